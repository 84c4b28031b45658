/*
 * Describes one column of a record type: the field name, its type name, whether it may be null,
 * its JDBC type and the optional size attributes length, precision and scale.
 */
package gw.expimp.common.datamodel.schema;

import java.sql.JDBCType;

public final class FieldDefinition {
    private final String name;
    private final String type;
    private final boolean nullable;
    private final JDBCType dbType;
    /**
     * These three are boxed so that null can mean not applicable: the printer test gives a VARCHAR
     * field length 60 with no precision or scale, and a DECIMAL field precision 10 and scale 2
     * with no length.
     */
    private final Integer length;
    private final Integer precision;
    private final Integer scale;

    public FieldDefinition(String name, String type, boolean nullable, JDBCType dbType, Integer length, Integer precision, Integer scale) {
        this.name = name;
        this.type = type;
        this.nullable = nullable;
        this.dbType = dbType;
        this.length = length;
        this.precision = precision;
        this.scale = scale;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isNullable() {
        return nullable;
    }

    public JDBCType getDbType() {
        return dbType;
    }

    public Integer getLength() {
        return length;
    }

    public Integer getPrecision() {
        return precision;
    }

    public Integer getScale() {
        return scale;
    }
}
