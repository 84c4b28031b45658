// Stands in for Guidewire PolicyCenter.
package entity;

public class PolicyPeriod extends KeyableBean {
    public PeriodAnswer[] getPeriodAnswers() {
        return (PeriodAnswer[]) getFieldValue("PeriodAnswers");
    }

    public PolicyLocation[] getPolicyLocations() {
        return (PolicyLocation[]) getFieldValue("PolicyLocations");
    }
}
