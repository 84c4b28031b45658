/*
 * Prints to standard output source text that would rebuild the given payload through
 * EntityPayloadBuilder calls. Each entity becomes an addEntity block with an optional id and
 * parent, then its fields and foreign keys, and the block ends with done() and a blank line.
 * Fields and foreign keys are sorted by name, so the output does not depend on the order of the
 * underlying collections.
 */
package gw.expimp.common.helper;

import gw.expimp.common.datamodel.entity.EntityField;
import gw.expimp.common.datamodel.entity.EntityPayload;
import gw.expimp.common.datamodel.entity.ForeignKey;

import java.util.Comparator;
import java.util.LinkedList;

public final class EntityPayloadBuilderPrinter {

    public static void print(EntityPayload entityPayload) {
        StringBuilder sb = new StringBuilder("EntityPayloadBuilder.newEntityPayload()").append(System.lineSeparator());
        entityPayload.getEntities().forEach(entity -> {
            sb.append(".addEntity(\"").append(entity.getEntityType()).append("\")").append(System.lineSeparator());
            if (entity.getId() != null) {
                sb.append(".withId(\"").append(entity.getId()).append("\")").append(System.lineSeparator());
            }
            // The parent is written by its entity type and id, not as a nested block.
            if (entity.getParent() != null) {
                sb.append(".withParent(\"").append(entity.getParent().getEntityType()).append("\", \"").append(entity.getParent().getId()).append("\")").append(System.lineSeparator());
            }
            // Fields with a null value are left out of the printed text, so the rebuilt entity
            // never sets them.
            new LinkedList<>(entity.getFields()).stream()
                    .sorted(Comparator.comparing(EntityField::getName))
                    .forEach(field -> {
                        if (field.getValue() != null) {
                            sb.append(".addField(\"").append(field.getName()).append("\", \"").append(field.getValue()).append("\")").append(System.lineSeparator());
                        }
                    });
            // Every foreign key is printed and refers to its target by entity type and id.
            new LinkedList<>(entity.getForeignKeys()).stream()
                    .sorted(Comparator.comparing(ForeignKey::getFieldName))
                    .forEach(foreignKey ->
                            sb.append(".addForeignKey(\"").append(foreignKey.getFieldName()).append("\", \"").append(foreignKey.getEntityReference().getEntityType()).append("\", \"").append(foreignKey.getEntityReference().getId()).append("\")").append(System.lineSeparator()));
            sb.append(".done()").append(System.lineSeparator()).append(System.lineSeparator());
        });

        System.out.println(sb.toString());
    }
}
