/*
 * Demonstrates the helpers end to end: after logging in the super user it creates an account, a
 * submission for it and a renewal of that submission. It then prints the logged-in credential
 * name, the account number and whether the renewal's BasedOn is that same submission. Last, it
 * hands a one-entity payload and a one-dictionary schema to the two printers, which write
 * builder-style code to standard output.
 */
import entity.Account;
import entity.PolicyPeriod;

import gw.api.system.PLDependenciesGateway;
import gw.expimp.common.PlatformAwareTest;
import gw.expimp.common.datamodel.entity.Entity;
import gw.expimp.common.datamodel.entity.EntityField;
import gw.expimp.common.datamodel.entity.EntityPayload;
import gw.expimp.common.datamodel.schema.Dictionary;
import gw.expimp.common.datamodel.schema.Schema;
import gw.expimp.common.helper.EntityPayloadBuilderPrinter;
import gw.expimp.common.helper.SampleData;
import gw.expimp.common.helper.SchemaBuilderPrinter;
import gw.expimp.common.helper.TestUtils;

import java.util.List;

public class Example extends PlatformAwareTest {

    public static void main(String[] args) {
        TestUtils.logInSuperUser();
        Account account = SampleData.account();
        PolicyPeriod submission = SampleData.submission(account);
        PolicyPeriod renewal = SampleData.renewal(submission);
        String accountNumber = (String) account.getFieldValue("AccountNumber");
        // The == compares identity, so the printed flag is true only if BasedOn holds the very
        // submission object.
        System.out.println("Logged in as " + PLDependenciesGateway.getCommonDependencies().getServiceToken().getUser().getFieldValue("CredentialName")
                + "; account " + accountNumber + " has a submission and its renewal: " + (renewal.getFieldValue("BasedOn") == submission));
        EntityPayloadBuilderPrinter.print(new EntityPayload(List.of(
                new Entity("Account", accountNumber, null, List.of(new EntityField("AccountNumber", accountNumber)), List.of()))));
        SchemaBuilderPrinter.print(new Schema(List.of(), List.of(new Dictionary("AccountStatus", List.of("Active", "Pending")))));
    }
}
