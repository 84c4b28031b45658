/*
 * Prints to standard output script text that recreates the given schema through a schemaBuilder.
 * Each entity becomes an addEntity chain with an optional parent, then its fields and foreign
 * keys, closed by ok() and a blank line. After all entities comes one addDictionary line per
 * dictionary. Entries keep the schema's own order, unlike the sorted payload printer.
 */
package gw.expimp.common.helper;

import gw.expimp.common.datamodel.schema.Schema;

import java.util.stream.Collectors;

public class SchemaBuilderPrinter {

    public static void print(Schema schema) {
        StringBuilder sb = new StringBuilder("var schemaBuilder = new SchemaBuilder()").append(System.lineSeparator()).append(System.lineSeparator());
        schema.getEntities().forEach(entityDefinition -> {
            sb.append("schemaBuilder.addEntity(").append(entityDefinition.getType()).append(")").append(System.lineSeparator());
            if (entityDefinition.hasParent()) {
                sb.append(".withParent(").append(entityDefinition.getParentType()).append(")").append(System.lineSeparator());
            }
            // Only the field name is quoted. The type is printed raw, nullability as true or
            // false, and the database type with a JdbcType. prefix, followed by length, precision
            // and scale.
            entityDefinition.getFields().forEach(fieldDefinition ->
                    sb.append(".addField(").append(doubleQuote(fieldDefinition.getName()))
                            .append(", ").append(fieldDefinition.getType())
                            .append(", ").append(fieldDefinition.isNullable())
                            .append(", ").append("JdbcType.").append(fieldDefinition.getDbType())
                            .append(", ").append(fieldDefinition.getLength())
                            .append(", ").append(fieldDefinition.getPrecision())
                            .append(", ").append(fieldDefinition.getScale())
                            .append(")").append(System.lineSeparator()));
            entityDefinition.getForeignKeys().forEach(foreignKeyDefinition -> {
                // The foreign key name is quoted, and its target types are printed unquoted inside
                // braces, separated by commas.
                sb.append(".addFK(").append(doubleQuote(foreignKeyDefinition.getName())).append(", {")
                        .append(foreignKeyDefinition.getTypes().stream().map(Object::toString).collect(Collectors.joining(", ")))
                        .append("})").append(System.lineSeparator());

            });
            sb.append(".ok()").append(System.lineSeparator()).append(System.lineSeparator());
        });
        // Each dictionary line prints its type unquoted and its values quoted, all inside braces.
        schema.getDictionaries().forEach(dictionary -> sb.append("schemaBuilder.addDictionary(").append(dictionary.getType()).append(", {")
                .append(dictionary.getValues().stream().map(SchemaBuilderPrinter::doubleQuote).collect(Collectors.joining(", ")))
                .append("})").append(System.lineSeparator()));

        System.out.println(sb.toString());
    }

    /**
     * Wraps the string form of the value in double quotes, and string concatenation turns null
     * into the quoted text null.
     */
    private static String doubleQuote(Object o) {
        return "\"" + o + "\"";
    }
}
