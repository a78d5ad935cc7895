/*
 * Checks ScoreCardActivity both after a played level and when it is opened straight from a
 * hand-built intent with a chosen category, level, correct count and score. The tests cover the
 * result texts, the message for each correct count, the saved high scores, the three ring charts,
 * the confetti, and where Retry, Next level and Details lead. All cards opened in one test share
 * one preferences file, so a card opened earlier sets the values a later card compares against.
 */
package global.gurukul.trivia.kidsquiz;

import static global.gurukul.trivia.kidsquiz.Player.*;
import static global.gurukul.trivia.kidsquiz.QuizActivityTest.preferences;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mancj.slimchart.SlimChart;

import java.util.ArrayList;
import java.util.Arrays;

import nl.dionsegijn.konfetti.KonfettiView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowLegacyCanvas;

@RunWith(RobolectricTestRunner.class)
public class ScoreCardActivityTest {

    /**
     * Plays level 1 from launch with the first `correct` answers right and the rest wrong, then
     * opens the score card from the intent the quiz started, so the card gets the real points and
     * answer lists.
     */
    static ScoreCardActivity cardAfterPlaying(int correct) {
        QuizActivity quiz = startApp();
        playLevel(quiz, correct);
        return follow(quiz, ScoreCardActivity.class);
    }

    /**
     * Builds the intent by hand with total_level 2, so a card can be tried with any ids and any
     * score without playing a level.
     */
    static ScoreCardActivity card(String category, String level, int correct, int score) {
        Intent intent = new Intent().putExtra("cat_id", category).putExtra("level_id", level)
                .putExtra("correct", correct).putExtra("point", score).putExtra("total_level", 2)
                .putExtra("cat_name", "General Knowledge");
        return open(ScoreCardActivity.class, intent);
    }

    static String text(ScoreCardActivity card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    static int visibility(ScoreCardActivity card, int id) {
        return card.findViewById(id).getVisibility();
    }

    /**
     * Draws the chart once onto a 100 by 100 bitmap and reads the sweep of its first arc, which
     * SlimChart sets to 360 times its first stat over 100, scaled by the animation's fill.
     */
    static float sweep(ScoreCardActivity card, int id) {
        SlimChart chart = card.findViewById(id);
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        ShadowLegacyCanvas shadow = Shadow.extract(canvas);
        return shadow.getDrawnArc(0).sweepAngle;
    }

    @Test
    public void scoreCardShowsAndSavesTheResult() {
        ScoreCardActivity card = cardAfterPlaying(8);
        int score = card.getIntent().getIntExtra("point", 0);
        // The result text ends with a space after "8/10".
        assertEquals("8/10 ", text(card, R.id.results));
        assertEquals("Score: " + score, text(card, R.id.pointtext));
        assertEquals("AMAZING", text(card, R.id.gameword));
        assertEquals(View.VISIBLE, visibility(card, R.id.highscoretext));
        // A first score for the level becomes both the level best, stored under the key spelled
        // Cat1_Lel1_HS, and the category total.
        assertEquals(score, preferences(card).getInt("Cat1_Lel1_HS", 0));
        assertEquals(score, preferences(card).getInt("Cat1_HS", 0));
        // Opening the card runs the rings' 2000 ms animation, and with it the 800 ms delay.
        assertTrue(((KonfettiView) card.findViewById(R.id.viewCelebrate)).isActive());

        // With 6 right on level 2 the confetti does not run.
        ScoreCardActivity low = card("1", "2", 6, 900);
        assertFalse(((KonfettiView) low.findViewById(R.id.viewCelebrate)).isActive());
    }

    @Test
    public void retryReopensTheSameLevel() {
        ScoreCardActivity card = cardAfterPlaying(5);
        // Retry finishes the card and reopens level 1 with its ten questions.
        card.findViewById(R.id.retrytext).performClick();
        assertTrue(card.isFinishing());
        QuizActivity quiz = follow(card, QuizActivity.class);
        assertEquals("LEVEL 1", quiz.levelView.getText().toString());
        assertEquals(10, quiz.questions.size());
    }

    @Test
    public void nextLevelOpensTheFollowingLevel() {
        ScoreCardActivity card = cardAfterPlaying(7);
        // Seven right is enough to offer Next level, which opens level 2 of the same category.
        card.findViewById(R.id.nexttext).performClick();
        assertTrue(card.isFinishing());
        QuizActivity quiz = follow(card, QuizActivity.class);
        assertEquals("LEVEL 2", quiz.levelView.getText().toString());
        assertEquals("General Knowledge  Level 2", quiz.questionNumberView.getText().toString());
        assertEquals(10, quiz.questions.size());
    }

    @Test
    public void detailsListTheQuestionsWithTheirAnswers() {
        QuizActivity quiz = startApp();
        playLevel(quiz, 3);
        ScoreCardActivity card = follow(quiz, ScoreCardActivity.class);
        card.findViewById(R.id.detailstext).performClick();
        DetailsQuizActivity details = follow(card, DetailsQuizActivity.class);
        LinearLayout list = details.findViewById(R.id.detailsList);
        assertEquals(10, list.getChildCount());
        for (int i = 0; i < 10; i++) {
            // Each row's text is built from the quiz's own history lists at the same index, so the
            // Details screen must show exactly what the quiz recorded.
            assertEquals("Q" + (i + 1) + ": " + quiz.askedQuestions.get(i)
                    + "\nCorrect answer: " + quiz.correctAnswerHistory.get(i)
                    + "\nYour answer: " + quiz.givenAnswers.get(i),
                    ((TextView) list.getChildAt(i)).getText().toString());
        }
    }

    @Test
    public void detailsOpenWhenATimedOutQuestionLeftTheAnswerListsShort() {
        // Two questions but only one answer in each answer list, as when a question timed out, so
        // the second row falls back to "-".
        Intent intent = new Intent()
                .putStringArrayListExtra("Question", new ArrayList<>(Arrays.asList("One?", "Two?")))
                .putStringArrayListExtra("CorrectAns", new ArrayList<>(Arrays.asList("Yes")))
                .putStringArrayListExtra("GivenAns", new ArrayList<>(Arrays.asList("No")));
        LinearLayout list = open(DetailsQuizActivity.class, intent).findViewById(R.id.detailsList);
        assertEquals(2, list.getChildCount());
        assertEquals("Q2: Two?\nCorrect answer: -\nYour answer: -",
                ((TextView) list.getChildAt(1)).getText().toString());
    }

    @Test
    public void aBetterScoreSwapsTheOldBestOutOfTheTotalAndAnotherWritesNothing() {
        ScoreCardActivity first = card("1", "1", 5, 1000);
        // Seeds a best of 1200 inside a category total of 5000 before the better card opens.
        preferences(first).edit().putInt("Cat1_HS", 5000).putInt("Cat1_Lel1_HS", 1200).apply();
        ScoreCardActivity better = card("1", "1", 6, 1800);
        // The old best is taken out of the total and the new one added: 5000 - 1200 + 1800 = 5600.
        assertEquals(5600, preferences(better).getInt("Cat1_HS", 0));
        assertEquals(1800, preferences(better).getInt("Cat1_Lel1_HS", 0));
        assertEquals(View.VISIBLE, visibility(better, R.id.highscoretext));
        // An equal 1800 is not better, so the total stays 5600 and the high score text is hidden.
        ScoreCardActivity equal = card("1", "1", 6, 1800);
        assertEquals(5600, preferences(equal).getInt("Cat1_HS", 0));
        assertEquals(View.INVISIBLE, visibility(equal, R.id.highscoretext));
    }

    @Test
    public void anUnknownCategoryOrLevelSavesNothing() {
        ScoreCardActivity card = card("11", "1", 8, 3000);
        // Its result is unused, because it only has to write nothing to the shared store checked
        // below.
        card("1", "26", 8, 3000);
        assertTrue(preferences(card).getAll().isEmpty());
        assertEquals(View.INVISIBLE, visibility(card, R.id.highscoretext));
    }

    @Test
    public void messageBandsFollowTheCorrectCount() {
        // Indexed by correct count: 0 to 3 give "Try Again", 4 to 6 "Good Effort Can do Better", 7
        // and 8 "AMAZING", and 9 and 10 "Excellent".
        String[] words = {"Try Again", "Try Again", "Try Again", "Try Again",
                "Good Effort Can do Better", "Good Effort Can do Better", "Good Effort Can do Better",
                "AMAZING", "AMAZING", "Excellent", "Excellent"};
        for (int correct = 0; correct <= 10; correct++) {
            assertEquals(words[correct], text(card("1", "1", correct, 0), R.id.gameword));
        }
    }

    @Test
    public void ringsFillByCorrectCountAndByScore() {
        ScoreCardActivity card = card("1", "1", 8, 1500);
        // Two seconds let the rings' 2000 ms fill run to the end, so each sweep is the full share
        // of 360 degrees.
        idle(2000);
        // For 8 right and a score of 1500 the rings read 65, 14 and 85 out of 100, and 65 gives
        // 360 * 65 / 100 = 234 degrees.
        assertEquals(360f * 65 / 100, sweep(card, R.id.slimChart2), 0.01f);
        assertEquals(360f * 14 / 100, sweep(card, R.id.slimChart), 0.01f);
        assertEquals(360f * 85 / 100, sweep(card, R.id.slimChartBG), 0.01f);
        ScoreCardActivity edge = card("1", "1", 10, 1000);
        idle(2000);
        // With 10 right and 1000 points the ring reaches 85, while the other ring stays at 14, the
        // same as for a score of 1500.
        assertEquals(360f * 85 / 100, sweep(edge, R.id.slimChart2), 0.01f);
        assertEquals(360f * 14 / 100, sweep(edge, R.id.slimChart), 0.01f);
    }

    @Test
    public void nextLevelNeedsSevenCorrectAndALaterLevelAndRetryGoesAtTen() {
        // Next level shows only from 7 right and only when a later level exists, and here level 2
        // is the last of the two levels the intent gives.
        assertEquals(View.GONE, visibility(card("1", "1", 6, 0), R.id.nextBtn));
        assertEquals(View.GONE, visibility(card("1", "2", 7, 0), R.id.nextBtn));
        assertEquals(View.VISIBLE, visibility(card("1", "1", 7, 0), R.id.nextBtn));
        // Retry shows at 9 right and is gone at a perfect 10.
        assertEquals(View.VISIBLE, visibility(card("1", "1", 9, 0), R.id.retryBtn));
        assertEquals(View.GONE, visibility(card("1", "1", 10, 0), R.id.retryBtn));
    }
}
