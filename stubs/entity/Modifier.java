// Stands in for Guidewire PolicyCenter.
package entity;

public class Modifier extends KeyableBean {
    public String getPatternCode() {
        return (String) getFieldValue("PatternCode");
    }

    public RateFactor[] getRateFactors() {
        return (RateFactor[]) getFieldValue("RateFactors");
    }
}
