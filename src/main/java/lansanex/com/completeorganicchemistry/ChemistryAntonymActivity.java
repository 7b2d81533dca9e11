/*
 * Runs a ten-question quiz that pairs alkane names with branched names drawn from a fixed pool of
 * eleven pairs. reshuffleAnswers draws ten pairs into newList and builds a shuffled line of
 * options in listString. onCreate and the reset button then show each pair's getYourAnswer text in
 * upper case as a teaser. On check, every answer field must be filled; checkResult compares each
 * one to the pair at the same index, collects the misses in failed, and the miss count plus an
 * HTML summary go to BrainResultActivity. newList and listString are saved in onSaveInstanceState
 * so that a recreated screen shows the same quiz.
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

public class ChemistryAntonymActivity extends ActionBarActivity {

    /**
     * Teaser views one to ten show newList entries 0 to 9, and answerOptions shows listString.
     */
    private TextView answerOptions, one, two, three, four, five, six, seven, eight, nine, ten;
    private EditText answerOne, answerTwo, answerThree, answerFour, answerFive, answerSix, answerSeven,
            answerEight, answerNine, answerTen;
    /**
     * Holds the ten pairs in display order, so index i backs teaser view i and answer field i.
     * reshuffleAnswers appends to this list, so it must be empty before each call.
     */
    private List<AnswerWrapper> newList = new ArrayList<>();
    /**
     * Holds the option text built by reshuffleAnswers. That method appends to it, so it is set back
     * to "" before every reshuffle.
     */
    private String listString = "";
    /**
     * Rebuilt as a new list at the start of each check, so misses from an earlier attempt never
     * carry over.
     */
    private List<AnswerWrapper> failed;
    private int score = 0;
    /**
     * Kept as a field so that onDestroy can release the ad view.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chemistry_antonym);
        Toolbar topToolBar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(topToolBar);
        topToolBar.setLogo(R.drawable.logo);
        topToolBar.setLogoDescription(getResources().getString(R.string.logo_desc));

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Records one screen view under the class's simple name each time onCreate runs, including
        // when the activity is recreated after a rotation.
        Tracker t = ((AnalyticsApplication) getApplication()).getTracker(AnalyticsApplication.TrackerName.APP_TRACKER);
        t.setScreenName(getClass().getSimpleName());
        t.send(new HitBuilders.AppViewBuilder().build());
        
        answerOptions = (TextView)findViewById(R.id.answer_options);
        one = (TextView)findViewById(R.id.teaser_one);
        two = (TextView)findViewById(R.id.teaser_two);
        three = (TextView)findViewById(R.id.teaser_three);
        four = (TextView)findViewById(R.id.teaser_four);
        five = (TextView)findViewById(R.id.teaser_five);
        six = (TextView)findViewById(R.id.teaser_six);
        seven = (TextView)findViewById(R.id.teaser_seven);
        eight = (TextView)findViewById(R.id.teaser_eight);
        nine = (TextView)findViewById(R.id.teaser_nine);
        ten = (TextView)findViewById(R.id.teaser_ten);

        // This must run before the teaser texts are set, because those read indices 0 to 9 of
        // newList. A recreated screen keeps its pairs and options, so restored answers still face
        // their questions.
        if (savedInstanceState != null) {
            // The cast relies on onSaveInstanceState having stored an ArrayList under the
            // Questions key.
            newList.addAll((ArrayList<AnswerWrapper>) savedInstanceState.getSerializable("Questions"));
            listString = savedInstanceState.getString("Options");
        } else {
            reshuffleAnswers();
        }

        // Reads indices 0 to 9 without a check, so newList must hold at least ten pairs at this
        // point; the pool of eleven in getAllAntonyms meets this.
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

        answerOptions.setText(listString);

        // The fields are looked up after the teasers are set, and they are used only inside the
        // click listeners, which cannot fire before onCreate returns.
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
                // Both are cleared because reshuffleAnswers adds to them. Without this, newList
                // would grow to 20 entries while the teasers kept showing the old first ten.
                newList.clear();
                listString = "";

                reshuffleAnswers();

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

                answerOptions.setText(listString);

                // The typed answers are cleared so that none of them is checked against the newly
                // drawn pairs.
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
                failed = new ArrayList<>();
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

                // Checks only for empty text. A field holding just spaces passes here, then trims
                // to an empty string in checkResult and counts as a miss.
                if(!aOne.equals("") && !aTwo.equals("") && !aThree.equals("") && !aFour.equals("")
                        && !aFive.equals("") && !aSix.equals("") && !aSeven.equals("")
                        && !aEight.equals("") && !aNine.equals("") && !aTen.equals("")){

                    // Field i is checked against newList entry i, the pair shown in teaser view i.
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

                    // The fields are cleared before the result screen opens, so coming back shows
                    // an empty form for the same ten teasers.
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

                    Intent resultIntent = new Intent(ChemistryAntonymActivity.this, BrainResultActivity.class);
                    String mResults = getResultInString(failed);
                    // The Score extra is the number of misses: for example, 3 wrong answers out of
                    // 10 sends 3.
                    int mScore = numberOfQuestionsFailed(failed);
                    resultIntent.putExtra("Score", mScore);
                    resultIntent.putExtra("Result", mResults);
                    startActivity(resultIntent);

                } else {
                    // Nothing is scored and failed stays empty when any field is blank, so the
                    // user can fill in the rest and check again.
                    Toast.makeText(ChemistryAntonymActivity.this,
                            "You must answer all the questions before you submit your answer",
                            Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_chemistry_antonym, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            // The settings item is consumed here and nothing else happens.
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Compares both sides after upper-casing and trimming, so " 2,2-dimethylpropane" matches
     * "2,2-Dimethylpropane". A miss stores the text as typed, untrimmed, together with the
     * expected answer for the summary. failed must already be set, as the check listener does
     * before its first call.
     */
    private void checkResult(String answer, int position){
        System.out.println( "Entered: " + answer.toUpperCase().trim() + "  Answer "
                + newList.get(position).getCorrectAnswer().toUpperCase().trim());

        if(answer.toUpperCase().trim().equals(newList.get(position).getCorrectAnswer().toUpperCase().trim())){
            score++;
        } else {
            failed.add(new AnswerWrapper(answer, newList.get(position).getCorrectAnswer()));
        }
    }


    /**
     * Appends to both newList and listString rather than replacing them, which is why callers
     * clear both first. The answers are copied out of newList and shuffled separately, so the
     * options do not follow teaser order.
     */
    private String reshuffleAnswers(){
        returnOppositeQuestions();
        List<String> answerList = new ArrayList<>();

        for (AnswerWrapper answer : newList){
            answerList.add(answer.getCorrectAnswer());
        }
        long seed = System.nanoTime();
        Collections.shuffle(answerList, new Random(seed));

        for (String s : answerList){
            // Blank answers are left out of the option line. Each kept answer is followed by ", ",
            // so two options read "2-Methylpropane, 2,3-Dimethylbutane, " with the separator after
            // the last one too.
            if(!s.equals("")){
                listString = listString + s + ", ";
            }
        }

        return listString;
    }


    /**
     * Shuffles the whole pool of eleven pairs and keeps the first ten, so each round leaves
     * exactly one pair out. The size bound also stops at the end of the pool, but onCreate and
     * reset still read index 9, so the pool must keep at least ten pairs.
     */
    private void returnOppositeQuestions() {
        List<AnswerWrapper> wordList = getAllAntonyms();
        long seed = System.nanoTime();
        Collections.shuffle(wordList, new Random(seed));
        for(int i = 0; i < wordList.size() && i < 10; i++){
            newList.add(wordList.get(i));
        }

    }


    /**
     * Builds a fresh list on each call, so the in-place shuffle in returnOppositeQuestions never
     * disturbs a shared copy. A pair added here joins the draw at once.
     */
    private List<AnswerWrapper> getAllAntonyms(){
        List<AnswerWrapper> mList = new ArrayList<>();
        mList.add(new AnswerWrapper("Butane", "2-Methylpropane"));
        mList.add(new AnswerWrapper("Pentane", "2,2-Dimethylpropane"));
        mList.add(new AnswerWrapper("Hexane", "2,3-Dimethylbutane"));
        mList.add(new AnswerWrapper("Heptane", "2,2,3-Trimethylbutane"));
        mList.add(new AnswerWrapper("Octane","2,2-Dimethylhexane"));
        mList.add(new AnswerWrapper("Nonane", "2,3-Dimethylheptane"));
        mList.add(new AnswerWrapper("Decane", "2,7-Dimethyloctane"));

        mList.add(new AnswerWrapper("Undecane", "3,3-Dimethylnonane"));
        mList.add(new AnswerWrapper("Dodecane","3,4-Dimethyldecane"));
        mList.add(new AnswerWrapper("Tridecane", "3,8-Dimethylundecane"));
        mList.add(new AnswerWrapper("Tetradecane", "2,6-Dimethyldodecane"));

        return mList;

    }

    /**
     * Builds one HTML fragment per miss, with bold labels and three line breaks after each entry.
     * An empty list gives an empty string, which is what a perfect round sends as Result.
     */
    private String getResultInString(List<AnswerWrapper> mResults){
        String resultString = "";
        for(AnswerWrapper mWrapper :  mResults){
            resultString += "<strong>Your Answer:</strong> "+ mWrapper.getYourAnswer() + "<br/>"
            + "<strong>Correct Answer:</strong> "+mWrapper.getCorrectAnswer()+"<br/><br/><br/>";
        }

        return resultString;

    }
    /**
     * The miss count is the size of the list that checkResult gathered.
     */
    private int numberOfQuestionsFailed(List<AnswerWrapper> mResults){
        return mResults.size();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored as an ArrayList because onCreate casts the restored value to that type. The
        // option text is saved alongside so that the restored pairs and the shown options stay in
        // step.
        outState.putSerializable("Questions", new ArrayList<>(newList));
        outState.putString("Options", listString);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The ad view is released when the activity is destroyed, and the null check covers the
        // case where it was never assigned.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
