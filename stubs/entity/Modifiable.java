// Stands in for Guidewire PolicyCenter.
package entity;

public interface Modifiable {
    Modifier[] getModifiers();
}
