// Stands in for Guidewire PolicyCenter.
package com.guidewire.modules;

import gw.pl.modules.pom.PomModuleSpec;

import java.io.File;

public final class Module {
    private final File root;

    public Module(File root, PomModuleSpec spec) {
        this.root = root;
    }

    public File getRoot() {
        return root;
    }
}
