// Stands in for Guidewire PolicyCenter.
package entity;

import java.math.BigDecimal;

public class RateFactor extends KeyableBean {
    public String getPatternCode() {
        return (String) getFieldValue("PatternCode");
    }

    public BigDecimal getAssessment() {
        return (BigDecimal) getFieldValue("Assessment");
    }

    public String getJustification() {
        return (String) getFieldValue("Justification");
    }
}
