// Stands in for Guidewire PolicyCenter.
package com.guidewire.modules;

import java.util.List;

public final class ConfigFileAccess {

    private ConfigFileAccess() {
    }

    public static void init(List<Module> modules) {
    }
}
