/*
 * A named list of allowed string codes, such as the account statuses in the example; the schema
 * printer writes each one quoted, in list order.
 */
package gw.expimp.common.datamodel.schema;

import java.util.List;

public final class Dictionary {
    private final String type;
    private final List<String> values;

    public Dictionary(String type, List<String> values) {
        this.type = type;
        this.values = values;
    }

    public String getType() {
        return type;
    }

    public List<String> getValues() {
        return values;
    }
}
