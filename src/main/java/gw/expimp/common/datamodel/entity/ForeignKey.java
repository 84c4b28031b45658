/*
 * Names a record's linking field and, as an EntityReference, the type and id of the one record it
 * points to, unlike ForeignKeyDefinition, which lists allowed target types.
 */
package gw.expimp.common.datamodel.entity;

public final class ForeignKey {
    private final String fieldName;
    private final EntityReference entityReference;

    public ForeignKey(String fieldName, EntityReference entityReference) {
        this.fieldName = fieldName;
        this.entityReference = entityReference;
    }

    public String getFieldName() {
        return fieldName;
    }

    public EntityReference getEntityReference() {
        return entityReference;
    }
}
