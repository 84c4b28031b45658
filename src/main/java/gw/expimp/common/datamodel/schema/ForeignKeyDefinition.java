package gw.expimp.common.datamodel.schema;

import java.util.List;

public final class ForeignKeyDefinition {
    private final List<String> types;

    public ForeignKeyDefinition(List<String> types) {
        this.types = types;
    }

    public List<String> getTypes() {
        return types;
    }
}
