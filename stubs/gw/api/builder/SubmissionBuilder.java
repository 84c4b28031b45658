// Stands in for Guidewire PolicyCenter.
package gw.api.builder;

import com.guidewire.testharness.db.DBResetTool;

import entity.Account;
import entity.PolicyPeriod;

public final class SubmissionBuilder {
    private Account account;

    public SubmissionBuilder withAccount(Account account) {
        this.account = account;
        return this;
    }

    /**
     * Only the account is set before commit, unlike PolicyCenter's builder, which also fills
     * submission defaults.
     */
    public PolicyPeriod createAndCommitInNewBundle() {
        PolicyPeriod policyPeriod = new PolicyPeriod();
        policyPeriod.setFieldValue("Account", account);
        return DBResetTool.getDBResetTool().commit(policyPeriod);
    }
}
