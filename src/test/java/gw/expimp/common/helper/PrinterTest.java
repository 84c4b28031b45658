/*
 * Checks the exact text the two printers write by capturing standard output around each call. The
 * output is compared with the expected lines joined by the platform line separator.
 */
package gw.expimp.common.helper;

import static org.junit.Assert.assertEquals;

import gw.expimp.common.datamodel.entity.Entity;
import gw.expimp.common.datamodel.entity.EntityField;
import gw.expimp.common.datamodel.entity.EntityPayload;
import gw.expimp.common.datamodel.entity.EntityReference;
import gw.expimp.common.datamodel.entity.ForeignKey;
import gw.expimp.common.datamodel.schema.Dictionary;
import gw.expimp.common.datamodel.schema.EntityDefinition;
import gw.expimp.common.datamodel.schema.FieldDefinition;
import gw.expimp.common.datamodel.schema.ForeignKeyDefinition;
import gw.expimp.common.datamodel.schema.Schema;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.JDBCType;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class PrinterTest {

    @Test
    public void printsEntityPayloadAsBuilderCode() {
        Entity location = new Entity("PolicyLocation", "pl:1", new EntityReference("PolicyPeriod", "pp:1"),
                Arrays.asList(new EntityField("LocationNum", "1"), new EntityField("City", "Boston"), new EntityField("County", null)),
                Arrays.asList(new ForeignKey("Period", new EntityReference("PolicyPeriod", "pp:1")), new ForeignKey("Account", new EntityReference("Account", "a:1"))));
        Entity period = new Entity("PolicyPeriod", null, null, Collections.emptyList(), Collections.emptyList());
        String printed = captured(() -> EntityPayloadBuilderPrinter.print(new EntityPayload(Arrays.asList(location, period))));
        // The expected payload output writes fields sorted by name (City before LocationNum) and
        // drops the null County field. It sorts foreign keys by field name (Account before Period)
        // and ends each entity with done() and a blank line. The second entity has a null id and
        // no parent, fields or keys, so it gets only its addEntity and done lines.
        assertEquals(lines("EntityPayloadBuilder.newEntityPayload()", ".addEntity(\"PolicyLocation\")", ".withId(\"pl:1\")",
                ".withParent(\"PolicyPeriod\", \"pp:1\")", ".addField(\"City\", \"Boston\")", ".addField(\"LocationNum\", \"1\")",
                ".addForeignKey(\"Account\", \"Account\", \"a:1\")", ".addForeignKey(\"Period\", \"PolicyPeriod\", \"pp:1\")", ".done()", "",
                ".addEntity(\"PolicyPeriod\")", ".done()", "", ""), printed);
    }

    @Test
    public void printsSchemaAsBuilderCode() {
        EntityDefinition location = new EntityDefinition("PolicyLocation", "PolicyPeriod",
                Arrays.asList(new FieldDefinition("City", "String", true, JDBCType.VARCHAR, 60, null, null),
                        new FieldDefinition("Rate", "BigDecimal", false, JDBCType.DECIMAL, null, 10, 2)),
                Collections.singletonList(new ForeignKeyDefinition("Owner", Arrays.asList("Account", "PolicyPeriod"))));
        EntityDefinition account = new EntityDefinition("Account", null, Collections.emptyList(), Collections.emptyList());
        Schema schema = new Schema(Arrays.asList(location, account), Collections.singletonList(new Dictionary("State", Arrays.asList("CA", "MA"))));
        String printed = captured(() -> SchemaBuilderPrinter.print(schema));
        // The schema output keeps entities in list order (PolicyLocation before Account) and
        // quotes field names and dictionary values but not type names. It spells the JDBC type as
        // JdbcType, prints absent sizes as null, and adds withParent only where a parent type is
        // set.
        assertEquals(lines("var schemaBuilder = new SchemaBuilder()", "", "schemaBuilder.addEntity(PolicyLocation)", ".withParent(PolicyPeriod)",
                ".addField(\"City\", String, true, JdbcType.VARCHAR, 60, null, null)", ".addField(\"Rate\", BigDecimal, false, JdbcType.DECIMAL, null, 10, 2)",
                ".addFK(\"Owner\", {Account, PolicyPeriod})", ".ok()", "", "schemaBuilder.addEntity(Account)", ".ok()", "",
                "schemaBuilder.addDictionary(State, {\"CA\", \"MA\"})", ""), printed);
    }

    /**
     * Joins with the platform separator and adds one more at the end, so a trailing "" argument
     * stands for a final empty line; for example, lines("a", "") gives a, separator, separator.
     */
    private static String lines(String... lines) {
        return String.join(System.lineSeparator(), lines) + System.lineSeparator();
    }

    /**
     * Redirects System.out into an in-memory buffer and restores the original stream in finally,
     * so a failing print cannot leave later output going to the buffer; toString decodes the bytes
     * with the platform default charset.
     */
    private static String captured(Runnable print) {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        try {
            print.run();
        } finally {
            System.setOut(out);
        }
        return buffer.toString();
    }
}
