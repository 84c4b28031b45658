// Stands in for Guidewire PolicyCenter.
package entity;

import gw.api.domain.Clause;
import gw.api.domain.ClausePattern;
import gw.api.domain.covterm.CovTerm;

public class Coverage extends KeyableBean implements Clause {
    public ClausePattern getPattern() {
        return (ClausePattern) getFieldValue("Pattern");
    }

    public CovTerm[] getCovTerms() {
        return (CovTerm[]) getFieldValue("CovTerms");
    }

    public KeyableBean getBean() {
        return this;
    }
}
