/*
 * Runs a spelling quiz: ten scrambled chemistry words, drawn at random from a fixed pool of
 * twenty, are shown in upper case, and the user types the correct spelling under each. newList
 * holds the ten chosen pairs in screen order. The display code, the reset button, the grader and
 * the saved-state handler all read it by index 0 to 9, so index i always links the i-th word view
 * with the i-th answer field. Pressing check grades each field against the pair at the same index
 * and collects the wrong entries. It then hands a count and an HTML summary of those misses to
 * BrainResultActivity.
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

public class SpellingMistakeActivity extends ActionBarActivity
{
    /**
     * Wrong entries from the current check. It is rebuilt empty on every press, so earlier
     * attempts never carry over, and checkResult appends to it.
     */
    private List<AnswerWrapper> failed;
    /**
     * The ten pairs in display order. It is filled only by returnSpellingQuestions or from saved
     * state, and every display and grading path reads indices 0 to 9, so it must hold ten entries.
     */
    private List<AnswerWrapper> newList = new ArrayList<>();
    private String listString = "";
    /**
     * Counts correct answers across checks; the reset button does not clear it.
     */
    private int score = 0;

    //Ad view
    private AdView mAdView;


    //Text view for questions
    private TextView one;
    private TextView two;
    private TextView three;
    private TextView four;
    private TextView five;
    private TextView six;
    private TextView seven;
    private TextView eight;
    private TextView nine;
    private TextView ten;

    private TextView answerOptions;

    // Edit text for answers
    private EditText answerOne;
    private EditText answerTwo;
    private EditText answerThree;
    private EditText answerFour;
    private EditText answerFive;
    private EditText answerSix;
    private EditText answerSeven;
    private EditText answerEight;
    private EditText answerNine;
    private EditText answerTen;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spelling_mistake);
        Toolbar topToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(topToolBar);
        topToolBar.setLogo(R.drawable.logo);
        topToolBar.setLogoDescription(getResources().getString(R.string.logo_desc));

        //Ad banner
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Google Analytics
        Tracker t = ((AnalyticsApplication) getApplication()).getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        // Screen views are reported under the class's simple name.
        t.setScreenName(this.getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());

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

        // A recreated screen keeps its pairs, so restored answers still face their words.
        if (savedInstanceState != null) {
            newList.addAll((ArrayList<AnswerWrapper>) savedInstanceState.getSerializable("Questions"));
        } else {
            // On a fresh start, shuffle the pool and take ten pairs.
            returnSpellingQuestions();
        }

        // getYourAnswer holds the scrambled word here, not user input. It is upper-cased for
        // display only; grading uses the stored pair, so the case shown on screen does not matter.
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

        answerOne = (EditText) findViewById(R.id.teaser_one_answer);
        answerTwo = (EditText) findViewById(R.id.teaser_two_answer);
        answerThree = (EditText) findViewById(R.id.teaser_three_answer);
        answerFour = (EditText) findViewById(R.id.teaser_four_answer);
        answerFive = (EditText) findViewById(R.id.teaser_five_answer);
        answerSix = (EditText) findViewById(R.id.teaser_six_answer);
        answerSeven = (EditText) findViewById(R.id.teaser_seven_answer);
        answerEight = (EditText) findViewById(R.id.teaser_eight_answer);
        answerNine = (EditText) findViewById(R.id.teaser_nine_answer);
        answerTen = (EditText) findViewById(R.id.teaser_ten_answer);

        Button checkAnswer = (Button) findViewById(R.id.check_answer);
        Button resetButton = (Button) findViewById(R.id.reset_button);

        resetButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Both resets must happen before returnSpellingQuestions, which only appends to
                // newList.
                newList.clear();
                listString = "";

                // Draws a newly shuffled set, so the words usually change. The answer fields are
                // blanked below so that no old text sits under a new word.
                returnSpellingQuestions();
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

        checkAnswer.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                // A fresh list per press, created before any checkResult call appends to it.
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

                // Grading runs only when all ten fields are non-empty. A field holding only spaces
                // passes this test, is later trimmed to an empty answer, and counts as wrong.
                if(aOne.equals("") || aTwo.equals("") || aThree.equals("") || aFour.equals("") ||
                        aFive.equals("") || aSix.equals("") || aSeven.equals("") || aEight.equals("") ||
                        aNine.equals("") || aTen.equals(""))
                {
                    Toast.makeText(SpellingMistakeActivity.this, "You must answer all the questions before you submit your answer", Toast.LENGTH_LONG).show();
                }
                else
                {

                    // Each call compares field i with newList entry i, in the same order as the
                    // word views.
                    checkResult(aOne, 0);
                    checkResult(aTwo, 1);
                    checkResult(aThree, 2);
                    checkResult(aFour, 3);
                    checkResult(aFive, 4);
                    checkResult(aSix, 5);
                    checkResult(aSeven, 6);
                    checkResult(aEight, 7);
                    checkResult(aNine, 8);
                    checkResult(aTen, 9);

                    // Fields are cleared before the result screen starts, so coming back shows the
                    // same words with empty fields.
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

                    Intent resultIntent = new Intent(SpellingMistakeActivity.this, BrainResultActivity.class);
                    // failed is complete only after all ten checkResult calls above have run.
                    String mResults = getResultInString(failed);
                    // The "Score" extra carries the number of wrong answers, from 0 to 10.
                    int mScore = numberOfQuestionsFailed(failed);

                    resultIntent.putExtra("Score", mScore);
                    resultIntent.putExtra("Result", mResults);
                    startActivity(resultIntent);
                }
            }
        });

    }

    /**
     * Compares trimmed upper-case forms, so case and surrounding spaces are ignored. Typing "
     * thermometer " for the pair (therommeter, thermometer) gives THERMOMETER on both sides and
     * counts as correct. A miss stores the typed text as entered, together with the expected
     * spelling.
     */
    private void checkResult(String answer, int position)
    {
        // Logs each comparison to standard output.
        System.out.println("Entered: " + answer.toUpperCase().trim() + "  Answer " + newList.get(position).getCorrectAnswer().toUpperCase().trim());
        if(answer.toUpperCase().trim().equals(newList.get(position).getCorrectAnswer().toUpperCase().trim()))
        {
            score++;
        }
        else
            failed.add(new AnswerWrapper(answer, newList.get(position).getCorrectAnswer()));
    }

    private void returnSpellingQuestions()
    {
        List<AnswerWrapper> wordList = getAllMisspellings();
        // A nanoTime seed gives a different order on each call, so two draws in a row rarely
        // repeat.
        long seed = System.nanoTime();
        Collections.shuffle(wordList, new Random(seed));

        // Takes the first ten of the shuffled pool. The pool must keep at least ten pairs, because
        // the display code reads newList up to index 9.
        for(int i = 0; i < wordList.size() && i < 10; i++)
        {
            newList.add(wordList.get(i));
        }
    }

    /**
     * Holds twenty pairs: the first field is the scrambled form shown to the user, the second is
     * the expected spelling. A new list is built on each call, so shuffling it never disturbs a
     * later draw.
     */
    private List<AnswerWrapper> getAllMisspellings()
    {
        List<AnswerWrapper> mList = new ArrayList<>();
        mList.add(new AnswerWrapper("therommeter", "thermometer"));
        mList.add(new AnswerWrapper("vicossity", "viscosity"));
        mList.add(new AnswerWrapper("theormdnamyics", "thermodynamics"));
        mList.add(new AnswerWrapper("thetiorecal", "theoretical"));
        mList.add(new AnswerWrapper("sumbliation", "sublimation"));
        mList.add(new AnswerWrapper("spectrcooospy", "spectroscopy"));
        mList.add(new AnswerWrapper("agentre", "reagent"));
        mList.add(new AnswerWrapper("tionradia", "radiation"));
        mList.add(new AnswerWrapper("quatan", "quanta"));
        mList.add(new AnswerWrapper("ptonho", "photon"));
        mList.add(new AnswerWrapper("precipittae", "precipitate"));
        mList.add(new AnswerWrapper("potentail", "potential"));
        mList.add(new AnswerWrapper("ciorgan", "organic"));
        mList.add(new AnswerWrapper("neuntro", "neutron"));
        mList.add(new AnswerWrapper("meoidtall", "metalloid"));
        mList.add(new AnswerWrapper("lattece", "lattice"));
        // The case-insensitive compare in checkResult makes "joule" correct for this entry.
        mList.add(new AnswerWrapper("Jouls", "Joule"));
        mList.add(new AnswerWrapper("ionizatios", "ionization"));
        mList.add(new AnswerWrapper("insuletor", "insulator"));
        mList.add(new AnswerWrapper("halegens", "halogens"));
        return mList;
    }

    /**
     * Builds HTML with one block per miss: the typed and expected text under bold labels, then
     * three line breaks. An empty list yields an empty string.
     */
    private String getResultInString(List<AnswerWrapper> mResults)
    {
        String resultString = "";
        for(AnswerWrapper mWrapper: mResults)
        {
            resultString += "<strong>Your Answer:</strong> " + mWrapper.getYourAnswer() + "<br/>" +
                    "<strong>Correct Answer:</strong> " + mWrapper.getCorrectAnswer() + "<br/><br/><br/>";
        }
        return resultString;
    }

    /**
     * Counts misses; ten questions with three wrong returns 3.
     */
    private int numberOfQuestionsFailed(List<AnswerWrapper> mResults)
    {
        return mResults.size();
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_spelling_mistake, menu);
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
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Copied into an ArrayList because onCreate casts the restored value to ArrayList. The key
        // "Questions" must match the one read there.
        outState.putSerializable("Questions", new ArrayList<>(newList));
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // The banner is released with the activity; the null check covers a destroy that happens
        // before onCreate assigned it.
        if(mAdView != null)
            mAdView.destroy();
    }
}
