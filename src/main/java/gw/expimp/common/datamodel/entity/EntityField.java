/*
 * A named field value held as a string; the printer test passes a null value, which its expected
 * output leaves out.
 */
package gw.expimp.common.datamodel.entity;

public final class EntityField {
    private final String name;
    private final String value;

    public EntityField(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }
}
