package lansanex.com.completeorganicchemistry;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

/**
 * The end of the typed quizzes: the number of wrong answers ("Score") and the quiz's own HTML list
 * of them ("Result").
 */
public class BrainResultActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpScreen(R.layout.activity_brain_result);

        ((TextView) findViewById(R.id.result_score)).setText("Wrong answers: " + getIntent().getIntExtra("Score", 0));
        ((TextView) findViewById(R.id.result_text)).setText(Html.fromHtml(getIntent().getStringExtra("Result")));
    }
}
