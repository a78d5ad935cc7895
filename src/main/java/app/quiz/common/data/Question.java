package app.quiz.common.data;

import java.util.ArrayList;

/**
 * One question of the question set, as read from the assets by QuizActivity.
 */
public class Question {

    public String question;
    /**
     * The answer texts in the order of the question set.
     */
    public ArrayList<String> answers;
    /**
     * 1-based position of the right answer in answers.
     */
    public int correctAnswer;

    public Question(String question, ArrayList<String> answers, int correctAnswer, String category,
                    ArrayList<String> extras) {
        this.question = question;
        // The list itself is stored, not a copy, so later changes to the caller's list show here.
        this.answers = answers;
        this.correctAnswer = correctAnswer;
    }
}
