/*
 * Drives QuizActivity under Robolectric through the Player helpers, from launch to the score card,
 * and checks what the quiz screen shows, how answers are marked and scored, and what lands in
 * shared preferences. Time moves only when a test idles the main looper, so the countdown and the
 * 500 ms answer result advance exactly as far as each test idles. Several tests set quiz fields
 * such as questionIndex and correctCount directly and then call goToNextQuestion, which reaches
 * the end of a level without playing it.
 */
package global.gurukul.trivia.kidsquiz;

import static global.gurukul.trivia.kidsquiz.Player.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.quiz.common.data.AppGlobals;
import app.quiz.common.data.Question;

@RunWith(RobolectricTestRunner.class)
public class QuizActivityTest {

    /**
     * Card colours the tests expect for a right answer and for a wrong one, compared against a
     * card's default background colour.
     */
    static final int GREEN = Color.parseColor("#369E1B");
    static final int RED = Color.parseColor("#D50000");

    /**
     * Reads the colour a CardView currently fills with, so it can be compared with GREEN or RED.
     */
    static int color(CardView card) {
        return card.getCardBackgroundColor().getDefaultColor();
    }

    /**
     * The name must match the file the app writes, the package name plus "MySharedPref", or reads
     * here would see an empty store.
     */
    static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(context.getPackageName() + "MySharedPref", Context.MODE_PRIVATE);
    }

    /**
     * After any answer all four options are disabled, so a second tap can't score again, and Next
     * is shown.
     */
    static void assertLocked(QuizActivity quiz) {
        for (TextView option : options(quiz)) {
            assertFalse(option.isEnabled());
        }
        assertEquals(View.VISIBLE, quiz.nextView.getVisibility());
    }

    @Test
    public void launchOpensLevelOneOfCategoryOneWithTheInterstitial() {
        // Cleared first, so the later non-null check proves that this launch created the ad rather
        // than an earlier test.
        AppGlobals.interstitialAd = null;
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        assertTrue(start.isFinishing());
        assertNotNull(AppGlobals.interstitialAd);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals("1", next.getStringExtra("category"));
        assertEquals("1", next.getStringExtra("setNo"));
        assertEquals(2, next.getIntExtra("total_level", 0));
        // The intent the launcher started is opened unchanged, so the quiz loads the ten questions
        // of category 1, level 1.
        QuizActivity quiz = open(QuizActivity.class, next);
        assertEquals("LEVEL 1", quiz.levelView.getText().toString());
        assertEquals(10, quiz.questions.size());
    }

    @Test
    public void quizShowsTheQuestionItsAnswersAndCountsDown() {
        QuizActivity quiz = startApp();
        Question first = quiz.questions.get(0);
        assertEquals("Q:1-" + first.question, quiz.questionTextView.getText().toString());
        ArrayList<String> shown = new ArrayList<>();
        String[] letters = {"A: ", "B: ", "C: ", "D: "};
        TextView[] options = options(quiz);
        for (int i = 0; i < 4; i++) {
            assertTrue(options[i].getText().toString().startsWith(letters[i]));
            shown.add(options[i].getText().toString().substring(3));
        }
        // Compared as sets, so the check holds in whatever order the four answers are placed on A
        // to D.
        assertEquals(new HashSet<>(first.answers), new HashSet<>(shown));
        assertEquals("General Knowledge  Level 1", quiz.questionNumberView.getText().toString());
        assertEquals("LEVEL 1", quiz.levelView.getText().toString());
        assertEquals(View.VISIBLE, quiz.timerView.getVisibility());
        int timer = Integer.parseInt(quiz.timerView.getText().toString());
        int points = Integer.parseInt(quiz.pointsView.getText().toString());
        // Two seconds of idle take the timer down by 2 and the points down by 40, which is 20
        // points per second.
        idle(2000);
        assertEquals(timer - 2, Integer.parseInt(quiz.timerView.getText().toString()));
        assertEquals(points - 40, Integer.parseInt(quiz.pointsView.getText().toString()));
    }

    @Test
    public void answersAreMarkedScoredAndLockTheQuestion() {
        QuizActivity quiz = startApp();
        idle(1000);
        TextView right = option(quiz, true);
        right.performClick();
        // Read right after the click and before the 500 ms result delay, to show that the points
        // on screen are the ones quiz.points keeps.
        int shown = Integer.parseInt(quiz.pointsView.getText().toString());
        idle(500);
        assertEquals(GREEN, color((CardView) right.getParent()));
        assertEquals(shown, quiz.points);
        assertEquals(1, quiz.correctCount);
        // One right answer out of ten puts the progress bar at 10.
        assertEquals(10, quiz.progressBar.getProgress());
        assertLocked(quiz);

        quiz.nextView.performClick();
        assertEquals(View.GONE, quiz.nextView.getVisibility());
        TextView wrong = option(quiz, false);
        // Fetched before the wrong click, so the test can check that the right card also turns
        // green and reveals the answer.
        CardView rightCard = (CardView) option(quiz, true).getParent();
        wrong.performClick();
        idle(500);
        assertEquals(RED, color((CardView) wrong.getParent()));
        assertEquals(GREEN, color(rightCard));
        // A wrong answer leaves the points, the correct count and the progress where the first
        // answer put them.
        assertEquals(shown, quiz.points);
        assertEquals(1, quiz.correctCount);
        assertEquals(10, quiz.progressBar.getProgress());
        assertLocked(quiz);
    }

    @Test
    public void nextShowsWhenTheTimerReachesOne() {
        QuizActivity quiz = startApp();
        // Steps one second at a time until the timer reads 2, the last value at which Next is
        // still hidden.
        while (!quiz.timerView.getText().toString().equals("2")) {
            idle(1000);
        }
        assertEquals(View.GONE, quiz.nextView.getVisibility());
        idle(1000);
        assertEquals("1", quiz.timerView.getText().toString());
        assertEquals(View.VISIBLE, quiz.nextView.getVisibility());
        quiz.nextView.performClick();
        assertTrue(quiz.questionTextView.getText().toString().startsWith("Q:2-"));
    }

    @Test
    public void finishingTheLevelSavesItAndOpensTheScoreCard() {
        QuizActivity quiz = startApp();
        // Nine questions are answered and passed, and the tenth is answered but not passed, so the
        // Next label can still be checked.
        for (int i = 0; i < 9; i++) {
            answer(quiz, true);
            quiz.nextView.performClick();
        }
        answer(quiz, true);
        // On the last question Next reads "Finish", and its click ends the level.
        assertEquals("Finish", quiz.nextView.getText().toString());
        quiz.nextView.performClick();
        // A first finish with 10 right stores 10 as the level's best and adds 10 to the category
        // total Cat1_pro.
        assertEquals(10, preferences(quiz).getInt("Cat1_Lev1_correct", 0));
        assertEquals(10, preferences(quiz).getInt("Cat1_pro", 0));
        assertTrue(quiz.isFinishing());
        Intent card = shadowOf(quiz).getNextStartedActivity();
        assertEquals(ScoreCardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals(10, card.getIntExtra("correct", 0));
        assertEquals(quiz.points, card.getIntExtra("point", 0));
        assertEquals("1", card.getStringExtra("level_id"));
        // The score card receives one given answer per question, ten in all.
        assertEquals(10, card.getStringArrayListExtra("GivenAns").size());
    }

    @Test
    public void backLeavesTheQuizWithoutSaving() {
        QuizActivity quiz = startApp();
        answer(quiz, true);
        quiz.onBackPressed();
        assertTrue(quiz.isFinishing());
        // Back must leave the store empty and start no activity.
        assertTrue(preferences(quiz).getAll().isEmpty());
        assertNull(shadowOf(quiz).getNextStartedActivity());
    }

    @Test
    public void aBetterResultSwapsTheOldBestOutOfTheTotalAndAnotherWritesNothing() {
        QuizActivity quiz = startApp();
        // Seeds an earlier best of 3 inside a category total of 12.
        preferences(quiz).edit().putInt("Cat1_pro", 12).putInt("Cat1_Lev1_correct", 3).apply();
        // Jumping to index 9 makes goToNextQuestion act as the Finish click of a level with 5
        // right.
        quiz.questionIndex = 9;
        quiz.correctCount = 5;
        quiz.goToNextQuestion();
        // The old best is swapped out of the total for the new one: 12 - 3 + 5 = 14.
        assertEquals(14, preferences(quiz).getInt("Cat1_pro", 0));
        assertEquals(5, preferences(quiz).getInt("Cat1_Lev1_correct", 0));

        QuizActivity again = startApp();
        again.questionIndex = 9;
        again.correctCount = 5;
        // An equal result of 5 is not better, so the total stays 14 and the best stays 5.
        again.goToNextQuestion();
        assertEquals(14, preferences(quiz).getInt("Cat1_pro", 0));
        assertEquals(5, preferences(quiz).getInt("Cat1_Lev1_correct", 0));
    }

    @Test
    public void anUnknownCategoryOrLevelSavesNothingButOpensTheScoreCard() {
        // Category 11 and level 26 leave the save step with nothing to store, yet each case still
        // opens the score card.
        for (String[] ids : new String[][] {{"11", "1"}, {"1", "26"}}) {
            QuizActivity quiz = startApp();
            quiz.category = ids[0];
            quiz.levelId = ids[1];
            quiz.questionIndex = 9;
            quiz.correctCount = 8;
            quiz.goToNextQuestion();
            assertTrue(preferences(quiz).getAll().isEmpty());
            assertEquals(ScoreCardActivity.class.getName(),
                    shadowOf(quiz).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theRightAnswerIsTakenByPositionThenMatchedByText() {
        QuizActivity quiz = startApp();
        ArrayList<String> answers = new ArrayList<>(Arrays.asList("Red", "Blue", "Green", "Pink"));
        for (int position = 1; position <= 4; position++) {
            // Puts the right answer at each 1-based position in turn, and showQuestion redraws
            // question 0 from the replaced entry.
            quiz.questions.set(0, new Question("Which?", answers, position, "1", new ArrayList<>()));
            quiz.showQuestion();
            // correctAnswer holds the text at position - 1, so position 3 gives "Green", and a
            // click on the option showing that text turns its card green.
            assertEquals(answers.get(position - 1), quiz.correctAnswer);
            TextView right = option(quiz, true);
            right.performClick();
            idle(500);
            assertEquals(GREEN, color((CardView) right.getParent()));
        }
    }
}
