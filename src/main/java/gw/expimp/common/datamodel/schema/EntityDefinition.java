/*
 * Describes one record type in a schema: its name, the type of its parent if it has one, its field
 * definitions and its foreign-key definitions.
 */
package gw.expimp.common.datamodel.schema;

import java.util.List;

public final class EntityDefinition {
    private final String type;
    private final String parentType;
    private final List<FieldDefinition> fields;
    private final List<ForeignKeyDefinition> foreignKeys;

    public EntityDefinition(String type, String parentType, List<FieldDefinition> fields, List<ForeignKeyDefinition> foreignKeys) {
        this.type = type;
        this.parentType = parentType;
        this.fields = fields;
        this.foreignKeys = foreignKeys;
    }

    public String getType() {
        return type;
    }

    public String getParentType() {
        return parentType;
    }

    /**
     * A null parent type marks a root type; the printer test expects no withParent line for such a
     * type, as with Account.
     */
    public boolean hasParent() {
        return parentType != null;
    }

    public List<FieldDefinition> getFields() {
        return fields;
    }

    public List<ForeignKeyDefinition> getForeignKeys() {
        return foreignKeys;
    }
}
