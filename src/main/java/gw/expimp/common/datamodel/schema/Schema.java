/*
 * Groups a schema's record-type definitions with its dictionaries; the printer test expects all
 * entities first, then the dictionaries.
 */
package gw.expimp.common.datamodel.schema;

import java.util.List;

public final class Schema {
    private final List<EntityDefinition> entities;
    private final List<Dictionary> dictionaries;

    public Schema(List<EntityDefinition> entities, List<Dictionary> dictionaries) {
        this.entities = entities;
        this.dictionaries = dictionaries;
    }

    public List<EntityDefinition> getEntities() {
        return entities;
    }

    public List<Dictionary> getDictionaries() {
        return dictionaries;
    }
}
