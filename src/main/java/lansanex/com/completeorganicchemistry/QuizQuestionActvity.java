/*
 * Runs a ten-question multiple-choice quiz in which each question is an image with four answer
 * buttons. onCreate builds the fixed question list, restores or starts the position, and fills the
 * image and buttons. Each press goes to onClick, which scores the pressed button's text against
 * the current question and advances the index. It then either redraws the screen or hands the
 * failed answers to QuizResultActivity and closes. currentQuestionIndex, myAnswers and
 * failedQuestions are the shared quiz state: onSaveInstanceState writes them and onCreate reads
 * them back, so a recreated screen resumes mid-quiz.
 */
package lansanex.com.completeorganicchemistry;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import lansanex.com.completeorganicchemistry.adapters.QuestionResult;
import lansanex.com.completeorganicchemistry.adapters.QuestionWrapper;

import java.util.ArrayList;
import java.util.List;

public class QuizQuestionActvity extends ActionBarActivity implements View.OnClickListener {
    private TextView questionNumbering;
    private ImageView imageQuestion;
    private Button questionOne;
    private Button questionTwo;
    private Button questionThree;
    private Button questionFour;
    /**
     * The question now on screen; onClick scores against it, so it must always be the entry at
     * currentQuestionIndex.
     */
    private QuestionWrapper questionObject;
    private List<QuestionWrapper> mQuestions;
    /**
     * Number of questions, fixed from mQuestions.size() in onCreate; an index equal to it means
     * the quiz is over.
     */
    private int endOfQuestion;
    /**
     * Wrong answers in the order they were given; this list is what the result screen receives.
     */
    private ArrayList<QuestionResult> failedQuestions;
    /**
     * Count of correct answers; it is saved and restored, but it is not put in the result intent.
     */
    private int myAnswers = 0;
    /**
     * Zero-based position in mQuestions; the label shows it plus one.
     */
    private int currentQuestionIndex;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title is removed and full screen set before super.onCreate and setContentView,
        // because window features must be requested before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The screen is locked to portrait. The question index, failedQuestions and myAnswers are
        // saved across recreation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_question_actvity);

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

        // Starts empty for a fresh quiz; a restored bundle replaces it below with the saved list.
        failedQuestions = new ArrayList<QuestionResult>();

        questionNumbering = (TextView)findViewById(R.id.question_number);
        imageQuestion = (ImageView)findViewById(R.id.image_question);
        questionOne = (Button)findViewById(R.id.question_one);
        questionTwo = (Button)findViewById(R.id.question_two);
        questionThree = (Button)findViewById(R.id.question_three);
        questionFour = (Button)findViewById(R.id.question_four);

        // Rebuilt on every creation, so only the position and results need saving, not the
        // questions.
        mQuestions = quizQuestions();

        endOfQuestion = mQuestions.size();


        if(savedInstanceState != null){
            currentQuestionIndex = savedInstanceState.getInt("QuestionIndex");
            failedQuestions = savedInstanceState.getParcelableArrayList("FailedResult");
            myAnswers = savedInstanceState.getInt("Score");
        }else{
            currentQuestionIndex = 0;
        }
        // An index outside 0 to endOfQuestion - 1 is clamped before it is used with mQuestions.get.
        if(currentQuestionIndex < 0){
            currentQuestionIndex = 0;
        }
        if(currentQuestionIndex >= endOfQuestion){
            // For example, a restored index of 12 with ten questions becomes 9, and the label
            // reads Question 10 of 10.
            currentQuestionIndex = endOfQuestion - 1;
        }


        // These are the same drawing steps onClick uses for later questions; at index 0 the label
        // reads Question 1 of 10.
        questionObject = mQuestions.get(currentQuestionIndex);
        questionNumbering.setText("Question " + (currentQuestionIndex+1) + " of " + endOfQuestion);
        imageQuestion.setImageResource(questionObject.getImageQuestion());
        questionOne.setText(questionObject.getQuestionOne());
        questionTwo.setText(questionObject.getQuestionTwo());
        questionThree.setText(questionObject.getQuestionThree());
        questionFour.setText(questionObject.getQuestionFour());

        // One listener serves all four buttons, and onClick tells them apart only by their text.
        questionOne.setOnClickListener(this);
        questionTwo.setOnClickListener(this);
        questionThree.setOnClickListener(this);
        questionFour.setOnClickListener(this);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz_question_actvity, menu);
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
    public void onClick(View v) {
        // The cast holds because only the four answer buttons register this listener.
        Button pressedButton = (Button)v;
        String selectedAnswer = pressedButton.getText().toString();
        String correctOption = questionObject.getCorrectAnswer();
        int questionNum = questionObject.getQuizId();
        int imageQuestionId = questionObject.getImageQuestion();

        System.out.println("My Answers " + selectedAnswer + " Correct Answer " + correctOption);

        // This is an exact, case-sensitive string match, so a press counts as right only when the
        // button text is spelled exactly like the stored answer.
        if(!selectedAnswer.equals(correctOption)){
            // Keeps the question id, its image, the chosen text and the right text for the result
            // screen.
            failedQuestions.add(new QuestionResult(questionNum, imageQuestionId,  selectedAnswer, correctOption));
        }else{
            myAnswers += 1;
        }

        // The index moves only after scoring, so questionObject above still referred to the
        // question just answered.
        ++currentQuestionIndex;
        if(currentQuestionIndex < 0){
            currentQuestionIndex = 0;
        }

        // With ten questions, the tenth press moves the index from 9 to 10 and opens the results.
        if(currentQuestionIndex >= endOfQuestion){
            Intent intent = new Intent(QuizQuestionActvity.this, QuizResultActivity.class);
            intent.putParcelableArrayListExtra("FailedResult", failedQuestions);
            startActivity(intent);
            // The finished quiz closes, so its last question can't be answered again.
            finish();
        }else{
            // questionObject must be replaced here, or the next press would be scored against the
            // old question.
            questionObject = mQuestions.get(currentQuestionIndex);
            questionNumbering.setText("Question " + (currentQuestionIndex+1) + " of " + endOfQuestion);
            imageQuestion.setImageResource(questionObject.getImageQuestion());
            questionOne.setText(questionObject.getQuestionOne());
            questionTwo.setText(questionObject.getQuestionTwo());
            questionThree.setText(questionObject.getQuestionThree());
            questionFour.setText(questionObject.getQuestionFour());
        }


        System.out.println("My Score " + myAnswers);
    }

    /**
     * List order sets both the sequence and the numbering. In every entry the last string repeats
     * one of the four strings before it word for word, and onClick's exact text match depends on
     * such copies, so edit both together.
     */
    private List<QuestionWrapper> quizQuestions(){
        List<QuestionWrapper> questions = new ArrayList<QuestionWrapper>();
        questions.add(new QuestionWrapper(1, R.drawable.question, "Methanoic acid", "Methylpropanoic acid", "3-methylpentanoic acid",
                "Ethanoic acid", "Methanoic acid"));
        questions.add(new QuestionWrapper(2, R.drawable.question1, "Benzene", "Amide", "Amino",
                "Glycerol", "Benzene"));
        questions.add(new QuestionWrapper(3, R.drawable.question2, "Ester", "Glycerol", "Histidine",
                "Halides", "Glycerol"));
        questions.add(new QuestionWrapper(4, R.drawable.question3, "Folic Acid", "1-methylbenzene", "Methylbenzene",
                "Ethylbenzene", "Ethylbenzene"));
        questions.add(new QuestionWrapper(5, R.drawable.question4, "Phenol", "Glycerol", "Benzene",
                "Cyclobenzene", "Phenol"));

        questions.add(new QuestionWrapper(6, R.drawable.question5, "Furan", "Thiophene", "Pyran",
                "Pyridine", "Furan"));

        questions.add(new QuestionWrapper(7, R.drawable.question6, "Methyl cyanide", "Ethyl cyanide", "Cyanide",
                "Phenol", "Ethyl cyanide"));

        questions.add(new QuestionWrapper(8, R.drawable.question7, "Methanol", "Ethanol", "Propanol",
                "Butanol", "Ethanol"));

        questions.add(new QuestionWrapper(9, R.drawable.question8, "Chlorobenzene", "Chloride", "Phenol",
                "Benzene", "Chlorobenzene"));
        questions.add(new QuestionWrapper(10, R.drawable.question9, "Propane", "Pentane", "Butane",
                "Hexane", "Butane"));

        return questions;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match the ones read in onCreate.
        outState.putInt("QuestionIndex", currentQuestionIndex);
        outState.putParcelableArrayList("FailedResult", failedQuestions);
        outState.putInt("Score", myAnswers);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAdView != null) {
            // Releases the ad view loaded in onCreate.
            mAdView.destroy();
        }
    }
}
