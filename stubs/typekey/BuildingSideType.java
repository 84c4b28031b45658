// Stands in for Guidewire PolicyCenter.
package typekey;

public enum BuildingSideType {
    FRONT,
    BACK,
    LEFT,
    RIGHT
}
