/*
 * Holds one exported record: its type name, an id, an optional parent reference, its string-valued
 * fields and its foreign keys, all set once in the constructor.
 */
package gw.expimp.common.datamodel.entity;

import java.util.Collection;

public final class Entity {
    private final String entityType;
    private final String id;
    private final EntityReference parent;
    private final Collection<EntityField> fields;
    private final Collection<ForeignKey> foreignKeys;

    /**
     * The collections are stored as given, without copies or null checks, so later changes made
     * through the caller's collections show through the getters.
     */
    public Entity(String entityType, String id, EntityReference parent, Collection<EntityField> fields, Collection<ForeignKey> foreignKeys) {
        this.entityType = entityType;
        this.id = id;
        this.parent = parent;
        this.fields = fields;
        this.foreignKeys = foreignKeys;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getId() {
        return id;
    }

    public EntityReference getParent() {
        return parent;
    }

    public Collection<EntityField> getFields() {
        return fields;
    }

    public Collection<ForeignKey> getForeignKeys() {
        return foreignKeys;
    }
}
