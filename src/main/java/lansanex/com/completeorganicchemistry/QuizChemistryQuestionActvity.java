/*
 * Runs a ten-question multiple-choice chemistry quiz one question at a time. onCreate builds the
 * fixed question list, restores or starts the position, and shows the question at
 * currentQuestionIndex as a title, an image and four answer buttons. Each button press goes to
 * onClick, which grades the pressed button's label against the current question's correct answer,
 * records misses, advances the index and either shows the next question or, after the last, opens
 * QuizResultActivity with the misses and closes. The index, correct count and miss list are saved
 * and restored across recreation.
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
import lansanex.com.completeorganicchemistry.adapters.QuestionWrappers;

import java.util.ArrayList;
import java.util.List;

public class QuizChemistryQuestionActvity extends ActionBarActivity implements View.OnClickListener {

    private TextView questionNumbering;
    private TextView mainQuestion;
    private ImageView imageQuestion;
    private Button questionOne, questionTwo, questionThree, questionFour;
    private List<QuestionWrappers> mQuestions;
    /**
     * Zero-based position of the question on screen; the label shows this value plus one.
     */
    private int currentQuestionIndex;
    /**
     * The question being shown; onClick grades against this object, so it must change whenever the
     * index moves.
     */
    private QuestionWrappers questionObject;
    /**
     * Count of correct presses; kept across recreation but not passed to the result screen.
     */
    private int myAnswers = 0;
    /**
     * Number of questions, fixed once in onCreate; the index reaching it ends the quiz.
     */
    private int endOfQuestion;
    /**
     * Misses in answer order, each holding the question id, its image, the chosen label and the
     * correct label.
     */
    private ArrayList<QuestionResult> failedQuestions;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so these calls come before
        // setContentView; the screen is also locked to portrait.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_chemistry_question_actvity);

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

        // Starts empty for a fresh quiz; restored state replaces it below.
        failedQuestions = new ArrayList<QuestionResult>();

        questionNumbering = (TextView)findViewById(R.id.question_number);
        mainQuestion = (TextView)findViewById(R.id.match_question);
        imageQuestion = (ImageView)findViewById(R.id.image_question);
        questionOne = (Button)findViewById(R.id.question_one);
        questionTwo = (Button)findViewById(R.id.question_two);
        questionThree = (Button)findViewById(R.id.question_three);
        questionFour = (Button)findViewById(R.id.question_four);

        // The questions are rebuilt from code on every creation, so only the saved index is needed
        // to find the current one again.
        mQuestions = quizQuestions();
        endOfQuestion = mQuestions.size(); // number of questions

        // The question index, the correct count and the failed list survive recreation.
        if(savedInstanceState != null){
            currentQuestionIndex = savedInstanceState.getInt("QuestionIndex");
            // Swaps in the saved misses, so mistakes made before recreation still reach the result
            // screen.
            failedQuestions = savedInstanceState.getParcelableArrayList("FailedResult");
            myAnswers = savedInstanceState.getInt("Score");
        }else {
            currentQuestionIndex = 0;
        }

        // Clamps a restored index into 0 to endOfQuestion - 1; with ten questions a saved 12
        // becomes 9 and -3 becomes 0. The question list must not be empty, or the upper clamp
        // yields -1 and get throws.
        if (currentQuestionIndex < 0){
            currentQuestionIndex = 0;
        }
        if (currentQuestionIndex >= endOfQuestion){
            currentQuestionIndex = endOfQuestion - 1;
        }

        //populate the first content of the questionObject
        questionObject = mQuestions.get(currentQuestionIndex);
        questionNumbering.setText("Question " + (currentQuestionIndex+1) + " of " + endOfQuestion);
        mainQuestion.setText(questionObject.getQuestion());
        imageQuestion.setImageResource(questionObject.getImageQuestion());
        questionOne.setText(questionObject.getQuestionOne());
        questionTwo.setText(questionObject.getQuestionTwo());
        questionThree.setText(questionObject.getQuestionThree());
        questionFour.setText(questionObject.getQuestionFour());

        //attach click listener to all the answer button
        questionOne.setOnClickListener(this);
        questionTwo.setOnClickListener(this);
        questionThree.setOnClickListener(this);
        questionFour.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //check to know which button is pressed
        Button pressedButton = (Button)v;
        // Grading uses the button's visible label, so an answer counts only if its text matches
        // the correct answer exactly, case and spacing included; for question 10, pressing "+5"
        // counts, while "+3" is recorded as a miss.
        String selectedAnswer = pressedButton.getText().toString();
        String correctOption = questionObject.getCorrectAnswer();
        int questionNum = questionObject.getQuizId();
        int imageQuestionId = questionObject.getImageQuestion();

        System.out.println("My Answers " + selectedAnswer + " Correct Answer " + correctOption);

        //check if the selected button is not the same with the correct answer value fetched from list
        if(!selectedAnswer.equals(correctOption)){
            failedQuestions.add(new QuestionResult(questionNum, imageQuestionId, selectedAnswer,  correctOption));
        }else {
            myAnswers++;
        }

        // After the tenth question the index becomes 10, which equals endOfQuestion and leads to
        // the result branch.
        currentQuestionIndex++; // move to the questionObject at the next index

        if (currentQuestionIndex < 0){
            currentQuestionIndex = 0;
        }

        // after the last question open the result screen,
        // else show the next questionObject
        if (currentQuestionIndex >= endOfQuestion){
            //pass the failed questions to the result screen
            Intent intent = new Intent(QuizChemistryQuestionActvity.this, QuizResultActivity.class);
            // The extra requires an ArrayList of Parcelable items. The finished quiz closes, so its
            // last question can't be answered again.
            intent.putParcelableArrayListExtra("FailedResult", failedQuestions);
            startActivity(intent);
            finish();
        } else {
            //get the next quesions object
            questionObject = mQuestions.get(currentQuestionIndex);
            questionNumbering.setText("Question " + (currentQuestionIndex + 1) + " of " +endOfQuestion);
            imageQuestion.setImageResource(questionObject.getImageQuestion());
            mainQuestion.setText(questionObject.getQuestion());
            questionOne.setText(questionObject.getQuestionOne());
            questionTwo.setText(questionObject.getQuestionTwo());
            questionThree.setText(questionObject.getQuestionThree());
            questionFour.setText(questionObject.getQuestionFour());
        }

        System.out.println("My Score " +myAnswers);
    }

    /**
     * Each entry gives an id, question text, an image resource, four option labels and the correct
     * label. The correct label must equal one option character for character, since onClick
     * compares strings exactly. The list order is the order shown, and the id is stored with each
     * miss.
     */
    private List<QuestionWrappers> quizQuestions(){
        List<QuestionWrappers> questions = new ArrayList<QuestionWrappers>();
        questions.add(new QuestionWrappers(1, "If the solubility or sodium tetraoxosulphate (IV) at 300c is 18g per 100g. How much is this gram per kilogram?",
                R.drawable.blank, "18g per 100g", "180g per 100g", "180g per 1000g", "l80g per mg", "180g per 1000g"));

        questions.add(new QuestionWrappers(2, "The following are example of colloid except?",
                R.drawable.blank, "Milk", "Starch in water", "Aerosol", "Ammonium chloride", "Ammonium chloride"));

        questions.add(new QuestionWrappers(3, "The pH of the solution M, H,O, and P are 4,6,8 and 10 respectively. Therefore",
                R.drawable.blank, "non of the solution is acidic", "the H of the 0 made neutral by adding water",
                "the most acidic solution is P", "M is the most acidic solution", "M is the most acidic solution"));

        questions.add(new QuestionWrappers(4, "Sodium chloride may be obtain from brine by",
                R.drawable.blank, "detection", "distillation", "evaporation", "sublimation", "evaporation"));

        questions.add(new QuestionWrappers(5, "Crystallization is a separation method used",
                R.drawable.blank, "where purity of the product is important", "Where beauty of the product is important",
                "where the product is a solid", "Where the product cannot be destroy by heat", "where purity of the product is important"));

        questions.add(new QuestionWrappers(6, "Which of the following is a chemical compound?",
                R.drawable.blank, "Soap", "Milk", "Urine", "Gold", "Soap"));

        questions.add(new QuestionWrappers(7, "Oil spillage in pond and creek can be cleared by",
                R.drawable.blank, "Burning of the oil layer", "spraying with detergent",
                "spraying with common salt", "spraying with oil", "spraying with detergent"));

        questions.add(new QuestionWrappers(8, "Zinc Oxide is a",
                R.drawable.blank, "Basic Oxide", "Acidic Oxide", "Amphoteric Oxide", "Neutral Oxide", "Amphoteric Oxide"));

        questions.add(new QuestionWrappers(9, "The periodic classification of elements is an arrangement of the elements in order of their",
                R.drawable.blank, "Atomic Weights", "Isotopic Weights", "Molecular Weights", "Atomic Numbers", "Atomic Numbers"));

        questions.add(new QuestionWrappers(10, "The oxidation state of chlorine in potassium chlorate is",
                R.drawable.blank, "+1", "+2", "+3", "+5", "+5"));

        return questions;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match the ones read back in onCreate, or the restored index silently falls
        // back to 0.
        outState.putInt("QuestionIndex", currentQuestionIndex);
        // The miss list goes under the same key the result screen intent uses, so a restored quiz
        // ends with every earlier mistake.
        outState.putParcelableArrayList("FailedResult", failedQuestions);
        outState.putInt("Score", myAnswers);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_quiz_chemistry_question_actvity, menu);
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
    protected void onDestroy() {
        super.onDestroy();
        // Releases the ad view's resources when the screen is destroyed.
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
