/*
 * Exercises the static assertion helpers on entities built by hand. Each test fills beans' fields
 * directly, calls helpers that must pass, and wraps the calls that must fail in assertThrows
 * expecting AssertionError. Helpers that find an item return it, and assertSame checks that the
 * very object found comes back, not an equal copy.
 */
package gw.expimp.common.helper;

import static gw.expimp.common.helper.AssertionUtils.*;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import entity.Building;
import entity.BuildingImprovement;
import entity.BuildingSide;
import entity.Coverage;
import entity.KeyableBean;
import entity.Modifier;
import entity.PeriodAnswer;
import entity.PolicyLine;
import entity.PolicyLineAnswer;
import entity.PolicyPeriod;
import entity.RateFactor;

import gw.api.domain.Clause;
import gw.api.domain.ClausePattern;
import gw.api.domain.covterm.CovTerm;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import typekey.BuildingImprType;
import typekey.BuildingSideType;

public class AssertionUtilsTest {

    /**
     * Reads its arguments as name/value pairs: even slots are field names and odd slots their
     * values, so bean(x, "A", 1, "B", 2) sets A to 1 and B to 2. An odd-length list throws
     * ArrayIndexOutOfBoundsException at the last name, and a non-String name throws
     * ClassCastException.
     */
    private static <T extends KeyableBean> T bean(T bean, Object... namesAndValues) {
        for (int i = 0; i < namesAndValues.length; i += 2) {
            bean.setFieldValue((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return bean;
    }

    /**
     * The three-argument form checks both type and message, so the "bang" case fails on the
     * message alone. The one-argument form only needs something to be thrown. Both return the
     * caught exception itself.
     */
    @Test
    public void exceptionHelpers() {
        IllegalStateException thrown = new IllegalStateException("boom");
        assertSame(thrown, assertThatExceptionWasThrown(() -> { throw thrown; }, IllegalStateException.class, "boom"));
        assertSame(thrown, assertThatExceptionWasThrown(() -> { throw thrown; }));
        assertThatNoExceptionWasThrown(() -> { });
        assertThrows(AssertionError.class, () -> assertThatExceptionWasThrown(() -> { throw thrown; }, IllegalStateException.class, "bang"));
        assertThrows(AssertionError.class, () -> assertThatExceptionWasThrown(() -> { }, IllegalStateException.class, "boom"));
        assertThrows(AssertionError.class, () -> assertThatExceptionWasThrown(() -> { }));
        assertThrows(AssertionError.class, () -> assertThatNoExceptionWasThrown(() -> { throw thrown; }));
    }

    @Test
    public void coverageClauseAndCovTermHelpers() {
        CovTerm limit = new CovTerm("Limit", "1000", "$1,000");
        CovTerm empty = new CovTerm("Deductible", null, "");
        // The pattern is given as a lambda cast to ClausePattern, which compiles only because that
        // interface has a single abstract method; its result is the code that assertClauseExists
        // matches, as the Theft lookup shows.
        Coverage coverage = bean(new Coverage(), "Pattern", (ClausePattern) () -> "Liability", "CovTerms", new CovTerm[]{limit, empty});
        Coverage bare = bean(new Coverage(), "Pattern", (ClausePattern) () -> "Theft", "CovTerms", new CovTerm[0]);
        Clause[] clauses = {coverage, bare};
        // Only assertCovTermStringValue compares against the raw value "1000"; the display and
        // clause-level helpers below compare against the display text "$1,000".
        assertCovTermStringValue("Limit", "1000", coverage);
        assertCovTermDisplayValue("Limit", "$1,000", coverage);
        assertClauseCount(clauses, 2);
        assertSame(bare, assertClauseExists(clauses, "Theft"));
        assertClauseWithCovTermWithValueExists(clauses, "Limit", "$1,000");
        assertSame(limit, assertCovTermExists(coverage, "Limit"));
        assertCoverageHasNoCovTerms(bare);
        assertCovTermsCount(coverage, 2);
        assertCovTermValue(limit, "$1,000");
        // This term, with a null value and an empty display string, must pass as having no value,
        // while Limit must fail below.
        assertCovTermHasNoValue(empty);
        assertThrows(AssertionError.class, () -> assertCovTermStringValue("Limit", "2000", coverage));
        assertThrows(AssertionError.class, () -> assertClauseCount(clauses, 1));
        assertThrows(AssertionError.class, () -> assertClauseExists(clauses, "Fire"));
        assertThrows(AssertionError.class, () -> assertCovTermHasNoValue(limit));
    }

    /**
     * Each lookup is by type key; WIRING and BACK are absent from the one-element arrays, so those
     * two calls must fail.
     */
    @Test
    public void buildingHelpers() {
        Building building = bean(new Building(),
                "BuildingImprovements", new BuildingImprovement[]{bean(new BuildingImprovement(), "BuildingImprType", BuildingImprType.ROOFING)},
                "BuildingSides", new BuildingSide[]{bean(new BuildingSide(), "BuildingSideType", BuildingSideType.FRONT)});
        assertBuildingImprovementExists(building, BuildingImprType.ROOFING);
        assertBuildingSideExists(building, BuildingSideType.FRONT);
        assertThrows(AssertionError.class, () -> assertBuildingImprovementExists(building, BuildingImprType.WIRING));
        assertThrows(AssertionError.class, () -> assertBuildingSideExists(building, BuildingSideType.BACK));
    }

    @Test
    public void modifierAndRateFactorHelpers() {
        RateFactor factor = bean(new RateFactor(), "PatternCode", "Age", "Assessment", new BigDecimal("0.10"), "Justification", "new roof");
        Modifier modifier = bean(new Modifier(), "PatternCode", "Schedule", "RateFactors", new RateFactor[]{factor});
        PolicyLine line = bean(new PolicyLine(), "Modifiers", new Modifier[]{modifier});
        assertSame(modifier, assertModifierExists(line, "Schedule"));
        // The expected assessment is passed as the text "0.10" for a BigDecimal built from that
        // same text.
        assertRateFactor(modifier, "Age", "0.10", "new roof");
        // Passing null passes even though the factor's justification is "new roof", so null skips
        // that check, while the mismatched "old roof" below must fail.
        assertRateFactor(modifier, "Age", "0.10", null);
        assertThrows(AssertionError.class, () -> assertModifierExists(line, "Experience"));
        assertThrows(AssertionError.class, () -> assertRateFactor(modifier, "Age", "0.10", "old roof"));
    }

    @Test
    public void periodAndLineAnswerHelpers() {
        PolicyPeriod period = bean(new PolicyPeriod(), "PeriodAnswers", new PeriodAnswer[]{
                bean(new PeriodAnswer(), "QuestionCode", "Sprinklers", "BooleanAnswer", true),
                bean(new PeriodAnswer(), "QuestionCode", "Inspected", "DateAnswer", TestUtils.date(2024, 3, 1))});
        PolicyLine line = bean(new PolicyLine(), "LineAnswers", new PolicyLineAnswer[]{bean(new PolicyLineAnswer(), "QuestionCode", "Pool", "BooleanAnswer", false)});
        assertPeriodAnswer(period, "Sprinklers", true);
        // TestUtils.date takes the month as written (3 here), so a freshly built but equal Date
        // must match, while the next day below must fail.
        assertPeriodAnswer(period, "Inspected", TestUtils.date(2024, 3, 1));
        assertPolicyLineAnswer(line, "Pool", false);
        // assertPeriodAnswerExists fails for a question code that no answer carries.
        assertThrows(AssertionError.class, () -> assertPeriodAnswerExists(period, "Alarm"));
        assertThrows(AssertionError.class, () -> assertPeriodAnswer(period, "Inspected", TestUtils.date(2024, 3, 2)));
        assertThrows(AssertionError.class, () -> assertPolicyLineAnswer(line, "Pool", true));
    }

    @Test
    public void singleItem() {
        // Returns the only element of a one-element list; a two-element list must fail.
        assertSame("one", assertSingleItem(Collections.singletonList("one")));
        assertThrows(AssertionError.class, () -> assertSingleItem(Arrays.asList("one", "two")));
    }
}
