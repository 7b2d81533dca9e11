package lansanex.com.completeorganicchemistry.adapters;

/**
 * A pair of answers: in a question list the shown word and the expected one, in a list of misses
 * the typed answer and the correct one.
 */
public class AnswerWrapper {
    private String yourAnswer;
    private String correctAnswer;

    public AnswerWrapper(String yourAnswer, String correctAnswer) {
        this.yourAnswer = yourAnswer;
        this.correctAnswer = correctAnswer;
    }

    public String getYourAnswer() {
        return yourAnswer;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }
}
