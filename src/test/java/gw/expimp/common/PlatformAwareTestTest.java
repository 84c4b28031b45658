/*
 * Checks the state a PlatformAwareTest subclass runs in. The server run level must be NODAEMONS,
 * and the custom resource locator must list two module roots, the parent of the working directory
 * and then the working directory itself. The locator must serve the webapp folder under that
 * parent, and the server.running.tests system property must be left unset.
 */
package gw.expimp.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.guidewire.modules.Module;
import com.guidewire.modules.path.IResourceLocator;
import com.guidewire.modules.path.ResourceLocatorFinder;
import com.guidewire.pc.system.server.PCInitTab;

import gw.api.system.server.Runlevel;

import java.io.File;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.stream.Collectors;

import org.junit.Test;

public class PlatformAwareTestTest extends PlatformAwareTest {

    @Test
    public void startsThePlatformOnceWithTheTestResourceLocator() {
        assertEquals(Runlevel.NODAEMONS, PCInitTab.getInstance().getRunLevel());
        IResourceLocator locator = ResourceLocatorFinder.getCustomResourceLocator();
        File root = Paths.get("..").toAbsolutePath().toFile();
        assertEquals(Arrays.asList(root, Paths.get("").toAbsolutePath().toFile()),
                locator.getModulePath().stream().map(Module::getRoot).collect(Collectors.toList()));
        assertEquals(new File(root, "webapp"), locator.getServletContextRoot());
        assertNull(System.getProperty("server.running.tests"));
    }
}
