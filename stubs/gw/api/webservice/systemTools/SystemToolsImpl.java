// Stands in for Guidewire PolicyCenter.
package gw.api.webservice.systemTools;

public final class SystemToolsImpl {

    /**
     * Does nothing in this stub, unlike PolicyCenter, which reloads logging settings.
     */
    public void reloadLoggingConfig() {
    }
}
