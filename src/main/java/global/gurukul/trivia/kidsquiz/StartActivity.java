package global.gurukul.trivia.kidsquiz;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;

import app.quiz.common.data.AppGlobals;

/**
 * The launcher: creates the interstitial ad and opens level 1 of category 1, with the extras that
 * the score card sends.
 */
public class StartActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the quiz opens, since the quiz shows this ad at its tenth question.
        AppGlobals.interstitialAd = new MaxInterstitialAd("", this);
        Intent intent = new Intent(this, QuizActivity.class);
        intent.putExtra("category", "1");
        intent.putExtra("setNo", "1");
        intent.putExtra("cat_name", "General Knowledge");
        // The shipped question set holds levels 1 and 2 of category 1.
        intent.putExtra("total_level", 2);
        startActivity(intent);
        // With the launcher finished, back from the quiz leaves the app.
        finish();
    }
}
