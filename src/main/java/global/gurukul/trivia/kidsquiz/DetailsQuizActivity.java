package global.gurukul.trivia.kidsquiz;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Lists each asked question with its correct answer and the player's answer. A question whose time
 * ran out has no answers, so the answer lists may be shorter than the question list; the missing
 * entries show as "-".
 */
public class DetailsQuizActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details_quiz);
        ArrayList<String> questions = getIntent().getStringArrayListExtra("Question");
        ArrayList<String> correctAnswers = getIntent().getStringArrayListExtra("CorrectAns");
        ArrayList<String> givenAnswers = getIntent().getStringArrayListExtra("GivenAns");
        LinearLayout detailsList = findViewById(R.id.detailsList);
        // A missing "Question" extra leaves the screen empty. The row count follows the questions
        // alone, so answers past the last question are never shown.
        for (int i = 0; questions != null && i < questions.size(); i++) {
            TextView row = new TextView(this);
            row.setPadding(0, 0, 0, 24);
            row.setText("Q" + (i + 1) + ": " + questions.get(i)
                    + "\nCorrect answer: " + entry(correctAnswers, i)
                    + "\nYour answer: " + entry(givenAnswers, i));
            detailsList.addView(row);
        }
    }

    /**
     * Gives "-" for a missing list or an index past its end, so short answer lists never throw.
     */
    private static String entry(ArrayList<String> list, int i) {
        return list != null && i < list.size() ? list.get(i) : "-";
    }
}
