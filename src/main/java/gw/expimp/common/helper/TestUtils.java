/*
 * Provides test helpers that log in a user by credential name, return a policy period's locations
 * in a stable address order, and build midnight dates from numbers or from hyphen-separated year,
 * month and day text.
 */
package gw.expimp.common.helper;

import com.guidewire.pl.system.service.context.ServiceToken;

import entity.PolicyLocation;
import entity.PolicyPeriod;
import entity.User;

import gw.api.system.PLDependenciesGateway;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;

public final class TestUtils {

    private TestUtils() {
    }

    public static void logInSuperUser() {
        logInUser("su");
    }

    /**
     * Looks up the user, creates an authenticated token for that user and installs it as the
     * current service token, so later calls run as that user.
     */
    public static void logInUser(String credentialName) {
        User user = PLDependenciesGateway.getUserFinder().findByCredentialName(credentialName);
        ServiceToken token = PLDependenciesGateway.getServiceTokenManager().createAuthenticatedToken(user);
        PLDependenciesGateway.getCommonDependencies().setServiceToken(token);
    }

    public static PolicyLocation[] sortedPolicyLocations(PolicyPeriod policyPeriod) {
        // Sorts a copy, which leaves the array returned by the period unchanged.
        PolicyLocation[] locations = Arrays.copyOf(policyPeriod.getPolicyLocations(), policyPeriod.getPolicyLocations().length);
        Arrays.sort(locations, new PolicyLocationComparator());
        return locations;
    }

    public static Date date(int year, int month, int day) {
        Calendar date = Calendar.getInstance();
        // Calendar months are zero-based, so month 1 becomes 0 (January). Hours, minutes and
        // seconds are zeroed in the default time zone, and milliseconds are cleared next, so equal
        // inputs always give equal Dates.
        date.set(year, month - 1, day, 0, 0, 0);
        date.set(Calendar.MILLISECOND, 0);
        return date.getTime();
    }

    public static Date date(String dateStr) {
        String[] split = dateStr.split("-");
        // The text must split on hyphens into year, month and day in that order. Fewer than three
        // parts throws an index exception, and a non-numeric part throws NumberFormatException.
        return date(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
    }

    static class PolicyLocationComparator implements Comparator<PolicyLocation> {

        @Override
        public int compare(PolicyLocation o1, PolicyLocation o2) {
            // Fields are compared in country, state, county, city, postal code, then address lines
            // one to three, with nulls first, and the first difference decides. For two locations
            // with identical addresses and location numbers 1 and 2, the tie falls through to the
            // location number and 1 sorts first.
            String[] fieldsToCompare = new String[]{"CountryInternal", "StateInternal", "CountyInternal", "CityInternal", "PostalCodeInternal", "AddressLine1Internal", "AddressLine2Internal", "AddressLine3Internal"};
            Comparator<String> order = Comparator.nullsFirst(Comparator.naturalOrder());
            for (String field : fieldsToCompare) {
                String value1 = (String) o1.getFieldValue(field);
                String value2 = (String) o2.getFieldValue(field);
                if (order.compare(value1, value2) != 0) {
                    return (order.compare(value1, value2));
                }
            }
            return o1.getLocationNum().compareTo(o2.getLocationNum());
        }
    }
}
