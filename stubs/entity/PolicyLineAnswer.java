// Stands in for Guidewire PolicyCenter.
package entity;

public class PolicyLineAnswer extends KeyableBean {
    public String getQuestionCode() {
        return (String) getFieldValue("QuestionCode");
    }

    public Boolean isBooleanAnswer() {
        return (Boolean) getFieldValue("BooleanAnswer");
    }
}
