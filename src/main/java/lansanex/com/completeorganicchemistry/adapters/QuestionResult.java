/*
 * Carries one wrong answer between activities as a Parcelable. writeToParcel writes the two ints,
 * then the two strings, and CREATOR rebuilds the object through the Parcel constructor, which
 * reads them back in that same order.
 */
package lansanex.com.completeorganicchemistry.adapters;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A wrongly answered question as the quizzes hand it to the result screen: its number, its
 * picture, the answer given and the correct one.
 */
public class QuestionResult implements Parcelable {
    private int questionNumber;
    private int imageId;
    private String selectedAnswer;
    private String correctAnswer;

    public QuestionResult(int questionNumber, int imageId, String selectedAnswer, String correctAnswer) {
        this.questionNumber = questionNumber;
        this.imageId = imageId;
        this.selectedAnswer = selectedAnswer;
        this.correctAnswer = correctAnswer;
    }

    /**
     * The reads must follow writeToParcel's order (int, int, string, string); Java evaluates these
     * arguments left to right, so reordering either side would swap the number with the picture id
     * or swap the two answers.
     */
    protected QuestionResult(Parcel in) {
        this(in.readInt(), in.readInt(), in.readString(), in.readString());
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public int getImageId() {
        return imageId;
    }

    public String getSelectedAnswer() {
        return selectedAnswer;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds only ints and strings, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(questionNumber);
        dest.writeInt(imageId);
        dest.writeString(selectedAnswer);
        dest.writeString(correctAnswer);
    }

    /**
     * Android looks up this static field by name when it unparcels, for example when the quiz
     * tests call getParcelableArrayListExtra("FailedResult").
     */
    public static final Creator<QuestionResult> CREATOR = new Creator<QuestionResult>() {
        @Override
        public QuestionResult createFromParcel(Parcel in) {
            return new QuestionResult(in);
        }

        @Override
        public QuestionResult[] newArray(int size) {
            return new QuestionResult[size];
        }
    };
}
