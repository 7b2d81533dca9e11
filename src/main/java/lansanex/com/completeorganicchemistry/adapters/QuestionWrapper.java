/*
 * Holds one multiple-choice question as fixed data: an id, an int resource for the picture, four
 * option strings and the correct answer; the constructor sets every field and the getters only
 * return them.
 */
package lansanex.com.completeorganicchemistry.adapters;

/**
 * A picture question with four options and the correct one.
 */
public class QuestionWrapper {
    private int quizId;
    private int imageQuestion;
    private String questionOne;
    private String questionTwo;
    private String questionThree;
    private String questionFour;
    /**
     * The correct answer is kept as text rather than as an index into the four options, and
     * nothing here checks that it equals one of them.
     */
    private String correctAnswer;

    public QuestionWrapper(int quizId, int imageQuestion, String questionOne, String questionTwo,
                           String questionThree, String questionFour, String correctAnswer) {
        this.quizId = quizId;
        this.imageQuestion = imageQuestion;
        this.questionOne = questionOne;
        this.questionTwo = questionTwo;
        this.questionThree = questionThree;
        this.questionFour = questionFour;
        this.correctAnswer = correctAnswer;
    }

    public int getQuizId() {
        return quizId;
    }

    public int getImageQuestion() {
        return imageQuestion;
    }

    public String getQuestionOne() {
        return questionOne;
    }

    public String getQuestionTwo() {
        return questionTwo;
    }

    public String getQuestionThree() {
        return questionThree;
    }

    public String getQuestionFour() {
        return questionFour;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }
}
