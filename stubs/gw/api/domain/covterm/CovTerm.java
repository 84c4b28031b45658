// Stands in for Guidewire PolicyCenter.
package gw.api.domain.covterm;

public final class CovTerm {
    private final String patternCodeIdentifier;
    private final String valueAsString;
    private final String displayValue;

    public CovTerm(String patternCodeIdentifier, String valueAsString, String displayValue) {
        this.patternCodeIdentifier = patternCodeIdentifier;
        this.valueAsString = valueAsString;
        this.displayValue = displayValue;
    }

    public String getPatternCodeIdentifier() {
        return patternCodeIdentifier;
    }

    public String getValueAsString() {
        return valueAsString;
    }

    public String getDisplayValue() {
        return displayValue;
    }

    /**
     * In this stub the display name is the display value, unlike PolicyCenter, where it names the
     * term's pattern.
     */
    public String getDisplayName() {
        return displayValue;
    }
}
