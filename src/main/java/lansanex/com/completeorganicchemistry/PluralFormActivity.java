/*
 * Runs a ten-word plural quiz: a shuffled pick of ten word pairs from a fixed list of twenty fills
 * ten prompt labels, and the user types the plural of each into the matching input field. The pair
 * list newList is the shared state: onCreate builds or restores it, the reset button rebuilds it,
 * and the check button grades each field against the pair at the same position through
 * checkResult. Wrong answers gather in failed, which becomes an HTML summary and a count handed to
 * BrainResultActivity. Position i of newList, prompt i and input field i must stay in step.
 */
package lansanex.com.completeorganicchemistry;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import lansanex.com.completeorganicchemistry.adapters.AnswerWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public class PluralFormActivity extends ActionBarActivity {

    private TextView one, two, three, four, five, six, seven, eight, nine, ten;
    private EditText answerOne, answerTwo, answerThree, answerFour, answerFive, answerSix;
    private EditText answerSeven, answerEight, answerNine, answerTen;
    /**
     * Holds the ten pairs on screen in prompt order; position 0 feeds the first label and is
     * graded against the first input field. It is filled only by returnPluralQuestions or from the
     * saved state.
     */
    private List<AnswerWrapper> newList = new ArrayList<AnswerWrapper>();
    /**
     * Replaced by an empty list on every check press, so each submission reports only its own
     * mistakes; checkResult needs it to exist before its first call.
     */
    private List<AnswerWrapper> failed;
    private String listString = "";
    private int score = 0;
    private AdView mAdView;
    private TextView answerOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plural_form);

        Toolbar topToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(topToolBar);
        topToolBar.setLogo(R.drawable.logo);
        topToolBar.setLogoDescription(getResources().getString(R.string.logo_desc));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Get tracker.
        Tracker t = ((AnalyticsApplication) getApplication()).getTracker(
                AnalyticsApplication.TrackerName.APP_TRACKER);
        // Set screen name.
        t.setScreenName(getClass().getSimpleName());
        // Send a screen view.
        t.send(new HitBuilders.AppViewBuilder().build());

        //get the widgets reference from XML layout
        one = (TextView) findViewById(R.id.teaser_one);
        two = (TextView) findViewById(R.id.teaser_two);
        three = (TextView) findViewById(R.id.teaser_three);
        four = (TextView) findViewById(R.id.teaser_four);
        five = (TextView) findViewById(R.id.teaser_five);
        six = (TextView) findViewById(R.id.teaser_six);
        seven = (TextView) findViewById(R.id.teaser_seven);
        eight = (TextView) findViewById(R.id.teaser_eight);
        nine = (TextView) findViewById(R.id.teaser_nine);
        ten = (TextView) findViewById(R.id.teaser_ten);

        // This must run before the prompts are filled in. The indexing below reads positions 0 to
        // 9, so newList needs at least ten entries or get() throws IndexOutOfBoundsException. A
        // recreated screen keeps its pairs, so restored answers still face their words.
        if (savedInstanceState != null) {
            newList.addAll((ArrayList<AnswerWrapper>) savedInstanceState.getSerializable("Questions"));
        } else {
            returnPluralQuestions();
        }

        // Each prompt shows the getYourAnswer value of its pair in capitals, while grading later
        // uses getCorrectAnswer of the same pair.
        one.setText(newList.get(0).getYourAnswer().toUpperCase());
        two.setText(newList.get(1).getYourAnswer().toUpperCase());
        three.setText(newList.get(2).getYourAnswer().toUpperCase());
        four.setText(newList.get(3).getYourAnswer().toUpperCase());
        five.setText(newList.get(4).getYourAnswer().toUpperCase());
        six.setText(newList.get(5).getYourAnswer().toUpperCase());
        seven.setText(newList.get(6).getYourAnswer().toUpperCase());
        eight.setText(newList.get(7).getYourAnswer().toUpperCase());
        nine.setText(newList.get(8).getYourAnswer().toUpperCase());
        ten.setText(newList.get(9).getYourAnswer().toUpperCase());


        answerOne = (EditText)findViewById(R.id.teaser_one_answer);
        answerTwo = (EditText)findViewById(R.id.teaser_two_answer);
        answerThree = (EditText)findViewById(R.id.teaser_three_answer);
        answerFour = (EditText)findViewById(R.id.teaser_four_answer);
        answerFive = (EditText)findViewById(R.id.teaser_five_answer);
        answerSix = (EditText)findViewById(R.id.teaser_six_answer);
        answerSeven = (EditText)findViewById(R.id.teaser_seven_answer);
        answerEight = (EditText)findViewById(R.id.teaser_eight_answer);
        answerNine = (EditText)findViewById(R.id.teaser_nine_answer);
        answerTen = (EditText)findViewById(R.id.teaser_ten_answer);

        Button checkAnswer = (Button)findViewById(R.id.check_answer);
        Button resetButton = (Button)findViewById(R.id.reset_button);

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // returnPluralQuestions appends to newList. Without this clear the list would
                // grow to 20 entries, and positions 0 to 9 would still hold the previous words.
                newList.clear();
                listString = "";

                returnPluralQuestions();

                one.setText(newList.get(0).getYourAnswer().toUpperCase());
                two.setText(newList.get(1).getYourAnswer().toUpperCase());
                three.setText(newList.get(2).getYourAnswer().toUpperCase());
                four.setText(newList.get(3).getYourAnswer().toUpperCase());
                five.setText(newList.get(4).getYourAnswer().toUpperCase());
                six.setText(newList.get(5).getYourAnswer().toUpperCase());
                seven.setText(newList.get(6).getYourAnswer().toUpperCase());
                eight.setText(newList.get(7).getYourAnswer().toUpperCase());
                nine.setText(newList.get(8).getYourAnswer().toUpperCase());
                ten.setText(newList.get(9).getYourAnswer().toUpperCase());

                // Emptying the fields keeps answers typed for the old words from being graded
                // against the new ones.
                answerOne.setText("");
                answerTwo.setText("");
                answerThree.setText("");
                answerFour.setText("");
                answerFive.setText("");
                answerSix.setText("");
                answerSeven.setText("");
                answerEight.setText("");
                answerNine.setText("");
                answerTen.setText("");
            }
        });

        checkAnswer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh list per press, so a second submission does not carry misses over from
                // the first.
                failed = new ArrayList<AnswerWrapper>();

                String aOne = answerOne.getText().toString();
                String aTwo = answerTwo.getText().toString();
                String aThree = answerThree.getText().toString();
                String aFour = answerFour.getText().toString();
                String aFive = answerFive.getText().toString();
                String aSix = answerSix.getText().toString();
                String aSeven = answerSeven.getText().toString();
                String aEight = answerEight.getText().toString();
                String aNine = answerNine.getText().toString();
                String aTen = answerTen.getText().toString();

                // All ten fields must be non-empty before any grading happens; the test is on the
                // raw text, so a field holding only spaces passes here and is then graded as an
                // empty answer after trimming.
                if (!aOne.equals("") && !aTwo.equals("") && !aThree.equals("") && !aFour.equals("") &&
                        !aFive.equals("") && !aSix.equals("") && !aSeven.equals("") &&
                        !aEight.equals("") && !aNine.equals("") && !aTen.equals("")){

                    // The second argument is the position in newList, so each field is graded
                    // against the pair shown in its own prompt.
                    checkResult(aOne, 0);
                    checkResult(aTwo,1);
                    checkResult(aThree,2);
                    checkResult(aFour,3);
                    checkResult(aFive,4);
                    checkResult(aSix,5);
                    checkResult(aSeven,6);
                    checkResult(aEight,7);
                    checkResult(aNine,8);
                    checkResult(aTen,9);


                    // Fields are emptied before the result screen opens, so coming back shows the
                    // same words with blank inputs.
                    answerOne.setText("");
                    answerTwo.setText("");
                    answerThree.setText("");
                    answerFour.setText("");
                    answerFive.setText("");
                    answerSix.setText("");
                    answerSeven.setText("");
                    answerEight.setText("");
                    answerNine.setText("");
                    answerTen.setText("");

                    // "Score" carries the number of wrong answers from numberOfQuestionsFailed and
                    // "Result" the HTML summary, both from the same failed list; with three
                    // misses, Score is 3 and the summary has three blocks.
                    Intent resultIntent = new Intent(PluralFormActivity.this, BrainResultActivity.class);
                    String mResults = getResultInString(failed);
                    int mScore = numberOfQuestionsFailed(failed);
                    resultIntent.putExtra("Score", mScore);
                    resultIntent.putExtra("Result", mResults);
                    startActivity(resultIntent);
                }else {
                    Toast.makeText(PluralFormActivity.this, "You must answer all the questions before you submit your answer", Toast.LENGTH_LONG).show();
                }
            }
        });

    }


    /**
     * Compares after upper-casing and trimming both sides, so " acids " matches "Acids". A match
     * adds one to score; a miss records the entered text exactly as typed, untrimmed, beside the
     * correct answer. The position must lie within newList.
     */
    private void checkResult(String answer, int position) {
        System.out.println("Entered: " + answer.toUpperCase().trim() + "  Answer " + newList.get(position).getCorrectAnswer().toUpperCase().trim());

        if (answer.toUpperCase().trim().equals(newList.get(position).getCorrectAnswer().toUpperCase().trim())){
            score++;
        }else {
            failed.add(new AnswerWrapper(answer, newList.get(position).getCorrectAnswer()));
        }
    }

    /**
     * Shuffles a fresh copy of all twenty pairs with a generator seeded from the nanosecond clock
     * and appends the first ten to newList. It never clears newList, so callers must do that
     * first. The loop bound stops early if the source had fewer than ten pairs, but the prompt
     * filling still reads positions up to 9.
     */
    private void returnPluralQuestions() {
        List<AnswerWrapper> wordList = getAllPluralForms();
        long seed = System.nanoTime();

        Collections.shuffle(wordList, new Random(seed));

        for (int i = 0; i < wordList.size() && i < 10; i++){
            newList.add(wordList.get(i));
        }
    }

    /**
     * Builds a new list on each call, so returnPluralQuestions can shuffle it in place without
     * touching any other copy. Mixed capitals such as "Acid" or "Orbital" make no difference when
     * grading, since checkResult upper-cases both sides.
     */
    private List<AnswerWrapper> getAllPluralForms(){
        List<AnswerWrapper> mList = new ArrayList<AnswerWrapper>();

        mList.add(new AnswerWrapper("Acid", "Acids"));
        mList.add(new AnswerWrapper("anion", "anions"));
        mList.add(new AnswerWrapper("allotrope", "allotropes"));
        mList.add(new AnswerWrapper("anode", "anodes"));
        mList.add(new AnswerWrapper("atom", "atoms"));
        mList.add(new AnswerWrapper("base", "bases"));
        mList.add(new AnswerWrapper("bond", "bonds"));
        mList.add(new AnswerWrapper("centrifuge", "centrifuges"));
        mList.add(new AnswerWrapper("colloid", "colloids"));
        mList.add(new AnswerWrapper("cation", "cations"));
        mList.add(new AnswerWrapper("alcohol", "alcohols"));
        mList.add(new AnswerWrapper("aldose", "aldoses"));
        mList.add(new AnswerWrapper("brass", "brasses"));
        mList.add(new AnswerWrapper("bronze", "bronzes"));
        mList.add(new AnswerWrapper("inhibitor", "inhibitors"));
        mList.add(new AnswerWrapper("phenomenon", "phenomena"));
        mList.add(new AnswerWrapper("iodine", "iodines"));
        mList.add(new AnswerWrapper("datum", "data"));
        mList.add(new AnswerWrapper("nitrogen", "nitrogens"));
        mList.add(new AnswerWrapper("Orbital", "Orbitals"));

        return mList;
    }

    /**
     * Appends one HTML block per failed pair, with bold labels before the entered answer and the
     * correct answer, each block ending in three line breaks; an empty list gives an empty string.
     * Each submission adds at most ten blocks.
     */
    private String getResultInString(List<AnswerWrapper> mResults){
        String resultString = "";
        for(AnswerWrapper mWrapper : mResults){
          resultString = resultString + "<strong>Your Answer:</strong> " + mWrapper.getYourAnswer() + "<br/>" + "<strong>Correct Answer:</strong> " + mWrapper.getCorrectAnswer() + "<br/><br/><br/>";
        }
        return resultString;
    }

    /**
     * The count of wrong answers, which the check handler sends under "Score".
     */
    private int numberOfQuestionsFailed(List<AnswerWrapper> mResults){
        return mResults.size();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_plural_form, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed with no further action.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Copies into a fresh ArrayList so the restore in onCreate can cast the value back to
        // ArrayList; the pairs inside must be serializable for the bundle to be written.
        outState.putSerializable("Questions", new ArrayList<>(newList));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad view's resources when the screen is destroyed.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
