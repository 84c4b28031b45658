// Stands in for Guidewire PolicyCenter.
package gw.api.domain;

public interface ClausePattern {
    String getCodeIdentifier();
}
