package global.gurukul.trivia.kidsquiz;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.applovin.mediation.ads.MaxAdView;
import com.safedk.android.utils.Logger;

import app.quiz.common.data.AppGlobals;
import app.quiz.common.data.Question;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizActivity extends AppCompatActivity  {


    public static CountDownTimer lastQuestionTimerRef;
    public static CountDownTimer lastPointsTimerRef;
    public TextView optionAView;
    public TextView optionBView;
    public TextView optionCView;
    public TextView optionDView;
    public CardView optionViewA;
    public CardView optionViewB;
    public CardView optionViewC;
    public CardView optionViewD;
    public String currentQuestion;
    public String selectedAnswer;
    public String correctAnswer;

    public Integer correctIndex;
    public TextView questionTextView;
    public List<Question> questions;
    public ArrayList<String> options;
    public TextView questionNumberView;
    public TextView levelView;
    public TextView timerView;
    public TextView pointsView;
    public CharSequence pointsText;
    public TextView nextView;
    public int questionIndex = 0;
    public final CountDownTimer questionTimer = createQuestionTimer();
    public final CountDownTimer pointsTimer = createPointsTimer();
    public int correctCount = 0;
    public int lastPoints = 0;
    public int points = 0;
    public int progressValue = 0;
    public ArrayList<String> askedQuestions = new ArrayList<>();
    public ArrayList<String> correctAnswerHistory = new ArrayList<>();
    public ArrayList<String> givenAnswers = new ArrayList<>();
    public String category;
    public String levelId;
    public String categoryName;
    public int totalLevels;
    public SharedPreferences preferences;
    public int attempts = 0;

    public MediaPlayer correctAnswerSound;
    public MediaPlayer wrongAnswerSound;

    public ProgressBar progressBar;
    public Activity hostActivity;

  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz1);
        this.hostActivity=this;
        this.hostActivity.getApplicationContext();
        if (getIntent() != null) {
            category = getIntent().getStringExtra("category");
            levelId = getIntent().getStringExtra("setNo");
            categoryName = getIntent().getStringExtra("cat_name");
            // The level count defaults to 0 when the intent lacks it.
            totalLevels = getIntent().getIntExtra("total_level", 0);

        }
        loadBannerAd();

        correctAnswerSound = MediaPlayer.create(this, R.raw.correct);
        wrongAnswerSound = MediaPlayer.create(this, R.raw.wrong_answer);
        questions = new ArrayList<>();
        options = new ArrayList<>();
        questionNumberView = findViewById(R.id.quesNo);
        levelView = findViewById(R.id.levelNo);
        timerView = findViewById(R.id.timertext);
        pointsView = findViewById(R.id.pointtext);
        questionTextView = findViewById(R.id.tvQuestionText);
        optionAView = findViewById(R.id.optionA);
        optionBView = findViewById(R.id.optionB);
        optionCView = findViewById(R.id.optionC);
        optionDView = findViewById(R.id.optionD);
        nextView = findViewById(R.id.nexttext);
        progressBar = findViewById(R.id.progressBar);
        optionViewA = findViewById(R.id.optionViewA);
        optionViewB = findViewById(R.id.optionViewB);
        optionViewC = findViewById(R.id.optionViewC);
        optionViewD = findViewById(R.id.optionViewD);

        // Lower the volume of both sounds
        if (correctAnswerSound != null) {
            // Both sounds are set to one tenth of full volume on each channel. The null checks
            // cover MediaPlayer.create returning null when a sound cannot be prepared.
            correctAnswerSound.setVolume(0.1f, 0.1f);
        }
        if (wrongAnswerSound != null) {
            wrongAnswerSound.setVolume(0.1f, 0.1f);
        }

      // Read the question set from the assets
        StringBuffer data = new StringBuffer();
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(
                    new InputStreamReader(getAssets().open("question_set_en2.json")));

            // read line by line until the end of the file
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                //process line

                data.append(mLine);
            }
        } catch (IOException e) {
            //log the exception
            e.printStackTrace();
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // If the asset could not be read, this string is empty and the JSON parse below fails. The
        // error is only printed, and no question is shown.
        String json = data.toString();
        try {

            JSONObject object = new JSONObject(json);
            JSONArray jsonArray = object.getJSONArray("questionnaires");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject child = jsonArray.getJSONObject(i);

                String question = child.getString("question");
                // The correct answer is stored as a string in the JSON and must parse as an
                // integer. Otherwise a NumberFormatException escapes this block, because only
                // JSONException is caught.
                int correctInt = Integer.parseInt(child.getString("correct_answer"));
                String cat = child.getString("question_category");
                String lvl = child.getString("level");
                Log.d("TAG", cat);

                JSONArray jsonArray1 = child.getJSONArray("answers");
                ArrayList<String> answers = new ArrayList<>();
                ArrayList<String> tempArray = new ArrayList<>();
                for (int j = 0; j < jsonArray1.length(); j++) {
                    String answer = jsonArray1.get(j).toString();

                    answers.add(answer);
                }
                // A question is kept only when both its category and its level exactly equal the
                // strings passed in the intent.
                boolean includeQuestion = (category.equals(cat));
                includeQuestion &= (levelId.equals(lvl));
                if (includeQuestion) {
                    questions.add(new Question(question, answers, correctInt, cat, tempArray));
                }
            }

           int questLength = questions.size();
            // The selected questions are shuffled once per activity, so each visit asks them in a
            // new order. Then questionIndex walks through them.
            Collections.shuffle(questions);

            showQuestion();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        timerView.setVisibility(View.VISIBLE);
    }
    public void loadBannerAd() {
        // Load the ad
        ((MaxAdView) findViewById(R.id.QuizAdView)).loadAd();
    }
/**
 * Shows the question at questionIndex. This method resets the cards to white, re-enables them,
 * hides Next and restarts both timers. It also rebinds every click listener, so the listeners
 * always read the current options and correct answer.
 */
public final void showQuestion() {
    options.clear();
    // The question at questionIndex must have at least four answers, because four options are read
    // by index.
    options.addAll(questions.get(questionIndex).answers);
    correctIndex = questions.get(questionIndex).correctAnswer;
    // The correct answer is stored as a 1-based position in the JSON answer list. The values 1, 2
    // and 3 map to the first three answers, and any other value maps to the fourth. It is resolved
    // to text before the options are shuffled, so the correct answer survives the reordering.
    correctAnswer = correctIndex == 1 ?
            options.get(0) : correctIndex == 2 ?
            options.get(1) : correctIndex == 3 ?
            options.get(2) : options.get(3);
    Log.e("correct", correctAnswer);

    optionAView.setVisibility(View.VISIBLE);
    optionBView.setVisibility(View.VISIBLE);
    optionCView.setVisibility(View.VISIBLE);
    optionDView.setVisibility(View.VISIBLE);
    nextView.setVisibility(View.GONE);

    optionViewA.setCardBackgroundColor(Color.parseColor("#ffffff"));
    optionViewB.setCardBackgroundColor(Color.parseColor("#ffffff"));
    optionViewC.setCardBackgroundColor(Color.parseColor("#ffffff"));
    optionViewD.setCardBackgroundColor(Color.parseColor("#ffffff"));
    questionTimer.start();
    pointsTimer.start();

    optionAView.setEnabled(true);
    optionBView.setEnabled(true);
    optionCView.setEnabled(true);
    optionDView.setEnabled(true);

    // From here on, answers are matched by their text, not their position. If two answers have the
    // same text, they count as the same answer.
    Collections.shuffle(options);
    optionAView.setText("A: " + options.get(0));
    optionBView.setText("B: " + options.get(1));
    optionCView.setText("C: " + options.get(2));
    optionDView.setText("D: " + options.get(3));

    StringBuilder sbuf = new StringBuilder();

    questionNumberView.setText(categoryName + "  Level " + levelId);
    levelView.setText("LEVEL " + levelId);

    sbuf.append("com.gurukul.trivia.picturequiz:drawable/");
    currentQuestion = questions.get(questionIndex).question;
    // The question text may contain HTML. Concatenating it into a plain string keeps only the
    // rendered characters.
    questionTextView.setText("Q:" + (questionIndex + 1) + "-" + Html.fromHtml(currentQuestion));
    // Every shown question is recorded, in the same order as givenAnswers and correctAnswerHistory
    // for the questions that get answered.
    askedQuestions.add(currentQuestion);

    optionAView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            highlightAnswer(correctAnswer);
            // All four options are disabled so a question can be answered only once. This prevents
            // double counting in the history lists and the score.
            optionAView.setEnabled(false);
            optionBView.setEnabled(false);
            optionCView.setEnabled(false);
            optionDView.setEnabled(false);
            nextView.setVisibility(View.VISIBLE);

            // Both timers stop here, so the points view keeps the value that will be read half a
            // second later.
            questionTimer.cancel();
            pointsTimer.cancel();
            nextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    proceedToNext(QuizActivity.this);
                }
            });
            // Index 0 is the text shown on card A after the shuffle, so the choice matches what
            // the player saw.
            selectedAnswer = options.get(0);
            givenAnswers.add(selectedAnswer);
            correctAnswerHistory.add(correctAnswer);
            // Mark the chosen option until the result is shown
            optionViewA.setCardBackgroundColor(Color.parseColor("#EB6002"));
            // This uses the same 500 ms delay as highlightAnswer, so the green correct card and
            // the red wrong card appear together. Until then, the chosen card stays orange.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (selectedAnswer.equals(correctAnswer)) {
                        // Sounds play only while the global sound setting is on. The colour change
                        // happens either way.
                        if (AppGlobals.soundEnabled) {
                            if (correctAnswerSound != null) {
                                correctAnswerSound.start();
                            }
                        }
                        optionViewA.setCardBackgroundColor(Color.parseColor("#369E1B"));
                        correctCount += 1;
                        pointsText = pointsView.getText();
                        // The score for a correct answer is whatever the points timer last wrote
                        // to this view. Answering with 20000 ms left adds 400. The view must
                        // therefore hold only digits, or parseInt throws.
                        lastPoints = Integer.parseInt(pointsText.toString());
                        points += lastPoints;
                        // Each correct answer adds 10 to a bar whose maximum is 100, so ten
                        // correct answers fill it.
                        progressValue += 10;
                        progressBar.setProgress(progressValue);
                        progressBar.setMax(100);

                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {

                            }
                        }, 500);


                    } else {
                        optionViewA.setCardBackgroundColor(Color.parseColor("#D50000"));
                        if (AppGlobals.soundEnabled) {
                            if (wrongAnswerSound != null) {
                                wrongAnswerSound.start();
                            }

                        }

                    }

                }
            }, 500);

        }
    });
    optionBView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            highlightAnswer(correctAnswer);
            optionAView.setEnabled(false);
            optionBView.setEnabled(false);
            optionCView.setEnabled(false);
            optionDView.setEnabled(false);
            nextView.setVisibility(View.VISIBLE);
            questionTimer.cancel();
            pointsTimer.cancel();


            nextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    proceedToNext(QuizActivity.this);
                }
            });
            selectedAnswer = options.get(1);
            givenAnswers.add(selectedAnswer);
            correctAnswerHistory.add(correctAnswer);
            optionViewB.setCardBackgroundColor(Color.parseColor("#EB6002"));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    if (selectedAnswer.equals(correctAnswer)) {
                        if (AppGlobals.soundEnabled) {
                            if (correctAnswerSound != null) {
                                correctAnswerSound.start();
                            }
                        }


                        optionViewB.setCardBackgroundColor(Color.parseColor("#369E1B"));
                        correctCount += 1;
                        pointsText = pointsView.getText();
                        lastPoints = Integer.parseInt(pointsText.toString());
                        points += lastPoints;
                        progressValue += 10;
                        progressBar.setProgress(progressValue);
                        progressBar.setMax(100);

                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {

                            }
                        }, 500);



                    } else {
                        optionViewB.setCardBackgroundColor(Color.parseColor("#D50000"));
                        if (AppGlobals.soundEnabled) {
                            if (wrongAnswerSound != null) {
                                wrongAnswerSound.start();
                            }
                        }

                    }
                }
            }, 500);

        }
    });
    optionCView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            highlightAnswer(correctAnswer);
            optionAView.setEnabled(false);
            optionBView.setEnabled(false);
            optionCView.setEnabled(false);
            optionDView.setEnabled(false);
            nextView.setVisibility(View.VISIBLE);
            questionTimer.cancel();
            pointsTimer.cancel();
            nextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    proceedToNext(QuizActivity.this);

                }
            });
            selectedAnswer = options.get(2);
            givenAnswers.add(selectedAnswer);
            correctAnswerHistory.add(correctAnswer);
            optionViewC.setCardBackgroundColor(Color.parseColor("#EB6002"));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (selectedAnswer.equals(correctAnswer)) {
                        if (AppGlobals.soundEnabled) {
                            if (correctAnswerSound != null) {
                                correctAnswerSound.start();
                            }
                        }

                        optionViewC.setCardBackgroundColor(Color.parseColor("#369E1B"));
                        correctCount += 1;
                        pointsText = pointsView.getText();
                        lastPoints = Integer.parseInt(pointsText.toString());
                        points += lastPoints;
                        progressValue += 10;
                        progressBar.setProgress(progressValue);
                        progressBar.setMax(100);

                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {

                            }
                        }, 500);



                    } else {
                        optionViewC.setCardBackgroundColor(Color.parseColor("#D50000"));
                        if (AppGlobals.soundEnabled) {
                            if (wrongAnswerSound != null) {
                                wrongAnswerSound.start();
                            }
                        }

                    }
                }
            }, 500);

        }
    });
    optionDView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            highlightAnswer(correctAnswer);
            optionAView.setEnabled(false);
            optionBView.setEnabled(false);
            optionCView.setEnabled(false);
            optionDView.setEnabled(false);
            nextView.setVisibility(View.VISIBLE);
            questionTimer.cancel();
            pointsTimer.cancel();
            nextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    proceedToNext(QuizActivity.this);
                }
            });
            selectedAnswer = options.get(3);
            givenAnswers.add(selectedAnswer);
            correctAnswerHistory.add(correctAnswer);
            optionViewD.setCardBackgroundColor(Color.parseColor("#EB6002"));
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (selectedAnswer.equals(correctAnswer)) {
                        if (AppGlobals.soundEnabled) {
                            if (correctAnswerSound != null) {
                                correctAnswerSound.start();
                            }
                        }


                        optionViewD.setCardBackgroundColor(Color.parseColor("#369E1B"));
                        correctCount += 1;
                        pointsText = pointsView.getText();
                        lastPoints = Integer.parseInt(pointsText.toString());
                        points += lastPoints;
                        Log.e("tester7", String.valueOf(points));
                        progressValue += 10;
                        progressBar.setProgress(progressValue);
                        progressBar.setMax(100);

                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {

                            }
                        }, 500);



                    } else {
                        optionViewD.setCardBackgroundColor(Color.parseColor("#D50000"));
                        if (AppGlobals.soundEnabled) {
                            if (wrongAnswerSound != null) {
                                wrongAnswerSound.start();
                            }
                        }

                    }
                }
            }, 500);

        }

    });
}
    /**
     * Every Next button routes through here, so all of them advance in the same way.
     */
    public static void proceedToNext(QuizActivity activity) {
        activity.goToNextQuestion();
    }

    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored, and no activity is started.
        if (intent == null) return;
        
        activity.startActivity(intent);
    }
    // Colours the card holding the correct answer green after a short delay
    public void highlightAnswer(String coloredAnswer) {


        String option1 = options.get(0);
        String option2 = options.get(1);
        String option3 = options.get(2);

        // The first card whose text equals the given answer is chosen. If the answer matches none
        // of A, B or C, card D is used.
        final CardView finalOptionView = option1.equals(coloredAnswer) ? optionViewA
                : option2.equals(coloredAnswer) ? optionViewB
                : option3.equals(coloredAnswer) ? optionViewC
                : optionViewD;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finalOptionView.setCardBackgroundColor(Color.parseColor("#369E1B"));
            }
        }, 500);
        // Index 9 is the tenth question, where Next becomes Finish. The interstitial is shown if
        // it is ready. Otherwise a load is only requested, and nothing is shown for this question.
        if(questionIndex ==9) {
            nextView.setText("Finish");
            if (AppGlobals.interstitialAd.isReady()) {
                AppGlobals.interstitialAd.showAd();
            } else {
                AppGlobals.interstitialAd.loadAd();
            }
        }

    }
    public CountDownTimer createQuestionTimer() {
        // Runs for 50 seconds with one tick per second, so the timer text counts from 49 down. It
        // is built from a field initialiser, so it exists before onCreate, and the static
        // reference keeps the most recently built instance.
        lastQuestionTimerRef = new CountDownTimer(50000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                getTimerView().setText("" + millisUntilFinished / 1000);
                // The timer text reads "1" on the last whole second, and only then is Next offered
                // without an answer. The timer's onFinish does nothing, so this tick is the only
                // place that lets the player move on.
                if (getTimerView().getText().equals("1")) {
                    nextView.setVisibility(View.VISIBLE);
                    nextView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            proceedToNext(QuizActivity.this);
                        }
                    });
                }
            }
            @Override
            public void onFinish() {

            }
        };
        return lastQuestionTimerRef;
    }
public TextView getTimerView() {
    return timerView;
}
    // Counts the points still available for the current question down every 50 ms
    public CountDownTimer createPointsTimer() {
        // Runs for the same 50 seconds as the question timer but ticks every 50 ms. The displayed
        // value is the remaining milliseconds divided by 50, so it starts near 1000 and falls by
        // about 20 each second. For example, with 20000 ms left it shows 400.
        lastPointsTimerRef = new CountDownTimer(50000, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                pointsView.setText("" + millisUntilFinished / 50);
                // The result of this comparison is discarded, so it has no effect on the timer.
                pointsView.getText().equals("1");
            }
           @Override
            public void onFinish() {
            }
        };
        return lastPointsTimerRef;
    }

}
