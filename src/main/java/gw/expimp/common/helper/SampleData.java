/*
 * Builds sample producer codes, accounts, submissions and renewals through the platform builders.
 * Each one is committed in its own new bundle, so callers get persisted entities. A submission is
 * created under an existing account, and a renewal follows an existing policy period.
 */
package gw.expimp.common.helper;

import entity.Account;
import entity.PolicyPeriod;
import entity.ProducerCode;

import gw.api.builder.AccountBuilder;
import gw.api.builder.ProducerCodeBuilder;
import gw.api.builder.RenewalBuilder;
import gw.api.builder.SubmissionBuilder;

public final class SampleData {

    private SampleData() {
    }

    public static ProducerCode producerCode() {
        return new ProducerCodeBuilder().createAndCommitInNewBundle();
    }

    public static Account account() {
        return new AccountBuilder(true).createAndCommitInNewBundle();
    }

    public static PolicyPeriod submission(Account account) {
        return new SubmissionBuilder().withAccount(account).createAndCommitInNewBundle();
    }

    public static PolicyPeriod renewal(PolicyPeriod policyPeriod) {
        return new RenewalBuilder(policyPeriod).createAndCommitInNewBundle();
    }
}
