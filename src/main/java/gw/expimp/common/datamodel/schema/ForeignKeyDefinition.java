/*
 * Declares a foreign-key field by name and lists every record type it may point to; the schema
 * printer writes these types as a braced list.
 */
package gw.expimp.common.datamodel.schema;

import java.util.List;

public final class ForeignKeyDefinition {
    private final String name;
    private final List<String> types;

    public ForeignKeyDefinition(String name, List<String> types) {
        this.name = name;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public List<String> getTypes() {
        return types;
    }
}
