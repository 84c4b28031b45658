// Stands in for Guidewire PolicyCenter.
package gw.api.builder;

import com.guidewire.testharness.db.DBResetTool;

import entity.PolicyPeriod;

public final class RenewalBuilder {
    private final PolicyPeriod basedOn;

    public RenewalBuilder(PolicyPeriod basedOn) {
        this.basedOn = basedOn;
    }

    public PolicyPeriod createAndCommitInNewBundle() {
        PolicyPeriod policyPeriod = new PolicyPeriod();
        policyPeriod.setFieldValue("BasedOn", basedOn);
        policyPeriod.setFieldValue("Account", basedOn.getFieldValue("Account"));
        return DBResetTool.getDBResetTool().commit(policyPeriod);
    }
}
