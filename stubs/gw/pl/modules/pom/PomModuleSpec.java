// Stands in for Guidewire PolicyCenter.
package gw.pl.modules.pom;

import java.util.List;

public final class PomModuleSpec {

    public PomModuleSpec(String groupId, String artifactId, List<?> dependencies) {
    }
}
