/*
 * Identifies another record by its type name and id; it serves both as an entity's parent and as a
 * foreign key's target.
 */
package gw.expimp.common.datamodel.entity;

public final class EntityReference {
    private final String entityType;
    private final String id;

    public EntityReference(String entityType, String id) {
        this.entityType = entityType;
        this.id = id;
    }

    public String getEntityType() {
        return entityType;
    }

    public String getId() {
        return id;
    }
}
