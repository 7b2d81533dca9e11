/*
 * Robolectric tests of the two kinds of quiz and their result screens. playChoiceQuiz plays a
 * choice quiz by clicking one option per question and returns the intent that carries a parcelled
 * list of QuestionResults to QuizResultActivity. playTypedQuiz plays a typed quiz by filling ten
 * EditTexts, then checks the Score and Result extras and BrainResultActivity. It learns the
 * correct answers from the HTML Result extra of an all-wrong round, so the test holds no typed
 * answer text.
 */
package lansanex.com.completeorganicchemistry;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import lansanex.com.completeorganicchemistry.adapters.QuestionResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * The buttons in on-screen order; the first one is the default pick.
     */
    private static final int[] OPTIONS = {R.id.question_one, R.id.question_two, R.id.question_three, R.id.question_four};
    private static final int[] ANSWER_FIELDS = {R.id.teaser_one_answer, R.id.teaser_two_answer, R.id.teaser_three_answer,
            R.id.teaser_four_answer, R.id.teaser_five_answer, R.id.teaser_six_answer, R.id.teaser_seven_answer,
            R.id.teaser_eight_answer, R.id.teaser_nine_answer, R.id.teaser_ten_answer};

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Answers the ten questions: the option of correctAnswers where a question's number has one,
     * else the first option. Returns the intent the quiz starts at the end, after which the quiz
     * closes; a quiz restored with that final index shows its last question.
     */
    private static Intent playChoiceQuiz(Class<? extends Activity> quiz, List<QuestionResult> correctAnswers) {
        Activity activity = Robolectric.buildActivity(quiz).setup().get();
        // Questions are numbered from 1, and the label must match before each click, so a skipped
        // or repeated question fails here.
        for (int question = 1; question <= 10; question++) {
            assertEquals("Question " + question + " of 10", text(activity, R.id.question_number));
            int pick = R.id.question_one;
            // correctAnswers serves only as a lookup from question number to correct text; if that
            // text matches none of the four options, the first option stays the pick.
            for (QuestionResult result : correctAnswers) {
                for (int option : OPTIONS) {
                    if (result.getQuestionNumber() == question && text(activity, option).equals(result.getCorrectAnswer())) {
                        pick = option;
                    }
                }
            }
            activity.findViewById(pick).performClick();
        }
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuizResultActivity.class.getName(), intent.getComponent().getClassName());
        // isFinishing confirms the quiz closed itself after starting the result screen.
        assertTrue(activity.isFinishing());

        Bundle finished = new Bundle();
        // QuestionIndex is the saved-state key the quiz restores its position from.
        finished.putInt("QuestionIndex", 10);
        assertEquals("Question 10 of 10", text(Robolectric.buildActivity(quiz).setup(finished).get(), R.id.question_number));
        return intent;
    }

    @Test
    public void nameTheStructureQuizShowsEachWrongAnswerWithTheCorrectOne() {
        Intent intent = playChoiceQuiz(QuizQuestionActvity.class, new ArrayList<QuestionResult>());
        ArrayList<QuestionResult> failed = intent.getParcelableArrayListExtra("FailedResult");
        // Always picking the first option gives five wrong answers, so the first option is correct
        // for the other five questions.
        assertEquals(5, failed.size());

        QuizResultActivity result = Robolectric.buildActivity(QuizResultActivity.class, intent).setup().get();
        assertEquals("Wrong answers: 5", text(result, R.id.result_score));
        LinearLayout rows = (LinearLayout) result.findViewById(R.id.result_list);
        // The layout holds one child more than there are wrong answers, as the chemistry quiz's
        // single child for zero wrong answers also shows.
        assertEquals(6, rows.getChildCount());
        assertEquals("Question 3\nYour answer: Ester\nCorrect answer: Glycerol",
                ((TextView) rows.getChildAt(1).findViewById(R.id.result_answer)).getText().toString());
        // Question 3 shows drawable question2, so drawable names do not follow the displayed
        // question numbers.
        assertEquals(R.drawable.question2, shadowOf(((android.widget.ImageView) rows.getChildAt(1)
                .findViewById(R.id.result_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void chemistryQuizAnsweredRightShowsNoWrongAnswer() {
        String[] rightAnswers = {"180g per 1000g", "Ammonium chloride", "M is the most acidic solution", "evaporation",
                "where purity of the product is important", "Soap", "spraying with detergent", "Amphoteric Oxide",
                "Atomic Numbers", "+5"};
        List<QuestionResult> answers = new ArrayList<QuestionResult>();
        for (int i = 0; i < rightAnswers.length; i++) {
            // playChoiceQuiz reads only the question number and the correct answer from these
            // objects.
            answers.add(new QuestionResult(i + 1, R.drawable.blank, "", rightAnswers[i]));
        }

        Intent intent = playChoiceQuiz(QuizChemistryQuestionActvity.class, answers);
        QuizResultActivity result = Robolectric.buildActivity(QuizResultActivity.class, intent).setup().get();
        assertEquals("Wrong answers: 0", text(result, R.id.result_score));
        assertEquals(1, ((LinearLayout) result.findViewById(R.id.result_list)).getChildCount());
    }

    /**
     * Submits an empty form (a toast), then all answers wrong to learn the right ones from the
     * result, then a form with the first ones right (typed in other case and with spaces) and the
     * last `wrong` ones wrong, recreating the screen before that last submission.
     */
    private static void playTypedQuiz(Class<? extends Activity> quiz, int wrong) {
        // Keeping the controller lets recreate() be called below.
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(quiz).setup();
        Activity activity = controller.get();
        activity.findViewById(R.id.check_answer).performClick();
        assertEquals("You must answer all the questions before you submit your answer", ShadowToast.getTextOfLatestToast());
        // An incomplete form starts no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());

        for (int field : ANSWER_FIELDS) {
            ((EditText) activity.findViewById(field)).setText("?");
        }
        activity.findViewById(R.id.check_answer).performClick();
        Intent allWrong = shadowOf(activity).getNextStartedActivity();
        // Score counts wrong answers, so ten wrong fields give 10.
        assertEquals(10, allWrong.getIntExtra("Score", -1));
        // The lazy group captures the text between "Correct Answer:</strong> " and the next
        // "<br/>", giving one match per question in order.
        Matcher correct = Pattern.compile("Correct Answer:</strong> (.*?)<br/>").matcher(allWrong.getStringExtra("Result"));

        for (int i = 0; i < ANSWER_FIELDS.length; i++) {
            assertTrue(correct.find());
            // Worked example: with wrong = 3, fields 0 to 6 get the learned answer lower-cased and
            // padded with spaces, and fields 7 to 9 get "wrong"; the later Score of 3 proves
            // grading trims and ignores case.
            String answer = i < ANSWER_FIELDS.length - wrong ? " " + correct.group(1).toLowerCase() + " " : "wrong";
            ((EditText) activity.findViewById(ANSWER_FIELDS[i])).setText(answer);
        }
        // After the loop this holds question 10's correct answer; that field is typed wrong
        // whenever wrong ≥ 1, so its answer must appear in the details.
        String lastCorrect = correct.group(1);
        // recreate() destroys and restores the activity, so the click is scored on the new
        // instance from whatever the typed fields restored.
        activity = controller.recreate().get();
        activity.findViewById(R.id.check_answer).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrainResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(wrong, intent.getIntExtra("Score", -1));

        BrainResultActivity result = Robolectric.buildActivity(BrainResultActivity.class, intent).setup().get();
        assertEquals("Wrong answers: " + wrong, text(result, R.id.result_score));
        String details = text(result, R.id.result_text);
        // The details begin with the first wrong field's entry as plain text, without the HTML
        // markup found in the Result extra.
        assertTrue(details, details.startsWith("Your Answer: wrong\nCorrect Answer: "));
        assertTrue(details, details.contains("Correct Answer: " + lastCorrect));
    }

    @Test
    public void isomerMatchingQuizReportsItsWrongAnswers() {
        playTypedQuiz(ChemistryAntonymActivity.class, 3);
    }

    @Test
    public void pluralFormQuizReportsItsWrongAnswers() {
        playTypedQuiz(PluralFormActivity.class, 1);
    }

    @Test
    public void spellingQuizReportsItsWrongAnswers() {
        playTypedQuiz(SpellingMistakeActivity.class, 4);
    }
}
