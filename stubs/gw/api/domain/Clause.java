// Stands in for Guidewire PolicyCenter.
package gw.api.domain;

import entity.KeyableBean;

import gw.api.domain.covterm.CovTerm;

public interface Clause {
    ClausePattern getPattern();

    CovTerm[] getCovTerms();

    KeyableBean getBean();
}
