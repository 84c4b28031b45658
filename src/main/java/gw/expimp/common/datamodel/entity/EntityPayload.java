/*
 * Wraps the list of records exported together; the printer test expects them printed in list
 * order.
 */
package gw.expimp.common.datamodel.entity;

import java.util.List;

public final class EntityPayload {
    private final List<Entity> entities;

    public EntityPayload(List<Entity> entities) {
        this.entities = entities;
    }

    public List<Entity> getEntities() {
        return entities;
    }
}
