/*
 * Adds a question text to QuestionWrapper and passes every other value unchanged to the parent
 * constructor.
 */
package lansanex.com.completeorganicchemistry.adapters;

/**
 * A written question with a picture, four options and the correct one.
 */
public class QuestionWrappers extends QuestionWrapper {
    private String question;

    /**
     * The question comes before imageQuestion here, an order unlike the parent's, so callers must
     * line up the arguments by position with care.
     */
    public QuestionWrappers(int quizId, String question, int imageQuestion, String questionOne,
                            String questionTwo, String questionThree, String questionFour,
                            String correctAnswer) {
        super(quizId, imageQuestion, questionOne, questionTwo, questionThree, questionFour, correctAnswer);
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }
}
