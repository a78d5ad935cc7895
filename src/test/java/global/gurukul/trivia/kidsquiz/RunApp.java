package global.gurukul.trivia.kidsquiz;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app in its host, as Android would: launches the launcher, follows the intent it starts
 * into QuizActivity and prints what the quiz screen shows. Run with `mvn -q test -Dtest=RunApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class RunApp {

    @Test
    public void start() {
        QuizActivity quiz = Player.startApp();
        // One second of idling lets the timer and points count down before they are printed.
        Player.idle(1000);
        for (int id : new int[] {R.id.quesNo, R.id.levelNo, R.id.tvQuestionText, R.id.optionA,
                R.id.optionB, R.id.optionC, R.id.optionD, R.id.timertext, R.id.pointtext}) {
            // Each line names the view by its resource entry, such as "timertext: ", before its
            // text.
            System.out.println(quiz.getResources().getResourceEntryName(id) + ": "
                    + ((TextView) quiz.findViewById(id)).getText());
        }
    }
}
