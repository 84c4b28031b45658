// Stands in for Guidewire PolicyCenter.
package entity;

import java.util.Date;

public class PeriodAnswer extends KeyableBean {
    public String getQuestionCode() {
        return (String) getFieldValue("QuestionCode");
    }

    public Boolean isBooleanAnswer() {
        return (Boolean) getFieldValue("BooleanAnswer");
    }

    public Date getDateAnswer() {
        return (Date) getFieldValue("DateAnswer");
    }
}
