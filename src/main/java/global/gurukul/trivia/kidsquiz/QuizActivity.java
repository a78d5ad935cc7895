/*
 * Runs one level of a four-option quiz. onCreate reads the category and level ids from the
 * launching intent and parses every question from a bundled JSON asset. It keeps the questions
 * whose category and level strings both match, shuffles them and shows the first. showQuestion
 * resets the cards, restarts a 50-second countdown and a falling points counter, shuffles the
 * answers onto cards A to D and installs click handlers. Those handlers lock the cards, stop both
 * timers and, 500 ms later, score the pick by comparing answer text. Next calls goToNextQuestion,
 * which shows the following question or, after the last one, saves the best correct count in
 * shared preferences and opens the score card.
 */
package global.gurukul.trivia.kidsquiz;

import android.app.Activity;
import android.content.Context;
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

/**
 * A recreated instance starts the level over. onCreate rebuilds the question list from the intent
 * and the asset, and questionIndex, the counters and the history lists begin again at their field
 * defaults. The fields are public and are shared by the anonymous click listeners, the delayed
 * runnables and the two timers, which all read and write them directly.
 */
public class QuizActivity extends AppCompatActivity  {


    /**
     * Each call to createQuestionTimer overwrites this static with the timer it has just built. It
     * therefore refers to the question timer of the most recently constructed QuizActivity, which
     * is not necessarily the instance on screen.
     */
    public static CountDownTimer lastQuestionTimerRef;
    /**
     * Set by createPointsTimer during field initialisation. Because it is static, a second
     * instance replaces the first one's reference, while the first instance's own pointsTimer
     * field still points at its own timer.
     */
    public static CountDownTimer lastPointsTimerRef;
    /**
     * Views A to D show options.get(0) to options.get(3) in that order after each shuffle. Each
     * click handler relies on this fixed mapping to read the chosen answer back out of options by
     * index.
     */
    public TextView optionAView;
    public TextView optionBView;
    public TextView optionCView;
    public TextView optionDView;
    /**
     * Cards behind the four option texts. Their background colour carries all the feedback: white
     * while the question is open, orange right after a pick, then green for the correct card and
     * red for a wrong pick once 500 ms have passed.
     */
    public CardView optionCardA;
    public CardView optionCardB;
    public CardView optionCardC;
    public CardView optionCardD;
    /**
     * Raw question text from the asset, which may contain HTML markup. The markup is interpreted
     * only for display, while askedQuestions stores this raw string unchanged.
     */
    public String currentQuestion;
    /**
     * Text of the option last clicked. The delayed scoring runnable reads this field 500 ms after
     * the click rather than a captured local, and the cards are disabled meanwhile, so no second
     * click can change it first.
     */
    public String selectedAnswer;
    /**
     * Text of the right option for the current question, fixed in showQuestion before the options
     * are shuffled. Correctness is decided by string equality against it, so if two options carry
     * identical text, either one counts as correct.
     */
    public String correctAnswer;

    /**
     * One-based position of the correct answer in the asset's answers array, copied from the
     * question. The values 1, 2 and 3 select that element, and any other value selects the fourth.
     */
    public Integer correctIndex;
    public TextView questionTextView;
    /**
     * Holds only the questions of this category and level, in shuffled order. questionIndex walks
     * it from 0 up to size() - 1, one step per goToNextQuestion call.
     */
    public List<Question> questions;
    /**
     * Working copy of the current question's answers, cleared and refilled by each showQuestion
     * and then shuffled. The card positions index into it until the next question replaces its
     * contents.
     */
    public ArrayList<String> options;
    /**
     * Shows the category name and level text set in showQuestion. The question's ordinal is
     * written into questionTextView instead.
     */
    public TextView questionNumberView;
    public TextView levelView;
    /**
     * Receives the whole seconds left on the question countdown, written as plain digits by its
     * onTick.
     */
    public TextView timerView;
    /**
     * Shows the falling points value. Its text is also what the scoring code parses with
     * Integer.parseInt, so it must hold only digits whenever a correct answer is scored.
     */
    public TextView pointsView;
    /**
     * Snapshot of the points counter text, taken inside the scoring runnable after both timers
     * were cancelled.
     */
    public CharSequence pointsText;
    /**
     * Hidden at the start of each question. Its label is switched to "Finish" on the question at
     * index 9 and is not set back to anything else within this activity.
     */
    public TextView nextView;
    /**
     * Zero-based position in questions. It is incremented only by goToNextQuestion and is compared
     * with 9 in highlightAnswer.
     */
    public int questionIndex = 0;
    /**
     * Built by the field initialiser while the activity is being constructed, before onCreate
     * assigns the views. Its callbacks touch timerView and nextView only once it has been started,
     * which first happens in showQuestion after onCreate has looked those views up. The same
     * instance is restarted for every question of the level.
     */
    public final CountDownTimer questionTimer = createQuestionTimer();
    /**
     * Also one instance for the whole level. showQuestion calls start() on it for every question,
     * which runs the full 50 seconds again from the top. Each answer cancels it, so the number on
     * screen stays frozen at the value shown at the moment of the click.
     */
    public final CountDownTimer pointsTimer = createPointsTimer();
    /**
     * Incremented once per correct pick. At the end of the level this is the value compared
     * against the stored best for this category and level.
     */
    public int correctCount = 0;
    /**
     * Value of the frozen counter added for the most recent correct answer.
     */
    public int lastPoints = 0;
    /**
     * Sum of the frozen counter values of every correct answer in the level. Wrong answers and
     * questions skipped through the timeout's Next add nothing.
     */
    public int points = 0;
    /**
     * Grows by 10 per correct answer against a bar maximum of 100, so ten correct answers fill the
     * bar exactly.
     */
    public int progressValue = 0;
    /**
     * Gets one entry per question shown, added in showQuestion before any answer is given.
     */
    public ArrayList<String> askedQuestions = new ArrayList<>();
    /**
     * Gets entries only when an option is clicked, as do givenAnswers. A question skipped through
     * the timeout's Next therefore adds to askedQuestions but to neither of these two lists.
     */
    public ArrayList<String> correctAnswerHistory = new ArrayList<>();
    public ArrayList<String> givenAnswers = new ArrayList<>();
    /**
     * Category id string from the intent extra "category". It must be non-null, because the
     * question filter calls equals on it and the end-of-level switch branches on it.
     */
    public String category;
    /**
     * Level id string from the extra "setNo". It is compared as text, so it must match the asset's
     * "level" value exactly, and it also selects the inner case in goToNextQuestion.
     */
    public String levelId;
    public String categoryName;
    /**
     * Read with a default of 0 and only forwarded to the score card.
     */
    public int totalLevels;
    /**
     * Assigned only when the level ends, in goToNextQuestion, and null before that.
     */
    public SharedPreferences preferences;
    public int attempts = 0;

    /**
     * Either player may be null if MediaPlayer.create fails, which is why every start and release
     * call is guarded by a null check.
     */
    public MediaPlayer correctAnswerSound;
    public MediaPlayer wrongAnswerSound;

    /**
     * Advanced in steps of progressValue by the scoring runnables.
     */
    public ProgressBar progressBar;

  /**
   * Runs once per instance. The views are looked up before the JSON block because showQuestion is
   * called from inside it and writes to them. The ad request and the sound players come first and
   * do not depend on the question data.
   */
  @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must precede every findViewById call here and in loadBannerAd, since those look views up
        // in this layout.
        setContentView(R.layout.activity_quiz1);
        // category and levelId are required. If either extra is absent it stays null, and the
        // equals calls in the question filter then throw NullPointerException on the first entry.
        if (getIntent() != null) {
            category = getIntent().getStringExtra("category");
            levelId = getIntent().getStringExtra("setNo");
            // Used only for the header text and the score-card extra. A missing extra is
            // concatenated into the header as the text "null".
            categoryName = getIntent().getStringExtra("cat_name");
            // Defaults to 0 when the extra is absent.
            totalLevels = getIntent().getIntExtra("total_level", 0);

        }
        // Fires the banner request before any question is parsed, so a failure further down does
        // not stop it.
        loadBannerAd();

        // MediaPlayer.create returns a prepared player, or null when the resource cannot be
        // loaded. These two players are reused for every answer of the level and released in
        // onDestroy.
        correctAnswerSound = MediaPlayer.create(this, R.raw.correct);
        wrongAnswerSound = MediaPlayer.create(this, R.raw.wrong_answer);
        // Fresh lists per instance. The JSON loop fills questions and showQuestion refills
        // options.
        questions = new ArrayList<>();
        options = new ArrayList<>();
        // Every one of these ids must exist in activity_quiz1, because showQuestion and the
        // listeners use the fields without null checks.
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
        optionCardA = findViewById(R.id.optionViewA);
        optionCardB = findViewById(R.id.optionViewB);
        optionCardC = findViewById(R.id.optionViewC);
        optionCardD = findViewById(R.id.optionViewD);

        // Lower the volume of both sounds
        if (correctAnswerSound != null) {
            // Volume is a gain from 0.0 to 1.0 per channel, so 0.1 on both the left and right
            // channel plays each effect at a tenth of full gain.
            correctAnswerSound.setVolume(0.1f, 0.1f);
        }
        // Guarded separately so that one failed player does not keep the other one at full volume.
        if (wrongAnswerSound != null) {
            wrongAnswerSound.setVolume(0.1f, 0.1f);
        }

      // Read the question set from the assets
        StringBuffer data = new StringBuffer();
        // Declared outside the try so that the finally block can close it even when open() or
        // readLine() fails.
        BufferedReader reader = null;
        try {
            // Opens the bundled asset. A missing file throws IOException, which is only printed,
            // and leaves data empty.
            reader = new BufferedReader(
                    new InputStreamReader(getAssets().open("question_set_en2.json")));

            // read line by line until the end of the file
            String mLine;
            // readLine drops the line terminators, so the lines are concatenated without them
            // before parsing.
            while ((mLine = reader.readLine()) != null) {
                //process line

                data.append(mLine);
            }
        } catch (IOException e) {
            //log the exception
            e.printStackTrace();
        } finally {
            // The reader is null here only when open() itself threw, so there is nothing to close
            // in that case.
            if (reader != null) {
                try {
                    // A failure while closing is printed and ignored, because all the text has
                    // already been copied into data.
                    reader.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // After a failed read this string is empty or partial, and the JSONObject constructor
        // below rejects it with a JSONException.
        String json = data.toString();
        try {

            // An empty or truncated document throws JSONException here. That skips the shuffle and
            // showQuestion entirely, so the screen then shows no question.
            JSONObject object = new JSONObject(json);
            // The root object must contain a "questionnaires" array, otherwise getJSONArray throws
            // JSONException and no questions are loaded.
            JSONArray jsonArray = object.getJSONArray("questionnaires");
            // Every entry is parsed, even though most are then dropped by the filter. One
            // malformed entry aborts the whole loop through the JSONException handler, which
            // leaves any earlier matches in questions but never shown.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject child = jsonArray.getJSONObject(i);

                // Each entry needs "question", "correct_answer", "question_category", "level" and
                // "answers". A missing key throws JSONException and ends the loop.
                String question = child.getString("question");
                // correct_answer is read as a string and converted with parseInt. A non-numeric
                // value throws NumberFormatException, which the JSONException handler below does
                // not catch.
                int correctInt = Integer.parseInt(child.getString("correct_answer"));
                // Category and level are kept as strings and compared as strings in the filter
                // below.
                String cat = child.getString("question_category");
                String lvl = child.getString("level");
                // Logs every entry's category, whether or not the entry matches.
                Log.d("TAG", cat);

                // The answers are kept in the asset's order here, because correct_answer counts
                // positions in that order.
                JSONArray answersJson = child.getJSONArray("answers");
                ArrayList<String> answers = new ArrayList<>();
                ArrayList<String> tempArray = new ArrayList<>();
                for (int j = 0; j < answersJson.length(); j++) {
                    // toString keeps the text of string entries. Non-string entries are turned
                    // into their JSON text.
                    String answer = answersJson.get(j).toString();

                    answers.add(answer);
                }
                // Exact, case-sensitive comparison of both ids. For example, category "3" with
                // level "12" keeps only entries whose question_category is "3" and whose level is
                // "12"; "03" or "12 " would not match.
                boolean includeQuestion = (category.equals(cat));
                // The &= operator evaluates its right side even when the category test has already
                // failed, so levelId.equals runs for every entry.
                includeQuestion &= (levelId.equals(lvl));
                if (includeQuestion) {
                    // Only matching entries become Question objects, and each receives the answers
                    // list in asset order.
                    questions.add(new Question(question, answers, correctInt, cat, tempArray));
                }
            }

            // Randomises the question order on every play. showQuestion then takes the questions
            // from index 0.
            Collections.shuffle(questions);

            // Requires at least one kept question. With none, questions.get(0) in showQuestion
            // throws IndexOutOfBoundsException, which the surrounding catch does not handle.
            showQuestion();
        } catch (JSONException e) {
            // Printing the trace is the only handling, so the activity stays open without a
            // question.
            e.printStackTrace();
        }

        // Runs whether or not parsing succeeded.
        timerView.setVisibility(View.VISIBLE);
    }
    /**
     * Requests a banner for the view with id QuizAdView. The cast requires that view to be a
     * MaxAdView, and no listener is attached here, so the result of the load is not observed by
     * this class.
     */
    public void loadBannerAd() {
        // Load the ad
        ((MaxAdView) findViewById(R.id.QuizAdView)).loadAd();
    }
/**
 * Prepares the screen for questions.get(questionIndex) and re-arms everything that is per
 * question. It is called once from onCreate and then from goToNextQuestion, and questionIndex must
 * already point at a valid entry.
 */
public final void showQuestion() {
    // Clearing first stops answers of the previous question from remaining in the list.
    options.clear();
    // The question needs at least four answers, since the cards read indexes 0 to 3 further down.
    options.addAll(questions.get(questionIndex).answers);
    // Read before the shuffle, while options still matches the asset order.
    correctIndex = questions.get(questionIndex).correctAnswer;
    // Resolved by position in the asset order. For answers [x, y, z, w] and correct_answer 3 this
    // gives z, and values such as 4, 0 or 7 all fall through to the fourth entry, w.
    correctAnswer = correctIndex == 1 ?
            options.get(0) : correctIndex == 2 ?
            options.get(1) : correctIndex == 3 ?
            options.get(2) : options.get(3);
    // Logs the correct answer text at error level for every question shown.
    Log.e("correct", correctAnswer);

    // Restores visibility on the option views.
    optionAView.setVisibility(View.VISIBLE);
    optionBView.setVisibility(View.VISIBLE);
    optionCView.setVisibility(View.VISIBLE);
    optionDView.setVisibility(View.VISIBLE);
    // Hides Next until an answer is given or the countdown reaches its last two seconds, so the
    // player cannot skip early.
    nextView.setVisibility(View.GONE);

    // Clears the orange, green or red colours left on the cards by the previous question.
    optionCardA.setCardBackgroundColor(Color.parseColor("#ffffff"));
    optionCardB.setCardBackgroundColor(Color.parseColor("#ffffff"));
    optionCardC.setCardBackgroundColor(Color.parseColor("#ffffff"));
    optionCardD.setCardBackgroundColor(Color.parseColor("#ffffff"));
    // Calling start() on a timer that was cancelled or has finished begins a fresh 50-second run.
    // For the first question this is the timer's first start.
    questionTimer.start();
    // Restarts the points counter together with the countdown, so both measure time from the same
    // moment.
    pointsTimer.start();

    // Re-enables the cards that the previous answer disabled.
    optionAView.setEnabled(true);
    optionBView.setEnabled(true);
    optionCView.setEnabled(true);
    optionDView.setEnabled(true);

    // After this shuffle correctAnswer is no longer tied to a position. highlightAnswer and the
    // click handlers find the correct card by its text.
    Collections.shuffle(options);
    // The letter prefix is added only to the view. options keeps the bare text, which is what
    // selectedAnswer and the history lists store.
    optionAView.setText("A: " + options.get(0));
    optionBView.setText("B: " + options.get(1));
    optionCView.setText("C: " + options.get(2));
    optionDView.setText("D: " + options.get(3));

    // Header built from the category name and the level id, for example "Animals  Level 4" with
    // two spaces before "Level".
    questionNumberView.setText(categoryName + "  Level " + levelId);
    levelView.setText("LEVEL " + levelId);

    // The raw text is kept so that askedQuestions records exactly what the asset holds.
    currentQuestion = questions.get(questionIndex).question;
    // Concatenating the Spanned returned by Html.fromHtml calls its toString, so entities are
    // decoded and tags dropped but no styling survives. questionIndex + 1 numbers the questions
    // from 1, so index 4 shows as "Q:5-".
    questionTextView.setText("Q:" + (questionIndex + 1) + "-" + Html.fromHtml(currentQuestion));
    // Recorded when the question is shown, before and regardless of any answer.
    askedQuestions.add(currentQuestion);

    // setOnClickListener replaces the handler installed for the previous question, so each card
    // has exactly one handler at a time. The handler reads correctAnswer and options at click
    // time, not when it is installed.
    optionAView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Called first so that the green mark on the correct card is scheduled at the same
            // moment as the result of the pick. On the question at index 9 it also relabels Next
            // and triggers the interstitial.
            highlightAnswer(correctAnswer);
            // Disabling all four cards prevents a second answer from being recorded for the same
            // question.
            optionAView.setEnabled(false);
            optionBView.setEnabled(false);
            optionCView.setEnabled(false);
            optionDView.setEnabled(false);
            // Next becomes available right away, even before the result colours appear.
            nextView.setVisibility(View.VISIBLE);

            // Stopping both timers here freezes the points text, so the value read 500 ms later is
            // the one shown at the moment of the click. It also stops the countdown from showing
            // Next again on its last ticks.
            questionTimer.cancel();
            pointsTimer.cancel();
            // Replaces any Next listener the countdown may already have installed. Both listeners
            // do the same thing.
            nextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes through the static helper with the enclosing instance.
                    proceedToNext(QuizActivity.this);
                }
            });
            // Card A shows options.get(0), so that text is the chosen answer.
            selectedAnswer = options.get(0);
            // Appended together with the next line, so givenAnswers and correctAnswerHistory
            // always have the same length.
            givenAnswers.add(selectedAnswer);
            correctAnswerHistory.add(correctAnswer);
            // Mark the chosen option until the result is shown
            optionCardA.setCardBackgroundColor(Color.parseColor("#EB6002"));
            // new Handler() binds to the looper of the calling thread, here the one delivering the
            // click. The runnable therefore runs on that same thread after 500 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Text comparison against the answer resolved before the shuffle. Card
                    // position plays no part in the result.
                    if (selectedAnswer.equals(correctAnswer)) {
                        // The global sound flag is checked on every answer, so changing it takes
                        // effect from the next pick.
                        if (AppGlobals.soundEnabled) {
                            if (correctAnswerSound != null) {
                                correctAnswerSound.start();
                            }
                        }
                        // Replaces the orange pick colour with green. highlightAnswer paints the
                        // same card green in its own runnable.
                        optionCardA.setCardBackgroundColor(Color.parseColor("#369E1B"));
                        // This is the count compared against the stored best when the level ends.
                        correctCount += 1;
                        pointsText = pointsView.getText();
                        // Parses the frozen counter value. For example, with 12.3 s elapsed the
                        // points timer had about 37700 ms left, and 37700 / 50 = 754, so about 754
                        // is added.
                        lastPoints = Integer.parseInt(pointsText.toString());
                        points += lastPoints;
                        // Each correct answer adds 10, so after the third correct answer the bar
                        // stands at 30 of 100.
                        progressValue += 10;
                        progressBar.setProgress(progressValue);
                        progressBar.setMax(100);

                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {

                            }
                        }, 500);


                    } else {
                        // A wrong pick turns red, while highlightAnswer turns the correct card
                        // green at the same delay, so both colours appear together.
                        optionCardA.setCardBackgroundColor(Color.parseColor("#D50000"));
                        // The wrong-answer sound is subject to the same global flag and null check
                        // as the correct one.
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
    // Card B's handler follows card A's sequence step by step. Only the option index 1 and the
    // card it colours differ, so any change to the answer flow has to be made in all four
    // handlers.
    optionBView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The correct card is scheduled for green before the pick is recorded, exactly as for
            // card A.
            highlightAnswer(correctAnswer);
            optionAView.setEnabled(false);
            optionBView.setEnabled(false);
            optionCView.setEnabled(false);
            optionDView.setEnabled(false);
            nextView.setVisibility(View.VISIBLE);
            // Cancelling both timers here fixes the points value that a correct answer on B will
            // earn.
            questionTimer.cancel();
            pointsTimer.cancel();


            // Installed on every click. Only the most recent listener on nextView is active.
            nextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    proceedToNext(QuizActivity.this);
                }
            });
            // Index 1, because optionBView was given options.get(1) in this call of showQuestion.
            selectedAnswer = options.get(1);
            givenAnswers.add(selectedAnswer);
            correctAnswerHistory.add(correctAnswer);
            // Orange marks the pick during the 500 ms before the result colour replaces it.
            optionCardB.setCardBackgroundColor(Color.parseColor("#EB6002"));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Decided when the runnable runs, from the selectedAnswer field set a moment
                    // earlier.
                    if (selectedAnswer.equals(correctAnswer)) {
                        if (AppGlobals.soundEnabled) {
                            if (correctAnswerSound != null) {
                                correctAnswerSound.start();
                            }
                        }


                        // Card B turns green only when its text equals correctAnswer.
                        optionCardB.setCardBackgroundColor(Color.parseColor("#369E1B"));
                        correctCount += 1;
                        pointsText = pointsView.getText();
                        // For example, a correct pick with 41 s left on the points timer reads
                        // 41000 / 50 = 820.
                        lastPoints = Integer.parseInt(pointsText.toString());
                        points += lastPoints;
                        progressValue += 10;
                        // The bar is updated only on correct answers, so wrong picks leave it
                        // where it was.
                        progressBar.setProgress(progressValue);
                        progressBar.setMax(100);

                        new Handler().postDelayed(new Runnable() {

                            @Override
                            public void run() {

                            }
                        }, 500);



                    } else {
                        // Wrong-answer colour for card B.
                        optionCardB.setCardBackgroundColor(Color.parseColor("#D50000"));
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
    // Card C's handler. It reads options.get(2) and colours optionCardC, and is otherwise the same
    // as the other three.
    optionCView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The correct card's highlight does not depend on which card was clicked.
            highlightAnswer(correctAnswer);
            optionAView.setEnabled(false);
            optionBView.setEnabled(false);
            optionCView.setEnabled(false);
            optionDView.setEnabled(false);
            nextView.setVisibility(View.VISIBLE);
            // Stops the countdown before its last two seconds could install a second Next
            // listener.
            questionTimer.cancel();
            pointsTimer.cancel();
            nextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    proceedToNext(QuizActivity.this);

                }
            });
            // Index 2, because optionCView was given options.get(2) in this call of showQuestion.
            selectedAnswer = options.get(2);
            givenAnswers.add(selectedAnswer);
            correctAnswerHistory.add(correctAnswer);
            // Orange pick colour for card C until the 500 ms result.
            optionCardC.setCardBackgroundColor(Color.parseColor("#EB6002"));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // For example, with correctAnswer "Paris" and card C showing "C: Paris",
                    // selectedAnswer is the bare "Paris" and the test passes.
                    if (selectedAnswer.equals(correctAnswer)) {
                        if (AppGlobals.soundEnabled) {
                            if (correctAnswerSound != null) {
                                correctAnswerSound.start();
                            }
                        }

                        optionCardC.setCardBackgroundColor(Color.parseColor("#369E1B"));
                        correctCount += 1;
                        // The counter keeps its last text when the 50 seconds run out, because
                        // onFinish writes nothing, so a correct answer after the countdown still
                        // earns that small remaining value.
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
                        // Wrong-answer colour for card C.
                        optionCardC.setCardBackgroundColor(Color.parseColor("#D50000"));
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
    // Card D's handler. Its correct branch also logs the running points total, and is otherwise
    // the same as the other three.
    optionDView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Scheduling the highlight first keeps the two colour changes on the same 500 ms
            // delay.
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
            // Index 3, the last of the four options shown for this question.
            selectedAnswer = options.get(3);
            givenAnswers.add(selectedAnswer);
            correctAnswerHistory.add(correctAnswer);
            // Orange pick colour for card D.
            optionCardD.setCardBackgroundColor(Color.parseColor("#EB6002"));
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    // A pick on D is correct exactly when options.get(3) carries the correct text.
                    if (selectedAnswer.equals(correctAnswer)) {
                        if (AppGlobals.soundEnabled) {
                            if (correctAnswerSound != null) {
                                correctAnswerSound.start();
                            }
                        }


                        optionCardD.setCardBackgroundColor(Color.parseColor("#369E1B"));
                        correctCount += 1;
                        pointsText = pointsView.getText();
                        // For example, if the frozen counter reads 615, 615 is added to points and
                        // lastPoints becomes 615.
                        lastPoints = Integer.parseInt(pointsText.toString());
                        points += lastPoints;
                        // Logs the running total after each correct answer on card D only.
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
                        // Wrong-answer colour for card D.
                        optionCardD.setCardBackgroundColor(Color.parseColor("#D50000"));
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
     * Static entry point used by every Next handler. Passing QuizActivity.this keeps each handler
     * tied to the instance that created it.
     */
    public static void proceedToNext(QuizActivity activity) {
        activity.goToNextQuestion();
    }

    /**
     * Writes a fixed debug line through the Logger and then starts the intent from the given
     * activity.
     */
    public static void safedkStartActivity(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        // A null intent is ignored without starting anything.
        if (intent == null) return;
        
        activity.startActivity(intent);
    }
    // Colours the card holding the correct answer green after a short delay
    public void highlightAnswer(String coloredAnswer) {


        // Only A to C are compared. When none of them equals coloredAnswer, the chain falls
        // through to card D without checking it.
        String option1 = options.get(0);
        String option2 = options.get(1);
        String option3 = options.get(2);

        // With duplicate texts the earliest card wins: if A and C both read the correct answer,
        // only A is painted by this method.
        final CardView finalOptionView = option1.equals(coloredAnswer) ? optionCardA
                : option2.equals(coloredAnswer) ? optionCardB
                : option3.equals(coloredAnswer) ? optionCardC
                : optionCardD;

        // Uses the same 500 ms delay as the scoring runnable, so the correct card turns green
        // together with the result colour of the pick.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finalOptionView.setCardBackgroundColor(Color.parseColor("#369E1B"));
            }
        }, 500);
        // Index 9 is the tenth question. This runs on the answer to that question, so the relabel
        // and the ad call happen only in levels with at least ten questions.
        if(questionIndex ==9) {
            // Only the label changes. The Next listener still calls goToNextQuestion, which
            // decides on its own whether the level ends.
            nextView.setText("Finish");
            // If the shared interstitial in AppGlobals reports ready it is shown immediately.
            // Otherwise a load is requested and nothing is shown now.
            if (AppGlobals.interstitialAd.isReady()) {
                AppGlobals.interstitialAd.showAd();
            } else {
                AppGlobals.interstitialAd.loadAd();
            }
        }

    }
    /**
     * Builds the 50-second countdown with one-second ticks, stores it in the static reference and
     * returns it to the final field. The callbacks look up timerView and nextView only when they
     * run.
     */
    public CountDownTimer createQuestionTimer() {
        // 50000 ms with a 1000 ms interval. The display starts at about 49 (just under 50000 /
        // 1000 with integer division), falls by one per second and ends with 0 from onFinish.
        lastQuestionTimerRef = new CountDownTimer(50000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the milliseconds, so 1999 ms left shows "1" and 999 ms
                // shows "0".
                getTimerView().setText("" + millisUntilFinished / 1000);
                // Next is offered without an answer once the timer text reads "1" or "0". The
                // timer's onFinish runs this with 0 left, so a skipped last tick still lets the
                // player move on.
                if (millisUntilFinished < 2000) {
                    // Once shown here, Next stays visible until showQuestion hides it for the
                    // following question.
                    nextView.setVisibility(View.VISIBLE);
                    // Installed again on each qualifying tick and in onFinish. Replacing it
                    // repeatedly has the same effect as installing it once.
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
                onTick(0);
            }
        };
        // Returned to the field initializer of questionTimer, so the field and the static hold the
        // same timer.
        return lastQuestionTimerRef;
    }
public TextView getTimerView() {
    return timerView;
}
    // Counts the points still available for the current question down every 50 ms
    public CountDownTimer createPointsTimer() {
        // Ticks every 50 ms over 50 seconds, so the shown value is the number of 50 ms steps left.
        // It starts near 1000 and drops by about 20 per second; 30 s in it shows 20000 / 50 = 400.
        lastPointsTimerRef = new CountDownTimer(50000, 50) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Plain digits only, so the scoring code can parse the text directly.
                pointsView.setText("" + millisUntilFinished / 50);
            }
           // Nothing resets the text at the end, so the last tick's small value stays on screen
           // until the next question restarts the timer.
           @Override
            public void onFinish() {
            }
        };
        return lastPointsTimerRef;
    }


    /**
     * Advances or ends the level. While questionIndex is below the last index it moves on; on the
     * last question it stores the results and leaves. With 10 questions, calls at indexes 0 to 8
     * show the next one and the call at index 9 saves and opens the score card.
     */
    public final void goToNextQuestion() {
        if (questionIndex < questions.size() - 1) {
            // Incremented before showQuestion, which reads the new index.
            questionIndex++;
            // Logs the new index at error level.
            Log.e("question Position", String.valueOf(questionIndex));
            showQuestion();
        } else {

            // Per-app preference file named from the package name plus "MySharedPref".
            // MODE_PRIVATE limits it to this app. The same file must be read by any screen that
            // shows these totals.
            preferences = getApplicationContext().getSharedPreferences(getPackageName() + "MySharedPref", Context.MODE_PRIVATE);
            // Every put below goes into this one editor, and the apply after the switch writes
            // them all together.
            SharedPreferences.Editor editor = preferences.edit();

            // Keep the best score of the finished level and add the improvement to the category progress.
            switch (category) {

                // Category "1" covers levels "1" to "25". Each level has a best key
                // "Cat1_LevN_correct", and "Cat1_pro" is updated by swapping the level's old best
                // for the new one. Any other level id reaches the inner default and stores
                // nothing.
                case "1":

                    // Matching uses String.equals on the label, so "05" or " 5" would not select
                    // case "5".
                    switch (levelId) {


                        // A first finish of level 1 with 6 correct: the stored best defaults to 0,
                        // 6 > 0 passes, so Cat1_pro rises by 6 (to 6 if nothing else was stored)
                        // and the best becomes 6.
                        case "1":

                            // Strictly greater: a replay with the same count as the stored best
                            // writes nothing.
                            if (correctCount > preferences.getInt("Cat1_Lev1_correct", 0)) {
                                // Both getInt calls read values already committed. The editor's
                                // pending puts are not visible through preferences until apply, so
                                // this line uses the old best even though the next line replaces
                                // it.
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev1_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev1_correct", correctCount);

                            }


                            break;

                        // Improving level 2 from 4 to 9 when Cat1_pro is 30 gives 30 - 4 + 9 = 35,
                        // so the total grows by exactly the improvement of 5.
                        case "2":

                            // A worse run, say 3 after a best of 8, fails this test, so neither
                            // key changes and the category total keeps the old best.
                            if (correctCount > preferences.getInt("Cat1_Lev2_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev2_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev2_correct", correctCount);

                            }
                            break;

                        // If Cat1_pro is 12 from levels 1 and 2 (5 + 7), a first level-3 run with
                        // 4 correct gives 12 - 0 + 4 = 16, again the sum of the three bests.
                        case "3":

                            if (correctCount > preferences.getInt("Cat1_Lev3_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev3_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev3_correct", correctCount);

                            }
                            break;

                        // A run with 0 correct never passes, because stored values start at 0 and
                        // only higher counts replace them, so no key is created for a level with
                        // only zero-score runs.
                        case "4":

                            if (correctCount > preferences.getInt("Cat1_Lev4_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev4_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev4_correct", correctCount);

                            }
                            break;

                        // A tie such as best 9 and a new run of 9 leaves both Cat1_Lev5_correct
                        // and Cat1_pro untouched.
                        case "5":

                            if (correctCount > preferences.getInt("Cat1_Lev5_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev5_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev5_correct", correctCount);

                            }
                            break;

                        case "6":

                            if (correctCount > preferences.getInt("Cat1_Lev6_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev6_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev6_correct", correctCount);

                            }
                            break;

                        // As long as these keys change only through this pattern, Cat1_pro equals
                        // the sum of the stored Cat1 level bests, since each write removes the old
                        // best and adds the new one.
                        case "7":
                            if (correctCount > preferences.getInt("Cat1_Lev7_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev7_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev7_correct", correctCount);

                            }
                            break;

                        case "8":

                            if (correctCount > preferences.getInt("Cat1_Lev8_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev8_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev8_correct", correctCount);

                            }
                            break;
                        case "9":

                            if (correctCount > preferences.getInt("Cat1_Lev9_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev9_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev9_correct", correctCount);

                            }
                            break;
                        // Case labels are whole strings, so "10" is its own label and never
                        // matches "1".
                        case "10":

                            if (correctCount > preferences.getInt("Cat1_Lev10_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev10_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev10_correct", correctCount);

                            }
                            break;
                        case "11":

                            if (correctCount > preferences.getInt("Cat1_Lev11_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev11_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev11_correct", correctCount);

                            }
                            break;
                        case "12":

                            if (correctCount > preferences.getInt("Cat1_Lev12_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev12_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev12_correct", correctCount);

                            }
                            break;
                        case "13":

                            if (correctCount > preferences.getInt("Cat1_Lev13_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev13_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev13_correct", correctCount);

                            }
                            break;
                        case "14":

                            if (correctCount > preferences.getInt("Cat1_Lev14_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev14_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev14_correct", correctCount);

                            }
                            break;
                        // An improvement of one, from best 9 to 10 with Cat1_pro at 60, writes 61
                        // and 10.
                        case "15":

                            if (correctCount > preferences.getInt("Cat1_Lev15_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev15_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev15_correct", correctCount);

                            }
                            break;
                        case "16":

                            if (correctCount > preferences.getInt("Cat1_Lev16_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev16_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev16_correct", correctCount);

                            }
                            break;
                        case "17":

                            if (correctCount > preferences.getInt("Cat1_Lev17_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev17_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev17_correct", correctCount);

                            }
                            break;
                        // Like the other levels of category 1, case "18" here has no braces around
                        // its body.
                        case "18":

                            if (correctCount > preferences.getInt("Cat1_Lev18_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev18_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev18_correct", correctCount);

                            }
                            break;
                        case "19":

                            if (correctCount > preferences.getInt("Cat1_Lev19_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev19_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev19_correct", correctCount);

                            }
                            break;
                        case "20":

                            if (correctCount > preferences.getInt("Cat1_Lev20_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev20_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev20_correct", correctCount);

                            }
                            break;
                        case "21":

                            if (correctCount > preferences.getInt("Cat1_Lev21_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev21_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev21_correct", correctCount);

                            }
                            break;
                        case "22":

                            if (correctCount > preferences.getInt("Cat1_Lev22_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev22_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev22_correct", correctCount);

                            }
                            break;
                        case "23":

                            if (correctCount > preferences.getInt("Cat1_Lev23_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev23_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev23_correct", correctCount);

                            }
                            break;
                        case "24":

                            if (correctCount > preferences.getInt("Cat1_Lev24_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev24_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev24_correct", correctCount);

                            }
                            break;
                        case "25":

                            if (correctCount > preferences.getInt("Cat1_Lev25_correct", 0)) {
                                editor.putInt("Cat1_pro", preferences.getInt("Cat1_pro", 0) - preferences.getInt("Cat1_Lev25_correct", 0) + correctCount);
                                editor.putInt("Cat1_Lev25_correct", correctCount);

                            }
                            break;
                        // Level ids above "25" for this category, or non-numeric ones, end here
                        // with no write. The apply and the score card still follow.
                        default:
                            break;

                    }

                    // Without this break, control would fall into case "2" and run its level
                    // switch for the same levelId.
                    break;

                // Category "2" has the longest level list, "1" to "53", each with its own best
                // key, and shares the running total "Cat2_pro".
                case "2":

                    switch (levelId) {


                        // With Cat2_pro at 100 and a level-1 best of 7, a new run of 10 writes 100
                        // - 7 + 10 = 103 and a best of 10.
                        case "1":

                            // Only this level's own best takes part in the subtraction. The bests
                            // of other levels stay inside Cat2_pro untouched.
                            if (correctCount > preferences.getInt("Cat2_Lev1_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev1_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev1_correct", correctCount);

                            }


                            break;

                        case "2":

                            if (correctCount > preferences.getInt("Cat2_Lev2_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev2_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev2_correct", correctCount);

                            }
                            break;

                        case "3":

                            if (correctCount > preferences.getInt("Cat2_Lev3_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev3_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev3_correct", correctCount);

                            }
                            break;

                        case "4":

                            if (correctCount > preferences.getInt("Cat2_Lev4_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev4_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev4_correct", correctCount);

                            }
                            break;

                        case "5":

                            if (correctCount > preferences.getInt("Cat2_Lev5_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev5_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev5_correct", correctCount);

                            }
                            break;

                        case "6":

                            if (correctCount > preferences.getInt("Cat2_Lev6_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev6_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev6_correct", correctCount);

                            }
                            break;

                        case "7":

                            if (correctCount > preferences.getInt("Cat2_Lev7_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev7_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev7_correct", correctCount);

                            }
                            break;
                        case "8":

                            if (correctCount > preferences.getInt("Cat2_Lev8_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev8_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev8_correct", correctCount);

                            }
                            break;
                        case "9":

                            if (correctCount > preferences.getInt("Cat2_Lev9_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev9_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev9_correct", correctCount);

                            }
                            break;
                        case "10":

                            if (correctCount > preferences.getInt("Cat2_Lev10_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev10_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev10_correct", correctCount);

                            }
                            break;
                        case "11":

                            if (correctCount > preferences.getInt("Cat2_Lev11_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev11_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev11_correct", correctCount);

                            }
                            break;
                        case "12":

                            if (correctCount > preferences.getInt("Cat2_Lev12_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev12_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev12_correct", correctCount);

                            }
                            break;
                        case "13":

                            if (correctCount > preferences.getInt("Cat2_Lev13_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev13_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev13_correct", correctCount);

                            }
                            break;
                        case "14":

                            if (correctCount > preferences.getInt("Cat2_Lev14_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev14_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev14_correct", correctCount);

                            }
                            break;
                        case "15":

                            if (correctCount > preferences.getInt("Cat2_Lev15_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev15_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev15_correct", correctCount);

                            }
                            break;
                        case "16":

                            if (correctCount > preferences.getInt("Cat2_Lev16_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev16_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev16_correct", correctCount);

                            }
                            break;
                        case "17":

                            if (correctCount > preferences.getInt("Cat2_Lev17_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev17_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev17_correct", correctCount);
                            }
                            break;
                        // The braces only open a block scope around this case. The break inside
                        // still leaves the switch, so it behaves like the unbraced cases.
                        case "18": {
                            if (correctCount > preferences.getInt("Cat2_Lev18_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev18_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev18_correct", correctCount);

                            }
                            break;
                        }
                        case "19":

                            if (correctCount > preferences.getInt("Cat2_Lev19_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev19_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev19_correct", correctCount);

                            }
                            break;
                        case "20":

                            if (correctCount > preferences.getInt("Cat2_Lev20_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev20_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev20_correct", correctCount);

                            }
                            break;
                        case "21":

                            if (correctCount > preferences.getInt("Cat2_Lev21_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev21_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev21_correct", correctCount);

                            }
                            break;
                        case "22":

                            if (correctCount > preferences.getInt("Cat2_Lev22_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev22_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev22_correct", correctCount);

                            }
                            break;
                        case "23":

                            if (correctCount > preferences.getInt("Cat2_Lev23_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev23_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev23_correct", correctCount);

                            }
                            break;
                        case "24":

                            if (correctCount > preferences.getInt("Cat2_Lev24_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev24_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev24_correct", correctCount);

                            }
                            break;
                        case "25":

                            if (correctCount > preferences.getInt("Cat2_Lev25_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev25_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev25_correct", correctCount);

                            }
                            break;
                        case "26":

                            if (correctCount > preferences.getInt("Cat2_Lev26_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev26_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev26_correct", correctCount);

                            }
                            break;
                        case "27":

                            if (correctCount > preferences.getInt("Cat2_Lev27_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev27_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev27_correct", correctCount);

                            }
                            break;
                        case "28":

                            if (correctCount > preferences.getInt("Cat2_Lev28_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev28_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev28_correct", correctCount);

                            }
                            break;
                        case "29":

                            if (correctCount > preferences.getInt("Cat2_Lev29_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev29_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev29_correct", correctCount);

                            }
                            break;
                        case "30":

                            if (correctCount > preferences.getInt("Cat2_Lev30_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev30_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev30_correct", correctCount);

                            }
                            break;

                        // Levels beyond 25 exist here but not in category 1, so the same level id
                        // can be stored for one category and ignored for another.
                        case "31":

                            if (correctCount > preferences.getInt("Cat2_Lev31_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev31_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev31_correct", correctCount);

                            }
                            break;

                        case "32":

                            if (correctCount > preferences.getInt("Cat2_Lev32_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev32_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev32_correct", correctCount);

                            }
                            break;

                        case "33":

                            if (correctCount > preferences.getInt("Cat2_Lev33_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev33_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev33_correct", correctCount);

                            }
                            break;

                        case "34":

                            if (correctCount > preferences.getInt("Cat2_Lev34_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev34_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev34_correct", correctCount);

                            }
                            break;

                        case "35":

                            if (correctCount > preferences.getInt("Cat2_Lev35_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev35_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev35_correct", correctCount);

                            }
                            break;

                        case "36":

                            if (correctCount > preferences.getInt("Cat2_Lev36_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev36_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev36_correct", correctCount);

                            }
                            break;

                        case "37":

                            if (correctCount > preferences.getInt("Cat2_Lev37_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev37_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev37_correct", correctCount);
                            }
                            break;

                        case "38":

                            if (correctCount > preferences.getInt("Cat2_Lev38_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev38_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev38_correct", correctCount);
                            }
                            break;

                        case "39":

                            if (correctCount > preferences.getInt("Cat2_Lev39_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev39_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev39_correct", correctCount);

                            }
                            break;

                        case "40":

                            if (correctCount > preferences.getInt("Cat2_Lev40_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev40_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev40_correct", correctCount);

                            }
                            break;

                        case "41":

                            if (correctCount > preferences.getInt("Cat2_Lev41_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev41_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev41_correct", correctCount);

                            }
                            break;

                        case "42":

                            if (correctCount > preferences.getInt("Cat2_Lev42_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev42_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev42_correct", correctCount);

                            }
                            break;

                        case "43":

                            if (correctCount > preferences.getInt("Cat2_Lev43_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev43_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev43_correct", correctCount);

                            }
                            break;

                        case "44":

                            if (correctCount > preferences.getInt("Cat2_Lev44_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev44_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev44_correct", correctCount);

                            }
                            break;

                        case "45":

                            if (correctCount > preferences.getInt("Cat2_Lev45_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev45_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev45_correct", correctCount);

                            }
                            break;

                        case "46":

                            if (correctCount > preferences.getInt("Cat2_Lev46_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev46_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev46_correct", correctCount);

                            }
                            break;

                        case "47":

                            if (correctCount > preferences.getInt("Cat2_Lev47_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev47_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev47_correct", correctCount);

                            }
                            break;

                        case "48":

                            if (correctCount > preferences.getInt("Cat2_Lev48_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev48_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev48_correct", correctCount);

                            }
                            break;

                        case "49":

                            if (correctCount > preferences.getInt("Cat2_Lev49_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev49_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev49_correct", correctCount);
                            }
                            break;

                        // Example near the end of the list: Cat2_pro 412 and best 2, then a run of
                        // 10, writes 412 - 2 + 10 = 420.
                        case "50":

                            if (correctCount > preferences.getInt("Cat2_Lev50_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev50_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev50_correct", correctCount);
                            }
                            break;

                        case "51":

                            if (correctCount > preferences.getInt("Cat2_Lev51_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev51_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev51_correct", correctCount);
                            }
                            break;

                        case "52":

                            if (correctCount > preferences.getInt("Cat2_Lev52_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev52_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev52_correct", correctCount);
                            }
                            break;

                        case "53":

                            if (correctCount > preferences.getInt("Cat2_Lev53_correct", 0)) {
                                editor.putInt("Cat2_pro", preferences.getInt("Cat2_pro", 0) - preferences.getInt("Cat2_Lev53_correct", 0) + correctCount);
                                editor.putInt("Cat2_Lev53_correct", correctCount);

                            }
                            break;


                        // Ids above "53" end here without storage.
                        default:
                            break;

                    }

                    // Prevents falling through into category "3"'s level switch.
                    break;


                // Category "3" also runs from "1" to "53". Its first nine cases split the total
                // expression over two lines with the same arithmetic.
                case "3":

                    switch (levelId) {


                        case "1":

                            // A first run of level 1 with 8 correct sets Cat3_Lev1_correct to 8
                            // and raises Cat3_pro by 8.
                            if (correctCount > preferences.getInt("Cat3_Lev1_correct", 0)) {
                                // Evaluated left to right: with Cat3_pro at 20 and an old best of
                                // 5, a new 7 gives (20 - 5) + 7 = 22.
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) -
                                        preferences.getInt("Cat3_Lev1_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev1_correct", correctCount);

                            }
                            break;

                        case "2":

                            if (correctCount > preferences.getInt("Cat3_Lev2_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) -
                                        preferences.getInt("Cat3_Lev2_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev2_correct", correctCount);

                            }
                            break;

                        case "3":

                            if (correctCount > preferences.getInt("Cat3_Lev3_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) -
                                        preferences.getInt("Cat3_Lev3_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev3_correct", correctCount);

                            }
                            break;

                        case "4":

                            if (correctCount > preferences.getInt("Cat3_Lev4_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) -
                                        preferences.getInt("Cat3_Lev4_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev4_correct", correctCount);
                            }
                            break;

                        case "5":

                            if (correctCount > preferences.getInt("Cat3_Lev5_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) -
                                        preferences.getInt("Cat3_Lev5_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev5_correct", correctCount);
                            }
                            break;

                        case "6":

                            if (correctCount > preferences.getInt("Cat3_Lev6_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) -
                                        preferences.getInt("Cat3_Lev6_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev6_correct", correctCount);
                            }
                            break;

                        case "7":

                            if (correctCount > preferences.getInt("Cat3_Lev7_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) -
                                        preferences.getInt("Cat3_Lev7_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev7_correct", correctCount);
                            }
                            break;
                        case "8":

                            if (correctCount > preferences.getInt("Cat3_Lev8_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) -
                                        preferences.getInt("Cat3_Lev8_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev8_correct", correctCount);
                            }
                            break;
                        case "9":

                            if (correctCount > preferences.getInt("Cat3_Lev9_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) -
                                        preferences.getInt("Cat3_Lev9_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev9_correct", correctCount);
                            }
                            break;
                        case "10":

                            if (correctCount > preferences.getInt("Cat3_Lev10_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev10_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev10_correct", correctCount);

                            }
                            break;
                        case "11":

                            if (correctCount > preferences.getInt("Cat3_Lev11_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev11_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev11_correct", correctCount);

                            }
                            break;
                        case "12":

                            if (correctCount > preferences.getInt("Cat3_Lev12_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev12_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev12_correct", correctCount);

                            }
                            break;
                        case "13":

                            if (correctCount > preferences.getInt("Cat3_Lev13_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev13_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev13_correct", correctCount);

                            }
                            break;
                        case "14":

                            if (correctCount > preferences.getInt("Cat3_Lev14_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev14_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev14_correct", correctCount);

                            }
                            break;
                        case "15":

                            if (correctCount > preferences.getInt("Cat3_Lev15_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev15_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev15_correct", correctCount);

                            }
                            break;
                        case "16":

                            if (correctCount > preferences.getInt("Cat3_Lev16_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev16_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev16_correct", correctCount);

                            }
                            break;
                        case "17":

                            if (correctCount > preferences.getInt("Cat3_Lev17_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev17_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev17_correct", correctCount);
                            }
                            break;
                        // A braced case as well. With a stored best of 3 and a new run of 3 it
                        // still writes nothing, because equal is not greater.
                        case "18": {
                            if (correctCount > preferences.getInt("Cat3_Lev18_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev18_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev18_correct", correctCount);

                            }
                            break;
                        }
                        case "19":

                            if (correctCount > preferences.getInt("Cat3_Lev19_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev19_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev19_correct", correctCount);

                            }
                            break;
                        case "20":

                            if (correctCount > preferences.getInt("Cat3_Lev20_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev20_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev20_correct", correctCount);

                            }
                            break;
                        case "21":

                            if (correctCount > preferences.getInt("Cat3_Lev21_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev21_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev21_correct", correctCount);

                            }
                            break;
                        case "22":

                            if (correctCount > preferences.getInt("Cat3_Lev22_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev22_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev22_correct", correctCount);

                            }
                            break;
                        case "23":

                            if (correctCount > preferences.getInt("Cat3_Lev23_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev23_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev23_correct", correctCount);

                            }
                            break;
                        case "24":

                            if (correctCount > preferences.getInt("Cat3_Lev24_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev24_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev24_correct", correctCount);

                            }
                            break;
                        case "25":

                            if (correctCount > preferences.getInt("Cat3_Lev25_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev25_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev25_correct", correctCount);

                            }
                            break;
                        case "26":

                            if (correctCount > preferences.getInt("Cat3_Lev26_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev26_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev26_correct", correctCount);

                            }
                            break;
                        case "27":

                            if (correctCount > preferences.getInt("Cat3_Lev27_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev27_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev27_correct", correctCount);

                            }
                            break;
                        case "28":

                            if (correctCount > preferences.getInt("Cat3_Lev28_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev28_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev28_correct", correctCount);

                            }
                            break;
                        case "29":

                            if (correctCount > preferences.getInt("Cat3_Lev29_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev29_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev29_correct", correctCount);

                            }
                            break;
                        case "30":

                            if (correctCount > preferences.getInt("Cat3_Lev30_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev30_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev30_correct", correctCount);

                            }
                            break;

                        case "31":

                            if (correctCount > preferences.getInt("Cat3_Lev31_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev31_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev31_correct", correctCount);

                            }
                            break;

                        case "32":

                            if (correctCount > preferences.getInt("Cat3_Lev32_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev32_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev32_correct", correctCount);

                            }
                            break;

                        case "33":

                            if (correctCount > preferences.getInt("Cat3_Lev33_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev33_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev33_correct", correctCount);

                            }
                            break;

                        case "34":

                            if (correctCount > preferences.getInt("Cat3_Lev34_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev34_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev34_correct", correctCount);

                            }
                            break;

                        case "35":

                            if (correctCount > preferences.getInt("Cat3_Lev35_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev35_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev35_correct", correctCount);

                            }
                            break;

                        case "36":

                            if (correctCount > preferences.getInt("Cat3_Lev36_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev36_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev36_correct", correctCount);

                            }
                            break;

                        case "37":

                            if (correctCount > preferences.getInt("Cat3_Lev37_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev37_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev37_correct", correctCount);
                            }
                            break;

                        case "38":

                            if (correctCount > preferences.getInt("Cat3_Lev38_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev38_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev38_correct", correctCount);
                            }
                            break;

                        case "39":

                            if (correctCount > preferences.getInt("Cat3_Lev39_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev39_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev39_correct", correctCount);

                            }
                            break;

                        case "40":

                            if (correctCount > preferences.getInt("Cat3_Lev40_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev40_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev40_correct", correctCount);

                            }
                            break;

                        case "41":

                            if (correctCount > preferences.getInt("Cat3_Lev41_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev41_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev41_correct", correctCount);

                            }
                            break;

                        case "42":

                            if (correctCount > preferences.getInt("Cat3_Lev42_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev42_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev42_correct", correctCount);

                            }
                            break;

                        case "43":

                            if (correctCount > preferences.getInt("Cat3_Lev43_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev43_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev43_correct", correctCount);

                            }
                            break;

                        case "44":

                            if (correctCount > preferences.getInt("Cat3_Lev44_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev44_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev44_correct", correctCount);

                            }
                            break;

                        case "45":

                            if (correctCount > preferences.getInt("Cat3_Lev45_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev45_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev45_correct", correctCount);

                            }
                            break;

                        case "46":

                            if (correctCount > preferences.getInt("Cat3_Lev46_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev46_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev46_correct", correctCount);

                            }
                            break;

                        case "47":

                            if (correctCount > preferences.getInt("Cat3_Lev47_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev47_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev47_correct", correctCount);

                            }
                            break;

                        case "48":

                            if (correctCount > preferences.getInt("Cat3_Lev48_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev48_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev48_correct", correctCount);

                            }
                            break;

                        case "49":

                            if (correctCount > preferences.getInt("Cat3_Lev49_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev49_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev49_correct", correctCount);
                            }
                            break;

                        case "50":

                            if (correctCount > preferences.getInt("Cat3_Lev50_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev50_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev50_correct", correctCount);
                            }
                            break;

                        case "51":

                            if (correctCount > preferences.getInt("Cat3_Lev51_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev51_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev51_correct", correctCount);
                            }
                            break;

                        case "52":

                            if (correctCount > preferences.getInt("Cat3_Lev52_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev52_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev52_correct", correctCount);
                            }
                            break;

                        case "53":

                            if (correctCount > preferences.getInt("Cat3_Lev53_correct", 0)) {
                                editor.putInt("Cat3_pro", preferences.getInt("Cat3_pro", 0) - preferences.getInt("Cat3_Lev53_correct", 0) + correctCount);
                                editor.putInt("Cat3_Lev53_correct", correctCount);

                            }
                            break;


                        // Ids outside "1" to "53" fall through to here and store nothing.
                        default:
                            break;

                    }

                    // Ends category "3" before category "4" begins.
                    break;

                // Category "4" stops at level "24", so level "25" here stores nothing, unlike in
                // category 1.
                case "4":

                    switch (levelId) {
                        case "1":

                            // If Cat4_pro is 44 and level 1 has no stored best, a run of 10 gives
                            // 44 - 0 + 10 = 54.
                            if (correctCount > preferences.getInt("Cat4_Lev1_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev1_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev1_correct", correctCount);

                            }
                            break;

                        case "2":

                            if (correctCount > preferences.getInt("Cat4_Lev2_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev2_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev2_correct", correctCount);

                            }
                            break;

                        case "3":

                            if (correctCount > preferences.getInt("Cat4_Lev3_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev3_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev3_correct", correctCount);

                            }
                            break;

                        case "4":

                            if (correctCount > preferences.getInt("Cat4_Lev4_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev4_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev4_correct", correctCount);
                            }
                            break;

                        case "5":

                            if (correctCount > preferences.getInt("Cat4_Lev5_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev5_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev5_correct", correctCount);
                            }
                            break;

                        case "6":

                            if (correctCount > preferences.getInt("Cat4_Lev6_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev6_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev6_correct", correctCount);
                            }
                            break;

                        case "7":

                            if (correctCount > preferences.getInt("Cat4_Lev7_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev7_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev7_correct", correctCount);

                            }
                            break;

                        case "8":

                            if (correctCount > preferences.getInt("Cat4_Lev8_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev8_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev8_correct", correctCount);
                            }
                            break;

                        case "9":

                            if (correctCount > preferences.getInt("Cat4_Lev9_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev9_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev9_correct", correctCount);

                            }
                            break;

                        case "10":

                            if (correctCount > preferences.getInt("Cat4_Lev10_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev10_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev10_correct", correctCount);

                            }
                            break;

                        case "11":

                            if (correctCount > preferences.getInt("Cat4_Lev11_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev11_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev11_correct", correctCount);

                            }
                            break;

                        case "12":

                            if (correctCount > preferences.getInt("Cat4_Lev12_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev12_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev12_correct", correctCount);

                            }
                            break;

                        case "13":

                            if (correctCount > preferences.getInt("Cat4_Lev13_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev13_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev13_correct", correctCount);

                            }
                            break;

                        case "14":

                            if (correctCount > preferences.getInt("Cat4_Lev14_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev14_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev14_correct", correctCount);

                            }
                            break;

                        case "15":

                            if (correctCount > preferences.getInt("Cat4_Lev15_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev15_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev15_correct", correctCount);

                            }
                            break;

                        case "16":

                            if (correctCount > preferences.getInt("Cat4_Lev16_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev16_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev16_correct", correctCount);

                            }
                            break;
                        case "17":

                            if (correctCount > preferences.getInt("Cat4_Lev17_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev17_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev17_correct", correctCount);
                            }
                            break;
                        // The block scope around case "18" does not change which keys are written.
                        case "18": {
                            if (correctCount > preferences.getInt("Cat4_Lev18_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev18_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev18_correct", correctCount);

                            }
                            break;
                        }
                        case "19":

                            if (correctCount > preferences.getInt("Cat4_Lev19_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev19_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev19_correct", correctCount);

                            }
                            break;

                        case "20":

                            if (correctCount > preferences.getInt("Cat4_Lev20_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev20_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev20_correct", correctCount);

                            }
                            break;
                        case "21":

                            if (correctCount > preferences.getInt("Cat4_Lev21_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev21_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev21_correct", correctCount);

                            }
                            break;

                        case "22":

                            if (correctCount > preferences.getInt("Cat4_Lev22_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev22_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev22_correct", correctCount);

                            }
                            break;
                        case "23":

                            if (correctCount > preferences.getInt("Cat4_Lev23_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev23_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev23_correct", correctCount);

                            }
                            break;
                        case "24":

                            if (correctCount > preferences.getInt("Cat4_Lev24_correct", 0)) {
                                editor.putInt("Cat4_pro", preferences.getInt("Cat4_pro", 0) - preferences.getInt("Cat4_Lev24_correct", 0) + correctCount);
                                editor.putInt("Cat4_Lev24_correct", correctCount);

                            }
                            break;

                        // Reached by level "25" and above in category "4".
                        default:
                            break;

                    }


                    // Without it, category "5"'s level switch would run for the same levelId.
                    break;

                // Category "5" has sixteen levels, "1" to "16"; "17" and beyond reach the inner
                // default.
                case "5":

                    switch (levelId) {
                        case "1":

                            // Replaying level 1 with 2 correct after a best of 2 writes nothing; a
                            // later 3 would add exactly 1 to Cat5_pro.
                            if (correctCount > preferences.getInt("Cat5_Lev1_correct", 0)) {
                                editor.putInt("Cat5_pro", preferences.getInt("Cat5_pro", 0) - preferences.getInt("Cat5_Lev1_correct", 0) + correctCount);
                                editor.putInt("Cat5_Lev1_correct", correctCount);

                            }
                            break;

                        case "2":

                            if (correctCount > preferences.getInt("Cat5_Lev2_correct", 0)) {
                                editor.putInt("Cat5_pro", preferences.getInt("Cat5_pro", 0) - preferences.getInt("Cat5_Lev2_correct", 0) + correctCount);
                                editor.putInt("Cat5_Lev2_correct", correctCount);

                            }
                            break;

                        case "3":

                            if (correctCount > preferences.getInt("Cat5_Lev3_correct", 0)) {
                                editor.putInt("Cat5_pro", preferences.getInt("Cat5_pro", 0) - preferences.getInt("Cat5_Lev3_correct", 0) + correctCount);
                                editor.putInt("Cat5_Lev3_correct", correctCount);

                            }
                            break;

                        case "4":

                            if (correctCount > preferences.getInt("Cat5_Lev4_correct", 0)) {
                                editor.putInt("Cat5_pro", preferences.getInt("Cat5_pro", 0) - preferences.getInt("Cat5_Lev4_correct", 0) + correctCount);
                                editor.putInt("Cat5_Lev4_correct", correctCount);
                            }
                            break;

                        case "5":

                            if (correctCount > preferences.getInt("Cat5_Lev5_correct", 0)) {
                                editor.putInt("Cat5_pro", preferences.getInt("Cat5_pro", 0) - preferences.getInt("Cat5_Lev5_correct", 0) + correctCount);
                                editor.putInt("Cat5_Lev5_correct", correctCount);
                            }
                            break;

                        case "6":

                            if (correctCount > preferences.getInt("Cat5_Lev6_correct", 0)) {
                                editor.putInt("Cat5_pro", preferences.getInt("Cat5_pro", 0) - preferences.getInt("Cat5_Lev6_correct", 0) + correctCount);
                                editor.putInt("Cat5_Lev6_correct", correctCount);
                            }
                            break;

                        case "7":

                            if (correctCount > preferences.getInt("Cat5_Lev7_correct", 0)) {
                                editor.putInt("Cat5_pro", preferences.getInt("Cat5_pro", 0) - preferences.getInt("Cat5_Lev7_correct", 0) + correctCount);
                                editor.putInt("Cat5_Lev7_correct", correctCount);

                            }
                            break;

                        case "8":

                            if (correctCount > preferences.getInt("Cat5_Lev8_correct", 0)) {
                                editor.putInt("Cat5_pro", preferences.getInt("Cat5_pro", 0) - preferences.getInt("Cat5_Lev8_correct", 0) + correctCount);
                                editor.putInt("Cat5_Lev8_correct", correctCount);
                            }
                            break;

                        case "9":

                            if (correctCount > preferences.getInt("Cat5_Lev9_correct", 0)) {
                                editor.putInt("Cat5_pro", preferences.getInt("Cat5_pro", 0) - preferences.getInt("Cat5_Lev9_correct", 0) + correctCount);
                                editor.putInt("Cat5_Lev9_correct", correctCount);

                            }
                            break;

                        case "10":

                            if (correctCount > preferences.getInt("Cat5_Lev10_correct", 0)) {
                                editor.putInt("Cat5_pro", preferences.getInt("Cat5_pro", 0) - preferences.getInt("Cat5_Lev10_correct", 0) + correctCount);
                                editor.putInt("Cat5_Lev10_correct", correctCount);

                            }
                            break;

                        case "11":

                            if (correctCount > preferences.getInt("Cat5_Lev11_correct", 0)) {
                                editor.putInt("Cat5_pro", preferences.getInt("Cat5_pro", 0) - preferences.getInt("Cat5_Lev11_correct", 0) + correctCount);
                                editor.putInt("Cat5_Lev11_correct", correctCount);

                            }
                            break;

                        case "12":

                            if (correctCount > preferences.getInt("Cat5_Lev12_correct", 0)) {
                                editor.putInt("Cat5_pro", preferences.getInt("Cat5_pro", 0) - preferences.getInt("Cat5_Lev12_correct", 0) + correctCount);
                                editor.putInt("Cat5_Lev12_correct", correctCount);

                            }
                            break;

                        case "13":

                            if (correctCount > preferences.getInt("Cat5_Lev13_correct", 0)) {
                                editor.putInt("Cat5_pro", preferences.getInt("Cat5_pro", 0) - preferences.getInt("Cat5_Lev13_correct", 0) + correctCount);
                                editor.putInt("Cat5_Lev13_correct", correctCount);

                            }
                            break;

                        case "14":

                            if (correctCount > preferences.getInt("Cat5_Lev14_correct", 0)) {
                                editor.putInt("Cat5_pro", preferences.getInt("Cat5_pro", 0) - preferences.getInt("Cat5_Lev14_correct", 0) + correctCount);
                                editor.putInt("Cat5_Lev14_correct", correctCount);

                            }
                            break;

                        case "15":

                            if (correctCount > preferences.getInt("Cat5_Lev15_correct", 0)) {
                                editor.putInt("Cat5_pro", preferences.getInt("Cat5_pro", 0) - preferences.getInt("Cat5_Lev15_correct", 0) + correctCount);
                                editor.putInt("Cat5_Lev15_correct", correctCount);

                            }
                            break;

                        case "16":

                            if (correctCount > preferences.getInt("Cat5_Lev16_correct", 0)) {
                                editor.putInt("Cat5_pro", preferences.getInt("Cat5_pro", 0) - preferences.getInt("Cat5_Lev16_correct", 0) + correctCount);
                                editor.putInt("Cat5_Lev16_correct", correctCount);

                            }
                            break;

                        // Levels above "16" in category "5" store nothing.
                        default:
                            break;

                    }

                    break;

                // Category "6" covers levels "1" to "48", with totals in "Cat6_pro".
                case "6":

                    switch (levelId) {
                        case "1":
                            // Dropping from a best of 9 to a run of 5 leaves Cat6_pro as it was,
                            // so the total never shrinks through this code.
                            if (correctCount > preferences.getInt("Cat6_Lev1_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev1_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev1_correct", correctCount);

                            }
                            break;

                        case "2":

                            if (correctCount > preferences.getInt("Cat6_Lev2_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev2_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev2_correct", correctCount);

                            }
                            break;

                        case "3":

                            if (correctCount > preferences.getInt("Cat6_Lev3_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev3_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev3_correct", correctCount);

                            }
                            break;

                        case "4":

                            if (correctCount > preferences.getInt("Cat6_Lev4_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev4_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev4_correct", correctCount);
                            }
                            break;

                        case "5":

                            if (correctCount > preferences.getInt("Cat6_Lev5_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev5_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev5_correct", correctCount);
                            }
                            break;

                        case "6":

                            if (correctCount > preferences.getInt("Cat6_Lev6_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev6_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev6_correct", correctCount);
                            }
                            break;

                        case "7":

                            if (correctCount > preferences.getInt("Cat6_Lev7_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev7_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev7_correct", correctCount);

                            }
                            break;

                        case "8":

                            if (correctCount > preferences.getInt("Cat6_Lev8_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev8_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev8_correct", correctCount);
                            }
                            break;

                        case "9":

                            if (correctCount > preferences.getInt("Cat6_Lev9_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev9_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev9_correct", correctCount);

                            }
                            break;

                        case "10":

                            if (correctCount > preferences.getInt("Cat6_Lev10_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev10_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev10_correct", correctCount);

                            }
                            break;

                        case "11":

                            if (correctCount > preferences.getInt("Cat6_Lev11_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev11_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev11_correct", correctCount);

                            }
                            break;

                        case "12":

                            if (correctCount > preferences.getInt("Cat6_Lev12_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev12_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev12_correct", correctCount);

                            }
                            break;

                        case "13":

                            if (correctCount > preferences.getInt("Cat6_Lev13_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev13_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev13_correct", correctCount);

                            }
                            break;

                        case "14":

                            if (correctCount > preferences.getInt("Cat6_Lev14_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev14_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev14_correct", correctCount);

                            }
                            break;

                        case "15":

                            if (correctCount > preferences.getInt("Cat6_Lev15_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev15_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev15_correct", correctCount);

                            }
                            break;

                        case "16":

                            if (correctCount > preferences.getInt("Cat6_Lev16_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev16_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev16_correct", correctCount);

                            }
                            break;
                        case "17":

                            if (correctCount > preferences.getInt("Cat6_Lev17_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev17_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev17_correct", correctCount);
                            }
                            break;
                        // Same update as the neighbouring cases: best 4 and Cat6_pro 70, then a
                        // run of 8, writes 74 and 8.
                        case "18": {
                            if (correctCount > preferences.getInt("Cat6_Lev18_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev18_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev18_correct", correctCount);
                            }
                            break;
                        }
                        case "19":

                            if (correctCount > preferences.getInt("Cat6_Lev19_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev19_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev19_correct", correctCount);
                            }
                            break;

                        case "20":

                            if (correctCount > preferences.getInt("Cat6_Lev20_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev20_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev20_correct", correctCount);
                            }
                            break;
                        case "21":

                            if (correctCount > preferences.getInt("Cat6_Lev21_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev21_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev21_correct", correctCount);
                            }
                            break;

                        case "22":

                            if (correctCount > preferences.getInt("Cat6_Lev22_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev22_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev22_correct", correctCount);

                            }
                            break;
                        case "23":

                            if (correctCount > preferences.getInt("Cat6_Lev23_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev23_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev23_correct", correctCount);
                            }
                            break;
                        case "24":

                            if (correctCount > preferences.getInt("Cat6_Lev24_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev24_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev24_correct", correctCount);
                            }
                            break;

                        case "25":

                            if (correctCount > preferences.getInt("Cat6_Lev25_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev25_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev25_correct", correctCount);
                            }
                            break;

                        case "26":

                            if (correctCount > preferences.getInt("Cat6_Lev26_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev26_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev26_correct", correctCount);

                            }
                            break;

                        case "27":

                            if (correctCount > preferences.getInt("Cat6_Lev27_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev27_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev27_correct", correctCount);

                            }
                            break;

                        case "28":

                            if (correctCount > preferences.getInt("Cat6_Lev28_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev28_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev28_correct", correctCount);

                            }
                            break;

                        case "29":

                            if (correctCount > preferences.getInt("Cat6_Lev29_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev29_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev29_correct", correctCount);
                            }
                            break;

                        case "30":

                            if (correctCount > preferences.getInt("Cat6_Lev30_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev30_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev30_correct", correctCount);
                            }
                            break;

                        case "31":

                            if (correctCount > preferences.getInt("Cat6_Lev31_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev31_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev31_correct", correctCount);
                            }
                            break;

                        case "32":

                            if (correctCount > preferences.getInt("Cat6_Lev32_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev32_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev32_correct", correctCount);

                            }
                            break;

                        case "33":

                            if (correctCount > preferences.getInt("Cat6_Lev33_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev33_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev33_correct", correctCount);

                            }
                            break;

                        case "34":

                            if (correctCount > preferences.getInt("Cat6_Lev34_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev34_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev34_correct", correctCount);

                            }
                            break;

                        case "35":

                            if (correctCount > preferences.getInt("Cat6_Lev35_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev35_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev35_correct", correctCount);

                            }
                            break;

                        case "36":

                            if (correctCount > preferences.getInt("Cat6_Lev36_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev36_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev36_correct", correctCount);

                            }
                            break;

                        case "37":

                            if (correctCount > preferences.getInt("Cat6_Lev37_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev37_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev37_correct", correctCount);
                            }
                            break;

                        case "38":

                            if (correctCount > preferences.getInt("Cat6_Lev38_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev38_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev38_correct", correctCount);
                            }
                            break;

                        case "39":

                            if (correctCount > preferences.getInt("Cat6_Lev39_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev39_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev39_correct", correctCount);

                            }
                            break;

                        case "40":

                            if (correctCount > preferences.getInt("Cat6_Lev40_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev40_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev40_correct", correctCount);

                            }
                            break;

                        case "41":

                            if (correctCount > preferences.getInt("Cat6_Lev41_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev41_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev41_correct", correctCount);

                            }
                            break;

                        case "42":

                            if (correctCount > preferences.getInt("Cat6_Lev42_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev42_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev42_correct", correctCount);

                            }
                            break;

                        case "43":

                            if (correctCount > preferences.getInt("Cat6_Lev43_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev43_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev43_correct", correctCount);

                            }
                            break;

                        case "44":

                            if (correctCount > preferences.getInt("Cat6_Lev44_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev44_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev44_correct", correctCount);

                            }
                            break;

                        case "45":

                            if (correctCount > preferences.getInt("Cat6_Lev45_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev45_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev45_correct", correctCount);

                            }
                            break;

                        case "46":

                            if (correctCount > preferences.getInt("Cat6_Lev46_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev46_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev46_correct", correctCount);

                            }
                            break;

                        case "47":

                            if (correctCount > preferences.getInt("Cat6_Lev47_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev47_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev47_correct", correctCount);

                            }
                            break;

                        case "48":

                            if (correctCount > preferences.getInt("Cat6_Lev48_correct", 0)) {
                                editor.putInt("Cat6_pro", preferences.getInt("Cat6_pro", 0) - preferences.getInt("Cat6_Lev48_correct", 0) + correctCount);
                                editor.putInt("Cat6_Lev48_correct", correctCount);
                            }
                            break;

                        // Levels above "48" in category "6" end here without storage.
                        default:
                            break;

                    }

                    break;

                // Category "7" covers levels "1" to "28".
                case "7":

                    switch (levelId) {
                        case "1":

                            // Best 0 and a run of 1 is enough to create both keys:
                            // Cat7_Lev1_correct 1, and Cat7_pro up by 1.
                            if (correctCount > preferences.getInt("Cat7_Lev1_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev1_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev1_correct", correctCount);
                            }
                            break;

                        case "2":

                            if (correctCount > preferences.getInt("Cat7_Lev2_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev2_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev2_correct", correctCount);
                            }
                            break;

                        case "3":

                            if (correctCount > preferences.getInt("Cat7_Lev3_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev3_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev3_correct", correctCount);

                            }
                            break;

                        case "4":

                            if (correctCount > preferences.getInt("Cat7_Lev4_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev4_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev4_correct", correctCount);

                            }
                            break;

                        case "5":

                            if (correctCount > preferences.getInt("Cat7_Lev5_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev5_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev5_correct", correctCount);

                            }
                            break;

                        case "6":

                            if (correctCount > preferences.getInt("Cat7_Lev6_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev6_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev6_correct", correctCount);

                            }
                            break;

                        case "7":

                            if (correctCount > preferences.getInt("Cat7_Lev7_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev7_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev7_correct", correctCount);
                            }
                            break;

                        case "8":

                            if (correctCount > preferences.getInt("Cat7_Lev8_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev8_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev8_correct", correctCount);
                            }
                            break;

                        case "9":

                            if (correctCount > preferences.getInt("Cat7_Lev9_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev9_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev9_correct", correctCount);
                            }
                            break;

                        case "10":

                            if (correctCount > preferences.getInt("Cat7_Lev10_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev10_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev10_correct", correctCount);
                            }
                            break;

                        case "11":

                            if (correctCount > preferences.getInt("Cat7_Lev11_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev11_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev11_correct", correctCount);

                            }
                            break;

                        case "12":

                            if (correctCount > preferences.getInt("Cat7_Lev12_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev12_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev12_correct", correctCount);

                            }
                            break;

                        case "13":

                            if (correctCount > preferences.getInt("Cat7_Lev13_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev13_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev13_correct", correctCount);

                            }
                            break;

                        case "14":

                            if (correctCount > preferences.getInt("Cat7_Lev14_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev14_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev14_correct", correctCount);

                            }
                            break;

                        case "15":

                            if (correctCount > preferences.getInt("Cat7_Lev15_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev15_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev15_correct", correctCount);

                            }
                            break;

                        case "16":

                            if (correctCount > preferences.getInt("Cat7_Lev16_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev16_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev16_correct", correctCount);

                            }
                            break;
                        case "17":

                            if (correctCount > preferences.getInt("Cat7_Lev17_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev17_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev17_correct", correctCount);
                            }
                            break;
                        case "18": {
                            if (correctCount > preferences.getInt("Cat7_Lev18_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev18_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev18_correct", correctCount);
                            }
                            break;
                        }
                        case "19":

                            if (correctCount > preferences.getInt("Cat7_Lev19_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev19_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev19_correct", correctCount);
                            }
                            break;

                        case "20":

                            if (correctCount > preferences.getInt("Cat7_Lev20_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev20_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev20_correct", correctCount);
                            }
                            break;
                        case "21":

                            if (correctCount > preferences.getInt("Cat7_Lev21_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev21_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev21_correct", correctCount);
                            }
                            break;

                        case "22":

                            if (correctCount > preferences.getInt("Cat7_Lev22_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev22_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev22_correct", correctCount);

                            }
                            break;
                        case "23":

                            if (correctCount > preferences.getInt("Cat7_Lev23_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev23_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev23_correct", correctCount);
                            }
                            break;
                        case "24":

                            if (correctCount > preferences.getInt("Cat7_Lev24_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev24_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev24_correct", correctCount);
                            }
                            break;

                        case "25":

                            if (correctCount > preferences.getInt("Cat7_Lev25_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev25_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev25_correct", correctCount);
                            }
                            break;

                        case "26":

                            if (correctCount > preferences.getInt("Cat7_Lev26_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev26_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev26_correct", correctCount);

                            }
                            break;

                        case "27":

                            if (correctCount > preferences.getInt("Cat7_Lev27_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev27_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev27_correct", correctCount);

                            }
                            break;

                        case "28":

                            if (correctCount > preferences.getInt("Cat7_Lev28_correct", 0)) {
                                editor.putInt("Cat7_pro", preferences.getInt("Cat7_pro", 0) - preferences.getInt("Cat7_Lev28_correct", 0) + correctCount);
                                editor.putInt("Cat7_Lev28_correct", correctCount);
                            }
                            break;


                        // Levels above "28" in category "7" store nothing.
                        default:
                            break;

                    }

                    break;

                // Category "8" covers levels "1" to "30".
                case "8":

                    switch (levelId) {
                        case "1":

                            // With Cat8_pro at 15 and a best of 5, a run of 6 gives 16.
                            if (correctCount > preferences.getInt("Cat8_Lev1_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev1_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev1_correct", correctCount);
                            }
                            break;

                        case "2":

                            if (correctCount > preferences.getInt("Cat8_Lev2_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev2_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev2_correct", correctCount);
                            }
                            break;

                        case "3":

                            if (correctCount > preferences.getInt("Cat8_Lev3_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev3_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev3_correct", correctCount);

                            }
                            break;

                        case "4":

                            if (correctCount > preferences.getInt("Cat8_Lev4_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev4_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev4_correct", correctCount);

                            }
                            break;

                        case "5":

                            if (correctCount > preferences.getInt("Cat8_Lev5_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev5_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev5_correct", correctCount);

                            }
                            break;

                        case "6":

                            if (correctCount > preferences.getInt("Cat8_Lev6_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev6_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev6_correct", correctCount);

                            }
                            break;

                        case "7":

                            if (correctCount > preferences.getInt("Cat8_Lev7_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev7_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev7_correct", correctCount);
                            }
                            break;

                        case "8":

                            if (correctCount > preferences.getInt("Cat8_Lev8_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev8_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev8_correct", correctCount);
                            }
                            break;

                        case "9":

                            if (correctCount > preferences.getInt("Cat8_Lev9_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev9_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev9_correct", correctCount);
                            }
                            break;

                        case "10":

                            if (correctCount > preferences.getInt("Cat8_Lev10_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev10_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev10_correct", correctCount);
                            }
                            break;

                        case "11":

                            if (correctCount > preferences.getInt("Cat8_Lev11_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev11_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev11_correct", correctCount);

                            }
                            break;

                        case "12":

                            if (correctCount > preferences.getInt("Cat8_Lev12_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev12_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev12_correct", correctCount);

                            }
                            break;

                        case "13":

                            if (correctCount > preferences.getInt("Cat8_Lev13_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev13_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev13_correct", correctCount);

                            }
                            break;

                        case "14":

                            if (correctCount > preferences.getInt("Cat8_Lev14_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev14_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev14_correct", correctCount);

                            }
                            break;

                        case "15":

                            if (correctCount > preferences.getInt("Cat8_Lev15_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev15_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev15_correct", correctCount);

                            }
                            break;

                        case "16":

                            if (correctCount > preferences.getInt("Cat8_Lev16_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev16_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev16_correct", correctCount);

                            }
                            break;

                        case "17":

                            if (correctCount > preferences.getInt("Cat8_Lev17_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev17_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev17_correct", correctCount);
                            }
                            break;

                        // As in category 1, case "18" here has no braces, and the two forms run
                        // identically.
                        case "18":

                            if (correctCount > preferences.getInt("Cat8_Lev18_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev18_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev18_correct", correctCount);
                            }
                            break;

                        case "19":

                            if (correctCount > preferences.getInt("Cat8_Lev19_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev19_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev19_correct", correctCount);
                            }
                            break;

                        case "20":

                            if (correctCount > preferences.getInt("Cat8_Lev20_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev20_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev20_correct", correctCount);
                            }
                            break;

                        case "21":

                            if (correctCount > preferences.getInt("Cat8_Lev21_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev21_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev21_correct", correctCount);
                            }
                            break;

                        case "22":

                            if (correctCount > preferences.getInt("Cat8_Lev22_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev22_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev22_correct", correctCount);
                            }
                            break;

                        case "23":

                            if (correctCount > preferences.getInt("Cat8_Lev23_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev23_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev23_correct", correctCount);
                            }
                            break;

                        case "24":

                            if (correctCount > preferences.getInt("Cat8_Lev24_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev24_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev24_correct", correctCount);
                            }
                            break;

                        case "25":

                            if (correctCount > preferences.getInt("Cat8_Lev25_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev25_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev25_correct", correctCount);
                            }
                            break;

                        case "26":

                            if (correctCount > preferences.getInt("Cat8_Lev26_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev26_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev26_correct", correctCount);
                            }
                            break;

                        case "27":

                            if (correctCount > preferences.getInt("Cat8_Lev27_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev27_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev27_correct", correctCount);
                            }
                            break;

                        case "28":

                            if (correctCount > preferences.getInt("Cat8_Lev28_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev28_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev28_correct", correctCount);
                            }
                            break;

                        case "29":

                            if (correctCount > preferences.getInt("Cat8_Lev29_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev29_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev29_correct", correctCount);
                            }
                            break;

                        case "30":

                            if (correctCount > preferences.getInt("Cat8_Lev30_correct", 0)) {
                                editor.putInt("Cat8_pro", preferences.getInt("Cat8_pro", 0) - preferences.getInt("Cat8_Lev30_correct", 0) + correctCount);
                                editor.putInt("Cat8_Lev30_correct", correctCount);
                            }
                            break;

                        // Levels above "30" in category "8" end here.
                        default:
                            break;

                    }

                    break;

                // Category "9" has sixteen levels, "1" to "16", like category "5".
                case "9":

                    switch (levelId) {
                        case "1":

                            // A best of 7 beaten by 10 with Cat9_pro at 7 gives 7 - 7 + 10 = 10,
                            // so a total made only of that level follows its best exactly.
                            if (correctCount > preferences.getInt("Cat9_Lev1_correct", 0)) {
                                editor.putInt("Cat9_pro", preferences.getInt("Cat9_pro", 0) - preferences.getInt("Cat9_Lev1_correct", 0) + correctCount);
                                editor.putInt("Cat9_Lev1_correct", correctCount);

                            }
                            break;

                        case "2":

                            if (correctCount > preferences.getInt("Cat9_Lev2_correct", 0)) {
                                editor.putInt("Cat9_pro", preferences.getInt("Cat9_pro", 0) - preferences.getInt("Cat9_Lev2_correct", 0) + correctCount);
                                editor.putInt("Cat9_Lev2_correct", correctCount);

                            }
                            break;

                        case "3":

                            if (correctCount > preferences.getInt("Cat9_Lev3_correct", 0)) {
                                editor.putInt("Cat9_pro", preferences.getInt("Cat9_pro", 0) - preferences.getInt("Cat9_Lev3_correct", 0) + correctCount);
                                editor.putInt("Cat9_Lev3_correct", correctCount);

                            }
                            break;

                        case "4":

                            if (correctCount > preferences.getInt("Cat9_Lev4_correct", 0)) {
                                editor.putInt("Cat9_pro", preferences.getInt("Cat9_pro", 0) - preferences.getInt("Cat9_Lev4_correct", 0) + correctCount);
                                editor.putInt("Cat9_Lev4_correct", correctCount);

                            }
                            break;

                        case "5":

                            if (correctCount > preferences.getInt("Cat9_Lev5_correct", 0)) {
                                editor.putInt("Cat9_pro", preferences.getInt("Cat9_pro", 0) - preferences.getInt("Cat9_Lev5_correct", 0) + correctCount);
                                editor.putInt("Cat9_Lev5_correct", correctCount);

                            }
                            break;

                        case "6":

                            if (correctCount > preferences.getInt("Cat9_Lev6_correct", 0)) {
                                editor.putInt("Cat9_pro", preferences.getInt("Cat9_pro", 0) - preferences.getInt("Cat9_Lev6_correct", 0) + correctCount);
                                editor.putInt("Cat9_Lev6_correct", correctCount);

                            }
                            break;

                        case "7":

                            if (correctCount > preferences.getInt("Cat9_Lev7_correct", 0)) {
                                editor.putInt("Cat9_pro", preferences.getInt("Cat9_pro", 0) - preferences.getInt("Cat9_Lev7_correct", 0) + correctCount);
                                editor.putInt("Cat9_Lev7_correct", correctCount);
                            }
                            break;

                        case "8":

                            if (correctCount > preferences.getInt("Cat9_Lev8_correct", 0)) {
                                editor.putInt("Cat9_pro", preferences.getInt("Cat9_pro", 0) - preferences.getInt("Cat9_Lev8_correct", 0) + correctCount);
                                editor.putInt("Cat9_Lev8_correct", correctCount);
                            }
                            break;

                        case "9":

                            if (correctCount > preferences.getInt("Cat9_Lev9_correct", 0)) {
                                editor.putInt("Cat9_pro", preferences.getInt("Cat9_pro", 0) - preferences.getInt("Cat9_Lev9_correct", 0) + correctCount);
                                editor.putInt("Cat9_Lev9_correct", correctCount);
                            }
                            break;

                        case "10":

                            if (correctCount > preferences.getInt("Cat9_Lev10_correct", 0)) {
                                editor.putInt("Cat9_pro", preferences.getInt("Cat9_pro", 0) - preferences.getInt("Cat9_Lev10_correct", 0) + correctCount);
                                editor.putInt("Cat9_Lev10_correct", correctCount);
                            }
                            break;

                        case "11":

                            if (correctCount > preferences.getInt("Cat9_Lev11_correct", 0)) {
                                editor.putInt("Cat9_pro", preferences.getInt("Cat9_pro", 0) - preferences.getInt("Cat9_Lev11_correct", 0) + correctCount);
                                editor.putInt("Cat9_Lev11_correct", correctCount);
                            }
                            break;

                        case "12":

                            if (correctCount > preferences.getInt("Cat9_Lev12_correct", 0)) {
                                editor.putInt("Cat9_pro", preferences.getInt("Cat9_pro", 0) - preferences.getInt("Cat9_Lev12_correct", 0) + correctCount);
                                editor.putInt("Cat9_Lev12_correct", correctCount);
                            }
                            break;

                        case "13":

                            if (correctCount > preferences.getInt("Cat9_Lev13_correct", 0)) {
                                editor.putInt("Cat9_pro", preferences.getInt("Cat9_pro", 0) - preferences.getInt("Cat9_Lev13_correct", 0) + correctCount);
                                editor.putInt("Cat9_Lev13_correct", correctCount);

                            }
                            break;

                        case "14":

                            if (correctCount > preferences.getInt("Cat9_Lev14_correct", 0)) {
                                editor.putInt("Cat9_pro", preferences.getInt("Cat9_pro", 0) - preferences.getInt("Cat9_Lev14_correct", 0) + correctCount);
                                editor.putInt("Cat9_Lev14_correct", correctCount);

                            }
                            break;

                        case "15":

                            if (correctCount > preferences.getInt("Cat9_Lev15_correct", 0)) {
                                editor.putInt("Cat9_pro", preferences.getInt("Cat9_pro", 0) - preferences.getInt("Cat9_Lev15_correct", 0) + correctCount);
                                editor.putInt("Cat9_Lev15_correct", correctCount);
                            }
                            break;

                        case "16":

                            if (correctCount > preferences.getInt("Cat9_Lev16_correct", 0)) {
                                editor.putInt("Cat9_pro", preferences.getInt("Cat9_pro", 0) - preferences.getInt("Cat9_Lev16_correct", 0) + correctCount);
                                editor.putInt("Cat9_Lev16_correct", correctCount);

                            }
                            break;

                        // Levels above "16" in category "9" store nothing.
                        default:
                            break;

                    }

                    break;

                // Category "10" is matched as the two-character string "10" and has the shortest
                // list, levels "1" to "9".
                case "10":

                    switch (levelId) {
                        case "1":

                            // With Cat10_pro at 33 and a best of 3, a run of 9 writes 39 and 9.
                            if (correctCount > preferences.getInt("Cat10_Lev1_correct", 0)) {
                                editor.putInt("Cat10_pro", preferences.getInt("Cat10_pro", 0) - preferences.getInt("Cat10_Lev1_correct", 0) + correctCount);
                                editor.putInt("Cat10_Lev1_correct", correctCount);
                            }
                            break;

                        case "2":

                            if (correctCount > preferences.getInt("Cat10_Lev2_correct", 0)) {
                                editor.putInt("Cat10_pro", preferences.getInt("Cat10_pro", 0) - preferences.getInt("Cat10_Lev2_correct", 0) + correctCount);
                                editor.putInt("Cat10_Lev2_correct", correctCount);

                            }
                            break;

                        case "3":

                            if (correctCount > preferences.getInt("Cat10_Lev3_correct", 0)) {
                                editor.putInt("Cat10_pro", preferences.getInt("Cat10_pro", 0) - preferences.getInt("Cat10_Lev3_correct", 0) + correctCount);
                                editor.putInt("Cat10_Lev3_correct", correctCount);

                            }
                            break;

                        case "4":

                            if (correctCount > preferences.getInt("Cat10_Lev4_correct", 0)) {
                                editor.putInt("Cat10_pro", preferences.getInt("Cat10_pro", 0) - preferences.getInt("Cat10_Lev4_correct", 0) + correctCount);
                                editor.putInt("Cat10_Lev4_correct", correctCount);

                            }
                            break;

                        case "5":

                            if (correctCount > preferences.getInt("Cat10_Lev5_correct", 0)) {
                                editor.putInt("Cat10_pro", preferences.getInt("Cat10_pro", 0) - preferences.getInt("Cat10_Lev5_correct", 0) + correctCount);
                                editor.putInt("Cat10_Lev5_correct", correctCount);

                            }
                            break;

                        case "6":

                            if (correctCount > preferences.getInt("Cat10_Lev6_correct", 0)) {
                                editor.putInt("Cat10_pro", preferences.getInt("Cat10_pro", 0) - preferences.getInt("Cat10_Lev6_correct", 0) + correctCount);
                                editor.putInt("Cat10_Lev6_correct", correctCount);

                            }
                            break;

                        case "7":

                            if (correctCount > preferences.getInt("Cat10_Lev7_correct", 0)) {
                                editor.putInt("Cat10_pro", preferences.getInt("Cat10_pro", 0) - preferences.getInt("Cat10_Lev7_correct", 0) + correctCount);
                                editor.putInt("Cat10_Lev7_correct", correctCount);
                            }
                            break;

                        case "8":

                            if (correctCount > preferences.getInt("Cat10_Lev8_correct", 0)) {
                                editor.putInt("Cat10_pro", preferences.getInt("Cat10_pro", 0) - preferences.getInt("Cat10_Lev8_correct", 0) + correctCount);
                                editor.putInt("Cat10_Lev8_correct", correctCount);
                            }
                            break;

                        case "9":

                            if (correctCount > preferences.getInt("Cat10_Lev9_correct", 0)) {
                                editor.putInt("Cat10_pro", preferences.getInt("Cat10_pro", 0) - preferences.getInt("Cat10_Lev9_correct", 0) + correctCount);
                                editor.putInt("Cat10_Lev9_correct", correctCount);
                            }
                            break;


                        // Levels above "9" in category "10" store nothing.
                        default:
                            break;

                    }

                    break;

                // Category ids outside "1" to "10" skip all storage, but the score card is still
                // opened with the run's results.
                default:
                    break;

            }
            // apply updates the in-memory preferences at once and writes to disk in the
            // background. It runs even when no put happened, in which case it changes nothing.
            editor.apply();
            // Built only at the end of a level. Each list is a Serializable ArrayList of strings,
            // passed in the order it was filled.
            Intent i = new Intent(QuizActivity.this, ScoreCardActivity.class);
            // Raw question texts, one per question shown, including any that were skipped.
            i.putExtra("Question", askedQuestions);
            // Has one entry per answered question, so it may be shorter than the "Question" list.
            i.putExtra("CorrectAns", correctAnswerHistory);
            i.putExtra("GivenAns", givenAnswers);
            // Sum of the frozen points values of the correct answers in this run.
            i.putExtra("point", points);
            // The count of this run, which may be lower than the best just kept in preferences.
            i.putExtra("correct", correctCount);
            i.putExtra("cat_id", category);
            // The level id as received, before any further processing.
            i.putExtra("level_id", levelId);
            i.putExtra("newHighScr", attempts);
            i.putExtra("nextLevel", levelId);
            i.putExtra("cat_name", categoryName);
            // The value read from the launching intent, passed on unchanged.
            i.putExtra("total_level", totalLevels);
            // Starts the score card through the logging helper above.
            safedkStartActivity(this, i);
            // Applies the slide animations to the transition just started. It must follow the
            // start call to affect that transition.
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_in_right);
            // Removes the quiz from the back stack, so Back from the score card does not return to
            // this finished level.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to this activity's views after it is
        // destroyed.
        questionTimer.cancel();
        // The points timer would otherwise keep ticking every 50 ms for up to 50 seconds.
        pointsTimer.cancel();
        // Releases the native player resources. The null checks match the guarded creation in
        // onCreate.
        if (correctAnswerSound != null) {
            correctAnswerSound.release();
        }
        if (wrongAnswerSound != null) {
            wrongAnswerSound.release();
        }
        // Called last, after this class's own cleanup.
        super.onDestroy();
    }

    /**
     * Only delegates to the default behaviour, which finishes the activity; onDestroy then stops
     * both timers and releases the sounds.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
