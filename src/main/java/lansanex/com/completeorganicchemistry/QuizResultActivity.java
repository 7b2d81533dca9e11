/*
 * Reads a parcelable list of QuestionResult from the intent extra "FailedResult", counts it for
 * the score, and inflates one row per entry into result_list.
 */
package lansanex.com.completeorganicchemistry;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lansanex.com.completeorganicchemistry.adapters.QuestionResult;

import java.util.ArrayList;

/**
 * The end of the multiple-choice quizzes: how many answers were wrong and, for each wrong one, the
 * question's number and picture, the answer given and the correct one.
 */
public class QuizResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_quiz_result);

        // Each entry is one wrong answer, so an empty list shows a score of 0 and no rows.
        ArrayList<QuestionResult> failedQuestions = getIntent().getParcelableArrayListExtra("FailedResult");
        ((TextView) findViewById(R.id.result_score)).setText("Wrong answers: " + failedQuestions.size());

        LinearLayout resultList = (LinearLayout) findViewById(R.id.result_list);
        for (QuestionResult result : failedQuestions) {
            // The row is inflated against resultList for its layout params but not attached.
            // Passing true here would make the later addView fail, because the row would already
            // have a parent.
            View row = getLayoutInflater().inflate(R.layout.quiz_result_row, resultList, false);
            ((ImageView) row.findViewById(R.id.result_image)).setImageResource(result.getImageId());
            ((TextView) row.findViewById(R.id.result_answer)).setText(Html.fromHtml(
                    "<strong>Question " + result.getQuestionNumber() + "</strong><br/>Your answer: "
                            + result.getSelectedAnswer() + "<br/>Correct answer: " + result.getCorrectAnswer()));
            resultList.addView(row);
        }
    }
}
