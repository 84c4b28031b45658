/*
 * Boots the platform once per JVM for every test class that extends this one. The static
 * initializer marks the server as running tests and installs a resource locator that resolves
 * modules from the parent and current working directories. It then loads configuration and
 * logging, raises the run level to startup, recreates the database, moves to the no-daemons level
 * and saves the result to shadow tables. The synchronized method and the initialized flag keep a
 * second subclass from repeating the work.
 */
package gw.expimp.common;

import com.guidewire.modules.ConfigFileAccess;
import com.guidewire.modules.Module;
import com.guidewire.modules.path.IResourceLocator;
import com.guidewire.modules.path.ResourceLocatorFinder;
import com.guidewire.pc.system.server.PCInitTab;
import com.guidewire.pl.system.server.config.manager.SystemConfigurationImpl;
import com.guidewire.testharness.db.DBResetTool;

import gw.api.system.server.Runlevel;
import gw.api.webservice.systemTools.SystemToolsImpl;
import gw.pl.exception.GWLifecycleException;
import gw.pl.modules.pom.PomModuleSpec;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class PlatformAwareTest {

    /**
     * The parent of the working directory acts as the configuration module root, and the servlet
     * context root is its webapp folder.
     */
    private static final Path rootModulePath = Paths.get("..").toAbsolutePath();
    private static final Module configurationModule = new Module(rootModulePath.toFile(), new PomModuleSpec("does.not.matter", "configuration", Collections.emptyList()));
    private static final Module currentModule = new Module(Paths.get("").toAbsolutePath().toFile(), new PomModuleSpec("does.not.matter", "current-module", Collections.emptyList()));
    private static final List<Module> MODULES = Arrays.asList(configurationModule, currentModule);
    private static boolean initialized = false;

    static {
        initPlatform();
    }

    private static synchronized void initPlatform() {
        if (initialized) {
            return;
        }

        // The test-running property is set only while startup runs and is cleared once the shadow
        // tables are saved.
        System.setProperty("server.running.tests", "true");
        ResourceLocatorFinder.setCustomResourceLocator(new LocalResourceLocator());
        ConfigFileAccess.init(MODULES);
        new SystemToolsImpl().reloadLoggingConfig();
        SystemConfigurationImpl.initialize();

        try {
            PCInitTab.getInstance().setRunLevel(Runlevel.GUIDEWIRE_STARTUP);
        } catch (GWLifecycleException e) {
            // Static initialization cannot throw checked exceptions, so the lifecycle failure is
            // wrapped in an unchecked one.
            throw new RuntimeException(e);
        }

        // The database is recreated between the two run-level changes, so the shadow copy holds
        // the state reached at the no-daemons level.
        DBResetTool.getDBResetTool().recreateDatabase();
        try {
            PCInitTab.getInstance().setRunLevel(Runlevel.NODAEMONS);
        } catch (GWLifecycleException e) {
            throw new RuntimeException(e);
        }
        DBResetTool.getDBResetTool().saveDatabaseToShadowTables();
        System.clearProperty("server.running.tests");
        initialized = true;
    }

    /**
     * Returns the same shared module list that was passed to ConfigFileAccess, so configuration
     * lookup and resource location see the same two modules.
     */
    private static class LocalResourceLocator implements IResourceLocator {
        public String getDescription() {
            return "for running tests";
        }

        public List<Module> getModulePath() {
            return MODULES;
        }

        public File getServletContextRoot() {
            return rootModulePath.resolve("webapp").toFile();
        }
    }
}
