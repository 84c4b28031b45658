// Stands in for Guidewire PolicyCenter.
package com.guidewire.pl.system.server.config.manager;

public final class SystemConfigurationImpl {

    private SystemConfigurationImpl() {
    }

    public static void initialize() {
    }
}
