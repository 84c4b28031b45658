// Stands in for Guidewire PolicyCenter.
package typekey;

public enum BuildingImprType {
    HEATING,
    PLUMBING,
    ROOFING,
    WIRING
}
