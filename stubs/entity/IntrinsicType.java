// Stands in for Guidewire PolicyCenter.
package entity;

public interface IntrinsicType {
    String getRelativeName();
}
