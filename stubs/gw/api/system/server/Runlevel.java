// Stands in for Guidewire PolicyCenter.
package gw.api.system.server;

public enum Runlevel {
    GUIDEWIRE_STARTUP,
    NODAEMONS
}
