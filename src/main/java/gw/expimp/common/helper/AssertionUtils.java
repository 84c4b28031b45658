/*
 * Provides static fest-assertion helpers for tests. The exception helpers run a CodeToExecute
 * lambda and check what it throws. The other helpers search an entity's array of coverage terms,
 * clauses, building parts, modifiers, rate factors or question answers by code. Each search keeps
 * the first match in array order and fails with a descriptive message when nothing matches. Many
 * of them return the match, and the answer checks reuse the existence checks before they compare
 * values.
 */
package gw.expimp.common.helper;

import static junit.framework.TestCase.fail;
import static org.fest.assertions.Assertions.assertThat;

import entity.Building;
import entity.BuildingImprovement;
import entity.BuildingSide;
import entity.Coverage;
import entity.Modifiable;
import entity.Modifier;
import entity.PeriodAnswer;
import entity.PolicyLine;
import entity.PolicyLineAnswer;
import entity.PolicyPeriod;
import entity.RateFactor;

import gw.api.domain.Clause;
import gw.api.domain.covterm.CovTerm;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Objects;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import typekey.BuildingImprType;
import typekey.BuildingSideType;

public class AssertionUtils {
    private static final Logger LOG = LoggerFactory.getLogger(AssertionUtils.class);

    /**
     * Passes only if the code throws exactly exType, not a subclass, with exactly expectedMessage,
     * and then returns that exception. If nothing is thrown, the flag stays false and the final
     * assertion fails with, for example, "Expected IllegalStateException to be thrown".
     */
    public static Exception assertThatExceptionWasThrown(CodeToExecute codeToExecute, Class<? extends Exception> exType, String expectedMessage) {
        boolean wasExceptionThrown = false;
        Exception exception = null;
        try {
            codeToExecute.execute();
        } catch (Exception e) {
            LOG.info("Orginal exception:", e);
            // A mismatch raises an assertion error from inside the catch block, and that error
            // propagates out of the method.
            assertThat(e).isExactlyInstanceOf(exType).hasMessage(expectedMessage);
            wasExceptionThrown = true;
            exception = e;
        }
        assertThat(wasExceptionThrown).as("Expected " + exType.getSimpleName() + " to be thrown").isTrue();
        return exception;
    }

    /**
     * Accepts any Exception. The fail call throws a junit assertion error, which is an Error
     * rather than an Exception, so the catch below does not swallow it.
     */
    public static Exception assertThatExceptionWasThrown(CodeToExecute codeToExecute) {
        Exception exception = null;
        try {
            codeToExecute.execute();
            fail("No exception was thrown");
        } catch (Exception e) {
            LOG.info("Thrown exception:", e);
            exception = e;
        }
        return exception;
    }

    public static void assertThatNoExceptionWasThrown(CodeToExecute codeToExecute) {
        try {
            codeToExecute.execute();
        } catch (Exception e) {
            // fail reports only its message, so the exception text and every stack frame, one per
            // line, are packed into it.
            fail("Exception was thrown: " + e + "\n" + Arrays.stream(e.getStackTrace()).map(StackTraceElement::toString).collect(Collectors.joining("\n")));
        }
    }

    /**
     * Finds the first term whose pattern code identifier equals codeIdentifier and compares its
     * value string. The not-null assertion fails the test before requireNonNull can be reached
     * with null.
     */
    public static void assertCovTermStringValue(String codeIdentifier, String stringValue, Coverage coverage) {
        CovTerm covTerm = Arrays.stream(coverage.getCovTerms())
                .filter(term -> term.getPatternCodeIdentifier().equals(codeIdentifier))
                .findFirst().orElse(null);
        assertThat(covTerm).as(codeIdentifier + " CovTerm code identifier should be present").isNotNull();
        assertThat(Objects.requireNonNull(covTerm).getValueAsString()).as(codeIdentifier + " CovTerm should have string value: " + stringValue)
                .isEqualTo(stringValue);
    }

    /**
     * Uses the same lookup as the string-value check but compares the term's display name instead.
     */
    public static void assertCovTermDisplayValue(String codeIdentifier, String displayValue, Coverage coverage) {
        CovTerm covTerm = Arrays.stream(coverage.getCovTerms())
                .filter(term -> term.getPatternCodeIdentifier().equals(codeIdentifier))
                .findFirst().orElse(null);
        assertThat(covTerm).as(codeIdentifier + " CovTerm code identifier should be present").isNotNull();
        assertThat(Objects.requireNonNull(covTerm).getDisplayName()).as(codeIdentifier + " CovTerm should have display value: " + displayValue)
                .isEqualTo(displayValue);
    }

    public static void assertClauseCount(Clause[] clauses, int expectedCoverageCount) {
        assertThat(clauses).as("Expected number of claimport: " + expectedCoverageCount).hasSize(expectedCoverageCount);
    }

    /**
     * Matches on the clause pattern's code identifier. When nothing matches, the assertion fails
     * before the return, so callers always receive a clause.
     */
    public static Clause assertClauseExists(Clause[] clauses, String expectedCoverageCode) {
        Clause coverage = Arrays.stream(clauses)
                .filter(cov -> cov.getPattern().getCodeIdentifier().equals(expectedCoverageCode))
                .findFirst().orElse(null);
        assertThat(coverage).as("Clause with Code: '" + expectedCoverageCode + "' does not exist").isNotNull();
        return coverage;
    }

    /**
     * A clause matches only when one single term has both the code and the display value. A clause
     * that has the code on one term and the value on another does not match. The comparison uses
     * getDisplayValue, whereas assertCovTermValue uses getDisplayName.
     */
    public static void assertClauseWithCovTermWithValueExists(Clause[] clauses, String expectedCovTermCode, String expectedCovTermValue) {
        Clause match = Arrays.stream(clauses)
                .filter(cov -> Arrays.stream(cov.getCovTerms()).anyMatch(covTerm -> covTerm.getPatternCodeIdentifier().equals(expectedCovTermCode) && covTerm.getDisplayValue().equals(expectedCovTermValue)))
                .findFirst().orElse(null);
        assertThat(match).as("CovTerm with Code: '" + expectedCovTermCode + "' and value '" + expectedCovTermValue + "' does not exist").isNotNull();
    }

    public static CovTerm assertCovTermExists(Clause clause, String expectedCovTermCode) {
        CovTerm covTerm = Arrays.stream(clause.getCovTerms())
                .filter(term -> term.getPatternCodeIdentifier().equals(expectedCovTermCode))
                .findFirst().orElse(null);
        assertThat(covTerm).as("CovTerm with Code: '" + expectedCovTermCode + "' does not exist").isNotNull();
        return covTerm;
    }

    /**
     * The failure message names the entity type of the clause's owning bean.
     */
    public static void assertCoverageHasNoCovTerms(Clause clause) {
        assertThat(clause.getCovTerms().length)
                .as("Clause (" + clause.getBean().getIntrinsicType().getRelativeName() + ") has some CovTerms, but should not have any")
                .isZero();
    }

    public static void assertCovTermsCount(Clause clause, int covTermCount) {
        assertThat(clause.getCovTerms().length)
                .as("Clause (" + clause.getBean().getIntrinsicType().getRelativeName() + ") should have: " + covTermCount + " CovTerms")
                .isEqualTo(covTermCount);
    }

    /**
     * Compares the term's display name, not its value string.
     */
    public static void assertCovTermValue(CovTerm covTerm, String val) {
        assertThat(covTerm.getDisplayName()).as("CovTerm value does not match: " + val).isEqualTo(val);
    }

    public static void assertCovTermHasNoValue(CovTerm covTerm) {
        // Passes when the display name is null or empty.
        assertThat(covTerm.getDisplayName()).as("CovTerm value should have no value").isNullOrEmpty();
    }

    public static void assertBuildingImprovementExists(Building building, BuildingImprType buildingImprType) {
        BuildingImprovement buildingImprovement = Arrays.stream(building.getBuildingImprovements())
                .filter(improvement -> improvement.getBuildingImprType().equals(buildingImprType))
                .findFirst().orElse(null);
        assertThat(buildingImprovement).as(buildingImprType + " BuilginImprovement should be present").isNotNull();
    }

    public static void assertBuildingSideExists(Building building, BuildingSideType buildingSideType) {
        BuildingSide buildingSide = Arrays.stream(building.getBuildingSides())
                .filter(side -> side.getBuildingSideType().equals(buildingSideType))
                .findFirst().orElse(null);
        assertThat(buildingSide).as(buildingSideType + " BuildingSide should be present").isNotNull();
    }

    /**
     * Returns the first modifier whose pattern code matches, and fails instead of returning null.
     */
    public static Modifier assertModifierExists(Modifiable modifiable, String code) {
        Modifier modifier = Arrays.stream(modifiable.getModifiers())
                .filter(mod -> mod.getPatternCode().equals(code))
                .findFirst().orElse(null);
        assertThat(modifier).as("Modifier '" + code + "' does not exists.").isNotNull();
        return modifier;
    }

    /**
     * The assessment is compared through its toString form, so expectedAssessment must be written
     * exactly as that string renders.
     */
    public static void assertRateFactor(Modifier modifier, String code, String expectedAssessment, String expectedJustification) {
        RateFactor rateFactor = Arrays.stream(modifier.getRateFactors())
                .filter(factor -> factor.getPatternCode().equals(code))
                .findFirst().orElse(null);
        assertThat(rateFactor).as("Rate Factor '" + code + "' does not exists.").isNotNull();
        assertThat(Objects.requireNonNull(rateFactor).getAssessment().toString())
                .as("Rate Factor '" + code + "' should have Assessment value: " + expectedAssessment)
                .isEqualTo(expectedAssessment);
        // A null expectedJustification skips the justification check entirely.
        if (expectedJustification != null) {
            String actualJustification = rateFactor.getJustification();
            assertThat(actualJustification)
                    .as("Rate Factor '" + code + "' should have Justification value: " + expectedJustification + " instead of having " + actualJustification)
                    .isEqualTo(expectedJustification);
        }
    }

    public static PeriodAnswer assertPeriodAnswerExists(PolicyPeriod policyPeriod, String questionCode) {
        PeriodAnswer periodAnswer = Arrays.stream(policyPeriod.getPeriodAnswers())
                .filter(answer -> answer.getQuestionCode().equals(questionCode))
                .findFirst().orElse(null);
        assertThat(periodAnswer).as("Question Code '" + questionCode + "'  was not found in Period Answers.").isNotNull();
        return periodAnswer;
    }

    /**
     * The existence check runs first, so a missing question fails with its own message before any
     * boolean comparison.
     */
    public static void assertPeriodAnswer(PolicyPeriod policyPeriod, String questionCode, boolean answer) {
        PeriodAnswer periodAnswer = AssertionUtils.assertPeriodAnswerExists(policyPeriod, questionCode);
        assertThat(periodAnswer.isBooleanAnswer()).isEqualTo(answer);
    }

    /**
     * Date equality is exact to the millisecond, which suits the midnight, zero-millisecond values
     * built by TestUtils.date.
     */
    public static void assertPeriodAnswer(PolicyPeriod policyPeriod, String questionCode, Date answer) {
        PeriodAnswer periodAnswer = AssertionUtils.assertPeriodAnswerExists(policyPeriod, questionCode);
        assertThat(periodAnswer.getDateAnswer()).isEqualTo(answer);
    }

    public static PolicyLineAnswer assertPolicyLineAnswerExists(PolicyLine line, String code) {
        PolicyLineAnswer answer = Arrays.stream(line.getLineAnswers())
                .filter(lineAnswer -> lineAnswer.getQuestionCode().equals(code))
                .findFirst().orElse(null);
        assertThat(answer).as("Question Code '" + code + "'  was not found in Line Period Answers.").isNotNull();
        return answer;
    }

    public static void assertPolicyLineAnswer(PolicyLine line, String questionCode, boolean answer) {
        PolicyLineAnswer lineAnswer = assertPolicyLineAnswerExists(line, questionCode);
        assertThat(lineAnswer.isBooleanAnswer()).isEqualTo(answer);
    }

    /**
     * Fails unless the collection holds exactly one element. An empty collection therefore fails
     * before iterator().next() is reached.
     */
    public static <T> T assertSingleItem(Collection<T> collection) {
        assertThat(collection).hasSize(1);
        return collection.iterator().next();
    }

    /**
     * execute declares no checked exceptions, so only unchecked exceptions can escape a lambda
     * passed to the helpers above.
     */
    public interface CodeToExecute {
        void execute();
    }
}
