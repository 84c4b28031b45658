// Stands in for Guidewire PolicyCenter.
package com.guidewire.pc.system.server;

import gw.api.system.server.Runlevel;
import gw.pl.exception.GWLifecycleException;

public final class PCInitTab {
    private static final PCInitTab INSTANCE = new PCInitTab();
    private Runlevel runLevel;

    private PCInitTab() {
    }

    public static PCInitTab getInstance() {
        return INSTANCE;
    }

    public void setRunLevel(Runlevel runLevel) throws GWLifecycleException {
        this.runLevel = runLevel;
    }

    public Runlevel getRunLevel() {
        return runLevel;
    }
}
