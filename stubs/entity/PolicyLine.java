// Stands in for Guidewire PolicyCenter.
package entity;

public class PolicyLine extends KeyableBean implements Modifiable {
    public Modifier[] getModifiers() {
        return (Modifier[]) getFieldValue("Modifiers");
    }

    public PolicyLineAnswer[] getLineAnswers() {
        return (PolicyLineAnswer[]) getFieldValue("LineAnswers");
    }
}
