package global.gurukul.trivia.kidsquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;

/** Plays the app as a person would: from the launcher, following each started intent. */
class Player {

    static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Taking the next started intent uses it up, so each started screen can be followed once.
        // A null intent or another target fails the test.
        if (next == null || !next.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to open, got " + next);
        }
        return open(type, next);
    }

    static QuizActivity startApp() {
        return follow(Robolectric.buildActivity(StartActivity.class).setup().get(), QuizActivity.class);
    }

    static TextView[] options(QuizActivity quiz) {
        return new TextView[] {quiz.optionAView, quiz.optionBView, quiz.optionCView, quiz.optionDView};
    }

    /** The option view showing the right answer, or a wrong one. */
    static TextView option(QuizActivity quiz, boolean right) {
        for (TextView option : options(quiz)) {
            // substring(3) cuts the "A: " letter prefix, leaving the answer text to compare.
            if (option.getText().toString().substring(3).equals(quiz.correctAnswer) == right) {
                return option;
            }
        }
        throw new AssertionError("no such option");
    }

    /** Answers the current question after a second, then waits for the result. */
    static void answer(QuizActivity quiz, boolean right) {
        // The second of waiting lets the countdown run as a player's would. The 500 ms after the
        // click lets the card colours settle.
        idle(1000);
        option(quiz, right).performClick();
        idle(500);
    }

    /** Plays the whole level, the first `correct` questions right and the rest wrong, and finishes. */
    static void playLevel(QuizActivity quiz, int correct) {
        // A level has ten questions. After the tenth, next reads Finish and opens the score card.
        for (int i = 0; i < 10; i++) {
            answer(quiz, i < correct);
            quiz.nextView.performClick();
        }
    }
}
