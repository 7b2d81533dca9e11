package lansanex.com.completeorganicchemistry.adapters;

import java.io.Serializable;

/**
 * A pair of answers: in a question list the shown word and the expected one, in a list of misses
 * the typed answer and the correct one. Serializable so a quiz keeps its pairs when it is recreated.
 */
public class AnswerWrapper implements Serializable {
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
