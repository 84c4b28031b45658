/*
 * Checks SampleData and TestUtils on a started platform. The sample factories must make distinct,
 * linked records that the database reset tool tracks, and the super-user login must give the
 * credential name su. Policy locations must sort by address and then by number without changing
 * the period's own array, and the date helpers must give midnight of the given day.
 */
package gw.expimp.common.helper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.guidewire.testharness.db.DBResetTool;

import entity.Account;
import entity.PolicyLocation;
import entity.PolicyPeriod;
import entity.ProducerCode;

import gw.api.system.PLDependenciesGateway;
import gw.expimp.common.PlatformAwareTest;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.junit.Test;

public class SampleDataAndTestUtilsTest extends PlatformAwareTest {

    @Test
    public void createsAndCommitsSampleData() {
        ProducerCode producerCode = SampleData.producerCode();
        Account account = SampleData.account();
        PolicyPeriod submission = SampleData.submission(account);
        PolicyPeriod renewal = SampleData.renewal(submission);
        // A second call must yield a different account number and producer code, so several sample
        // records in one test have distinct keys.
        assertNotEquals(account.getFieldValue("AccountNumber"), SampleData.account().getFieldValue("AccountNumber"));
        assertNotEquals(producerCode.getFieldValue("Code"), SampleData.producerCode().getFieldValue("Code"));
        assertSame(account, submission.getFieldValue("Account"));
        assertSame(submission, renewal.getFieldValue("BasedOn"));
        assertSame(account, renewal.getFieldValue("Account"));
        // Every record created above must be among the beans the reset tool tracks after commit.
        assertTrue(DBResetTool.getDBResetTool().getBeans().containsAll(List.of(producerCode, account, submission, renewal)));
    }

    @Test
    public void logsInTheSuperUser() {
        TestUtils.logInSuperUser();
        assertEquals("su", PLDependenciesGateway.getCommonDependencies().getServiceToken().getUser().getFieldValue("CredentialName"));
    }

    @Test
    public void sortsPolicyLocationsByAddressThenNumber() {
        PolicyLocation cityB = location(1, "B", "1 Main St");
        PolicyLocation cityAStreet2 = location(2, "A", "2 Main St");
        PolicyLocation cityAStreet1Num4 = location(4, "A", "1 Main St");
        PolicyLocation cityAStreet1Num3 = location(3, "A", "1 Main St");
        PolicyLocation cityAStreet1Apt = location(0, "A", "1 Main St");
        cityAStreet1Apt.setFieldValue("AddressLine2Internal", "Apt 1");
        PolicyLocation[] own = {cityB, cityAStreet2, cityAStreet1Apt, cityAStreet1Num4, cityAStreet1Num3};
        PolicyPeriod period = new PolicyPeriod();
        period.setFieldValue("PolicyLocations", own);
        assertArrayEquals(new PolicyLocation[]{cityAStreet1Num3, cityAStreet1Num4, cityAStreet1Apt, cityAStreet2, cityB}, TestUtils.sortedPolicyLocations(period));
        // The period's own array must keep its original order, so the helper has to sort a copy.
        assertArrayEquals(new PolicyLocation[]{cityB, cityAStreet2, cityAStreet1Apt, cityAStreet1Num4, cityAStreet1Num3}, own);
    }

    @Test
    public void makesDatesAtMidnight() {
        // GregorianCalendar months are zero-based, while TestUtils.date takes the month as
        // written, so 2 means February; a leap day is used, and the calendar constructor yields
        // midnight in the default time zone.
        assertEquals(new GregorianCalendar(2024, Calendar.FEBRUARY, 29).getTime(), TestUtils.date(2024, 2, 29));
        // The text form takes year-month-day with zero-padded parts and must give the same
        // instant.
        assertEquals(TestUtils.date(2024, 2, 29), TestUtils.date("2024-02-29"));
    }

    /**
     * Blanks country, state, county and postal code so the locations differ only in city, first
     * address line and number, plus the second line set on one of them.
     */
    private static PolicyLocation location(int number, String city, String addressLine1) {
        PolicyLocation location = new PolicyLocation();
        for (String field : new String[]{"CountryInternal", "StateInternal", "CountyInternal", "PostalCodeInternal"}) {
            location.setFieldValue(field, "");
        }
        location.setFieldValue("CityInternal", city);
        location.setFieldValue("AddressLine1Internal", addressLine1);
        location.setFieldValue("LocationNum", number);
        return location;
    }
}
