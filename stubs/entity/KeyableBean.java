// Stands in for Guidewire PolicyCenter.
package entity;

import java.util.HashMap;
import java.util.Map;

public class KeyableBean {
    private final Map<String, Object> fieldValues = new HashMap<>();

    public Object getFieldValue(String fieldName) {
        return fieldValues.get(fieldName);
    }

    public void setFieldValue(String fieldName, Object value) {
        fieldValues.put(fieldName, value);
    }

    public IntrinsicType getIntrinsicType() {
        return () -> getClass().getSimpleName();
    }
}
