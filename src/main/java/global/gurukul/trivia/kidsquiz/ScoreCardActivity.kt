/*
 * Shows the result screen after one quiz level. It reads the score, the correct-answer count, the
 * level position and the answer lists from the launching intent, and keeps a best score per level
 * plus a running total per category in a private SharedPreferences file. Everything runs once in
 * onCreate in a fixed order: bind views, read extras, compare and maybe replace the stored best
 * for that exact category and level, wire the retry, next and details actions, then fill two
 * SlimChart rings from the count and the score. The category total is adjusted by swapping out the
 * old level best, so it has to be computed before the new level best is written. An 800 ms delayed
 * task streams confetti when seven or more answers were correct.
 */
package global.gurukul.trivia.kidsquiz

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.mancj.slimchart.SlimChart

import nl.dionsegijn.konfetti.KonfettiView
import nl.dionsegijn.konfetti.models.Shape
import nl.dionsegijn.konfetti.models.Size

/**
 * Every field is a public var filled during one onCreate pass, and nothing is saved in a Bundle.
 * If the activity is recreated, onCreate runs again with the same intent and compares the same
 * score against preferences that already hold it. Because the comparison is strictly greater-than,
 * that second pass finds no improvement, and the high-score label then depends only on the
 * newHighScr extra.
 */
class ScoreCardActivity : AppCompatActivity() {
    /**
     * Adds nothing to the default back handling, which finishes this screen. Unlike the retry and
     * next actions, back starts no quiz, so the user lands on the previous entry in the back
     * stack. The high-score write has already been applied by then, so leaving this way never
     * drops it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }

    /**
     * The lateinit view references are filled by findViewById in onCreate. Reading one before its
     * assignment throws UninitializedPropertyAccessException, so new code placed above the binding
     * lines must not touch them. Most are bound right after setContentView, but resultsText,
     * pointText and celebrationView are bound only after the high-score and button logic, so those
     * three must not be used any earlier.
     */
    lateinit var gameWordText : TextView
    /**
     * Only the visibility of this card is changed, and it is set to GONE when no next level is
     * offered. The click listener that moves on is attached to nextText, not to this card. Hiding
     * the card is therefore what removes the action, since the listener on nextText is simply
     * never set in that case.
     */
    lateinit var nextButton : CardView
    /**
     * Bound near the end of onCreate and given the text correctCount followed by "/10 ". The
     * denominator is fixed at 10 whatever number of questions was actually asked, matching the
     * other hard-coded 10s in the retry and fill logic.
     */
    lateinit var resultsText : TextView
    /**
     * Shows "Score: " followed by the raw score from the intent. It is bound late in onCreate
     * together with resultsText, just before both texts are set.
     */
    lateinit var pointText : TextView
    /**
     * The tap target for the per-question review. It is the only action here that leaves this
     * screen running underneath the next one.
     */
    lateinit var detailsText : TextView
    /**
     * Shown only when newHighScore ends up as exactly 1. It is made INVISIBLE otherwise, so it
     * keeps its space in the layout.
     */
    lateinit var highScoreText : TextView
    /**
     * Receives the retry click listener, but only when fewer than 10 answers were correct. For a
     * perfect 10 no listener is attached and its card, retryButton, is set to GONE instead.
     */
    lateinit var retryText : TextView
    /**
     * Receives the next-level click listener only when the next-level condition holds. Otherwise
     * it stays without a listener and its card, nextButton, is removed from the layout.
     */
    lateinit var nextText : TextView
    /**
     * The card around the retry action. It is hidden only for a 10/10 result, so every other
     * count, including 0, keeps retry available.
     */
    lateinit var retryButton : CardView
    /**
     * Points earned in the finished level, read from the "point" extra with a default of 0. It is
     * compared against the stored best for the level, fed into the category total, bucketed into
     * the first ring and shown as text. Since it is an Int, the totals built from it are Int sums
     * as well.
     */
    var score = 0
    /**
     * Number of correct answers, read from "correct" with a default of 0. It drives five
     * decisions: retry below 10, next at 7 or more, the message text, the second ring's fill, and
     * confetti at 7 or more. Values outside 0..10 match no message and no fill, leaving the layout
     * text and a zero ring.
     */
    var correctCount = 0
    /**
     * The three parallel lists of questions, right answers and given answers. They stay null when
     * the matching extra is missing. This screen never reads their contents; it only forwards them
     * to DetailsQuizActivity under the same keys it received them with.
     */
    var questions : ArrayList<String>?  = null
    var correctAnswers : ArrayList<String>?  = null
    var givenAnswers  : ArrayList<String>?  = null
    /**
     * The app-private preference file that holds every level best and category total. It is opened
     * once in onCreate, and all reads in the high-score block go through it, while writes go
     * through a separate editor.
     */
    lateinit var preferences: SharedPreferences
    /**
     * The Konfetti view that hosts the confetti. It is bound near the end of onCreate, and its
     * width is read only inside the delayed task, after layout has normally run.
     */
    lateinit var celebrationView : KonfettiView
    /**
     * Category number as a string, from the "cat_id" extra. It is matched by exact string against
     * "1" to "10" to pick the key family "CatN_". It is sent on unchanged to QuizActivity under
     * the "category" key.
     */
    var categoryId : String = ""
    /**
     * Level number as a string, from "level_id". It is matched by exact string inside each
     * category and later parsed with toInt to compute nextLevel, so it must hold a plain decimal
     * integer such as "7" and not "07" or " 7".
     */
    var levelId : String = ""
    /**
     * Category display name, from "cat_name". It is nullable and is only passed along to
     * QuizActivity on retry or next; it is never shown here.
     */
    var categoryName : String ?= null
    /**
     * Flag that shows the high-score label when it equals 1. It starts from the "newHighScr" extra
     * and is overwritten with 1 when a branch below beats the stored best. It is never reset to 0
     * here, so a caller passing 1 always gets the label.
     */
    var newHighScore = 0
    /**
     * Count of levels in the category, from "total_level" with a default of 0. It is used only as
     * the upper bound in the next-level check, and it is passed through to QuizActivity unchanged.
     */
    var totalLevels = 0
    /**
     * One more than the parsed levelId, computed after the high-score block. It is both the bound
     * test against totalLevels and the setNo sent when moving on.
     */
    var nextLevel = 0
    /**
     * Runs the whole screen in one pass. The layout must be set before views are bound, and extras
     * must be read before the preference comparison. The category total must be computed in the
     * branch before the level key is put in the editor at the end. nextLevel must exist before the
     * next-button check, and the charts are filled last. No work is deferred except the confetti
     * task.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before every findViewById call. Without a content view those lookups return
        // null, and assigning that null to the lateinit non-null fields fails at once.
        setContentView(R.layout.activity_score_card1)

        // Binds only the views the button and label logic needs right now. The chart views and the
        // result texts are bound later, just before they are filled.
        detailsText = findViewById(R.id.detailstext)
        highScoreText = findViewById(R.id.highscoretext)
        nextText = findViewById(R.id.nexttext)
        retryText = findViewById(R.id.retrytext)
        gameWordText = findViewById(R.id.gameword)
        nextButton = findViewById(R.id.nextBtn)
        retryButton = findViewById(R.id.retryBtn)
        // nextLevel still holds its initializer 0 here, because it is computed only after the
        // high-score block. This line therefore always logs 0.
        Log.e("nextL",nextLevel.toString())

        // Copies every extra into fields. If the intent were null, all fields would keep their
        // initializers, nothing would match in the category when, and parsing levelId afterwards
        // would fail.
        if (intent != null){
            // A missing "point" extra reads as 0. A zero score can never beat a stored best,
            // because the comparison is strictly greater-than and stored bests default to 0.
            score = intent.getIntExtra("point",0)
            correctCount = intent.getIntExtra("correct",0)
            // Lets the caller force the high-score label: passing 1 shows it even when no branch
            // below finds an improvement.
            newHighScore = intent.getIntExtra("newHighScr",0)
            // Assigned to a non-null String field, so the intent must carry "cat_id"; an absent
            // extra would yield null where a String is required. The same precondition holds for
            // "level_id" on the next line.
            categoryId = intent.getStringExtra("cat_id")
            levelId = intent.getStringExtra("level_id")
            // The default 0 makes nextLevel, which is at least 2 for level "1", always exceed
            // totalLevels, so a missing extra hides the next button on every level.
            totalLevels = intent.getIntExtra("total_level",0)
            // getStringArrayListExtra returns null for a missing key or a value of another type.
            // Each of these three fields is then null and is forwarded as null to the details
            // screen.
            questions = intent.getStringArrayListExtra("Question")
            correctAnswers = intent.getStringArrayListExtra("CorrectAns")
            givenAnswers = intent.getStringArrayListExtra("GivenAns")
            // Nullable, so a missing "cat_name" is carried forward as null without error.
            categoryName = intent.getStringExtra("cat_name")
            Log.e("total level",totalLevels.toString())
        }
        // The file name is the package name plus a fixed suffix. Other screens must open the same
        // name to read these keys.
        preferences= getApplicationContext().getSharedPreferences(getPackageName()+"MySharedPref",Context.MODE_PRIVATE)
        // Collects the category-total put from the matching branch and the level-best put from
        // after the when. They reach the file together through one apply, so a stored total and
        // its level best never land separately. Reads below still go to preferences, which does
        // not see these pending edits.
        var editor = preferences.edit()
        // Holds the score to store under writeScore. Every branch that sets writeScore also sets
        // this to score, so when the final write runs the two are always a matched pair.
        var scorePersist = 0
        // Names the level key to overwrite. Only a branch that finds a new best sets it, and the
        // final write is skipped when none did.
        var writeScore = ""

        // Chooses the key family from the category string. Only "1" through "10" have branches,
        // and any other value, such as "11" or "1 ", passes through with no read, no write and no
        // change to newHighScore. Each branch below touches only its own category's keys, so a
        // result in one category never changes another's total.
        when(categoryId){
            "1" -> {
                // Category 1 has branches for levelId "1" through "25". The condition, the
                // subtraction and writeScore in each branch all name "Cat1_LelN_HS" for the same
                // N, with the category total in "Cat1_HS". A level above 25 matches nothing, so
                // its result is not stored even though the next button depends only on
                // totalLevels.
                when(levelId){

                    "1" -> if (score > preferences.getInt("Cat1_Lel1_HS", 0)) {
                        // The test above is strictly greater-than against the stored best, which
                        // reads as 0 when absent. A first play with score 0 therefore sets
                        // nothing, and tying an earlier best does not count as a new high score.
                        newHighScore = 1
                        // Replaces this level's old best inside the category total with the new
                        // score: total − old level best + score. Example: Cat1_HS is 500 and
                        // Cat1_Lel1_HS is 200; scoring 350 stores 500 − 200 + 350 = 650. Starting
                        // from zero and always updating this way, Cat1_HS equals the sum of the
                        // category's level bests.
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel1_HS", 0) + score
                        )
                        // Kept aside so the level key itself is written only after the when. Both
                        // reads in the subtraction above therefore see the level best from before
                        // this run.
                        scorePersist = score
                        // The key here must match the key in the condition and in the subtraction
                        // for the same level. A mismatch would store the best under one level
                        // while subtracting another level's value from the total.
                        writeScore = "Cat1_Lel1_HS"
                    }
                    "2" -> if (score > preferences.getInt("Cat1_Lel2_HS", 0)) {
                        newHighScore = 1
                        // Level 2 uses the same swap as every other branch. If Cat1_HS is 1200
                        // with Cat1_Lel2_HS at 400, a new score of 410 stores 1200 − 400 + 410 =
                        // 1210. The total rises only by the improvement of 10.
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel2_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel2_HS"
                    }
                    "3" -> if (score > preferences.getInt("Cat1_Lel3_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel3_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel3_HS"
                    }
                    "4" -> if (score > preferences.getInt("Cat1_Lel4_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel4_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel4_HS"
                    }
                    "5" -> if (score > preferences.getInt("Cat1_Lel5_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel5_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel5_HS"
                    }
                    "6" -> if (score > preferences.getInt("Cat1_Lel6_HS", 0)) {
                        newHighScore = 1
                        // On a first play of level 6, Cat1_Lel6_HS reads as its default 0, so any
                        // positive score is simply added. Cat1_HS at 300 plus a score of 120 gives
                        // 420.
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel6_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel6_HS"
                    }
                    "7" -> if (score > preferences.getInt("Cat1_Lel7_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel7_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel7_HS"
                    }
                    "8" -> if (score > preferences.getInt("Cat1_Lel8_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel8_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel8_HS"
                    }
                    "9" -> if (score > preferences.getInt("Cat1_Lel9_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel9_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel9_HS"
                    }
                    "10" -> if (score > preferences.getInt("Cat1_Lel10_HS", 0)) {
                        newHighScore = 1
                        // Both getInt calls here read the stored file, not the pending editor.
                        // That holds even though this same editor may already carry no other puts
                        // for this run, since at most one branch of the whole when runs per
                        // onCreate.
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel10_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel10_HS"
                    }
                    "11" -> if (score > preferences.getInt("Cat1_Lel11_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel11_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel11_HS"
                    }
                    "12" -> if (score > preferences.getInt("Cat1_Lel12_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel12_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel12_HS"
                    }
                    "13" -> if (score > preferences.getInt("Cat1_Lel13_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel13_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel13_HS"
                    }
                    "14" -> if (score > preferences.getInt("Cat1_Lel14_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel14_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel14_HS"
                    }
                    "15" -> if (score > preferences.getInt("Cat1_Lel15_HS", 0)) {
                        newHighScore = 1
                        // getInt throws ClassCastException if a key holds a value of another type,
                        // such as a string. Every key read here must only ever be stored with
                        // putInt.
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel15_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel15_HS"
                    }
                    "16" -> if (score > preferences.getInt("Cat1_Lel16_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel16_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel16_HS"
                    }
                    "17" -> if (score > preferences.getInt("Cat1_Lel17_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel17_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel17_HS"
                    }
                    "18" -> if (score > preferences.getInt("Cat1_Lel18_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel18_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel18_HS"
                    }
                    "19" -> if (score > preferences.getInt("Cat1_Lel19_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel19_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel19_HS"
                    }
                    "20" -> if (score > preferences.getInt("Cat1_Lel20_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel20_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel20_HS"
                    }
                    "21" -> if (score > preferences.getInt("Cat1_Lel21_HS", 0)) {
                        newHighScore = 1
                        // The arithmetic is plain Int. A total pushed past Int.MAX_VALUE by the +
                        // score would wrap to a negative number without any exception, and that
                        // value would then be stored.
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel21_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel21_HS"
                    }
                    "22" -> if (score > preferences.getInt("Cat1_Lel22_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel22_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel22_HS"
                    }
                    "23" -> if (score > preferences.getInt("Cat1_Lel23_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel23_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel23_HS"
                    }
                    "24" -> if (score > preferences.getInt("Cat1_Lel24_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel24_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat1_Lel24_HS"
                    }
                    "25" -> if (score > preferences.getInt("Cat1_Lel25_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat1_HS", preferences!!.getInt(
                                "Cat1_HS", 0
                            ) - preferences!!.getInt("Cat1_Lel25_HS", 0) + score
                        )
                        scorePersist = score
                        // Last branch in category 1. Adding level 26 means copying the whole
                        // branch with every "Cat1_Lel25_HS" changed to "Cat1_Lel26_HS". The when
                        // has no else, so a missing branch fails silently instead of raising an
                        // error.
                        writeScore = "Cat1_Lel25_HS"
                    }

                }
            }
            "2" -> {
                // Category 2 covers levelId "1" through "53" and keeps its total in "Cat2_HS". The
                // level keys follow the pattern "Cat2_LelN_HS".
                when(levelId){
                    "1" -> if (score > preferences.getInt("Cat2_Lel1_HS", 0)) {
                        newHighScore = 1
                        // Same swap as in category 1. With Cat2_HS at 0 and no stored best for
                        // level 1, a score of 900 makes Cat2_HS 900. A later 1100 on the same
                        // level makes it 0 + 900 − 900 + 1100 = 1100, not 2000.
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel1_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel1_HS"
                    }
                    "2" -> if (score > preferences.getInt("Cat2_Lel2_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel2_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel2_HS"
                    }
                    "3" -> if (score > preferences.getInt("Cat2_Lel3_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel3_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel3_HS"
                    }
                    "4" -> if (score > preferences.getInt("Cat2_Lel4_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel4_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel4_HS"
                    }
                    "5" -> if (score > preferences.getInt("Cat2_Lel5_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel5_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel5_HS"
                    }
                    "6" -> if (score > preferences.getInt("Cat2_Lel6_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel6_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel6_HS"
                    }
                    "7" -> if (score > preferences.getInt("Cat2_Lel7_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel7_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel7_HS"
                    }
                    "8" -> if (score > preferences.getInt("Cat2_Lel8_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel8_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel8_HS"
                    }
                    "9" -> if (score > preferences.getInt("Cat2_Lel9_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel9_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel9_HS"
                    }
                    "10" -> if (score > preferences.getInt("Cat2_Lel10_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel10_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel10_HS"
                    }
                    "11" -> if (score > preferences.getInt("Cat2_Lel11_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel11_HS", 0) + score
                        )
                        // Level 11 here and level 11 in category 1 use different keys,
                        // "Cat2_Lel11_HS" versus "Cat1_Lel11_HS". Their bests are independent even
                        // though levelId is the same string.
                        scorePersist = score
                        writeScore = "Cat2_Lel11_HS"
                    }
                    "12" -> if (score > preferences.getInt("Cat2_Lel12_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel12_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel12_HS"
                    }
                    "13" -> if (score > preferences.getInt("Cat2_Lel13_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel13_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel13_HS"
                    }
                    "14" -> if (score > preferences.getInt("Cat2_Lel14_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel14_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel14_HS"
                    }
                    "15" -> if (score > preferences.getInt("Cat2_Lel15_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel15_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel15_HS"
                    }
                    "16" -> if (score > preferences.getInt("Cat2_Lel16_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel16_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel16_HS"
                    }
                    "17" -> if (score > preferences.getInt("Cat2_Lel17_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel17_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel17_HS"
                    }
                    "18" -> if (score > preferences.getInt("Cat2_Lel18_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel18_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel18_HS"
                    }
                    "19" -> if (score > preferences.getInt("Cat2_Lel19_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel19_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel19_HS"
                    }
                    "20" -> if (score > preferences.getInt("Cat2_Lel20_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel20_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel20_HS"
                    }
                    "21" -> if (score > preferences.getInt("Cat2_Lel21_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel21_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel21_HS"
                    }
                    "22" -> if (score > preferences.getInt("Cat2_Lel22_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel22_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel22_HS"
                    }
                    "23" -> if (score > preferences.getInt("Cat2_Lel23_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel23_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel23_HS"
                    }
                    "24" -> if (score > preferences.getInt("Cat2_Lel24_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel24_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel24_HS"
                    }
                    "25" -> if (score > preferences.getInt("Cat2_Lel25_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel25_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel25_HS"
                    }
                    "26" -> if (score > preferences.getInt("Cat2_Lel26_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel26_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel26_HS"
                    }
                    "27" -> if (score > preferences.getInt("Cat2_Lel27_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel27_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel27_HS"
                    }
                    "28" -> if (score > preferences.getInt("Cat2_Lel28_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel28_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel28_HS"
                    }
                    "29" -> if (score > preferences.getInt("Cat2_Lel29_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel29_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel29_HS"
                    }
                    "30" -> if (score > preferences.getInt("Cat2_Lel30_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel30_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel30_HS"
                    }

                    "31" -> if (score > preferences.getInt("Cat2_Lel31_HS", 0)) {
                        newHighScore = 1
                        // The blank lines between branches have no effect; the branches from level
                        // 31 on match exactly like the earlier ones.
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel31_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel31_HS"
                    }

                    "32" -> if (score > preferences.getInt("Cat2_Lel32_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel32_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel32_HS"
                    }

                    "33" -> if (score > preferences.getInt("Cat2_Lel33_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel33_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel33_HS"
                    }

                    "34" -> if (score > preferences.getInt("Cat2_Lel34_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel34_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel34_HS"
                    }

                    "35" -> if (score > preferences.getInt("Cat2_Lel35_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel35_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel35_HS"
                    }

                    "36" -> if (score > preferences.getInt("Cat2_Lel36_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel36_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel36_HS"
                    }

                    "37" -> if (score > preferences.getInt("Cat2_Lel37_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel37_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel37_HS"
                    }

                    "38" -> if (score > preferences.getInt("Cat2_Lel38_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel38_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel38_HS"
                    }

                    "39" -> if (score > preferences.getInt("Cat2_Lel39_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel39_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel39_HS"
                    }

                    "40" -> if (score > preferences.getInt("Cat2_Lel40_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel40_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel40_HS"
                    }

                    "41" -> if (score > preferences.getInt("Cat2_Lel41_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel41_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel41_HS"
                    }

                    "42" -> if (score > preferences.getInt("Cat2_Lel42_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel42_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel42_HS"
                    }

                    "43" -> if (score > preferences.getInt("Cat2_Lel43_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel43_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel43_HS"
                    }

                    "44" -> if (score > preferences.getInt("Cat2_Lel44_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel44_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel44_HS"
                    }

                    "45" -> if (score > preferences.getInt("Cat2_Lel45_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel45_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel45_HS"
                    }

                    "46" -> if (score > preferences.getInt("Cat2_Lel46_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel46_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel46_HS"
                    }

                    "47" -> if (score > preferences.getInt("Cat2_Lel47_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel47_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel47_HS"
                    }

                    "48" -> if (score > preferences.getInt("Cat2_Lel48_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel48_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel48_HS"
                    }

                    "49" -> if (score > preferences.getInt("Cat2_Lel49_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel49_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel49_HS"
                    }

                    "50" -> if (score > preferences.getInt("Cat2_Lel50_HS", 0)) {
                        newHighScore = 1
                        // If a replayed level scores lower than its best, for example 300 against
                        // a stored 700, the condition fails. This branch does nothing, and neither
                        // key changes.
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel50_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel50_HS"
                    }

                    "51" -> if (score > preferences.getInt("Cat2_Lel51_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel51_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel51_HS"
                    }

                    "52" -> if (score > preferences.getInt("Cat2_Lel52_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel52_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat2_Lel52_HS"
                    }

                    "53" -> if (score > preferences.getInt("Cat2_Lel53_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat2_HS", preferences!!.getInt(
                                "Cat2_HS", 0
                            ) - preferences!!.getInt("Cat2_Lel53_HS", 0) + score
                        )
                        scorePersist = score
                        // Final branch of category 2. Levels above "53" match nothing, so their
                        // scores are shown but never stored.
                        writeScore = "Cat2_Lel53_HS"
                    }

                }
            }
            "3" -> {
                // Category 3 also has branches for "1" through "53", with the total in "Cat3_HS".
                // Its keys share no prefix with "Cat2_", so the two categories never read each
                // other's values.
                when(levelId){
                    "1" -> if (score > preferences.getInt("Cat3_Lel1_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel1_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel1_HS"
                    }
                    "2" -> if (score > preferences.getInt("Cat3_Lel2_HS", 0)) {
                        newHighScore = 1
                        // Worked example for level 2: Cat3_HS is 2500 and Cat3_Lel2_HS is 800. A
                        // score of 1300 stores 2500 − 800 + 1300 = 3000, and the level best
                        // becomes 1300 after the when.
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel2_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel2_HS"
                    }
                    "3" -> if (score > preferences.getInt("Cat3_Lel3_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel3_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel3_HS"
                    }
                    "4" -> if (score > preferences.getInt("Cat3_Lel4_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel4_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel4_HS"
                    }
                    "5" -> if (score > preferences.getInt("Cat3_Lel5_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel5_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel5_HS"
                    }
                    "6" -> if (score > preferences.getInt("Cat3_Lel6_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel6_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel6_HS"
                    }
                    "7" -> if (score > preferences.getInt("Cat3_Lel7_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel7_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel7_HS"
                    }
                    "8" -> if (score > preferences.getInt("Cat3_Lel8_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel8_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel8_HS"
                    }
                    "9" -> if (score > preferences.getInt("Cat3_Lel9_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel9_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel9_HS"
                    }
                    "10" -> if (score > preferences.getInt("Cat3_Lel10_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel10_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel10_HS"
                    }
                    "11" -> if (score > preferences.getInt("Cat3_Lel11_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel11_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel11_HS"
                    }
                    "12" -> if (score > preferences.getInt("Cat3_Lel12_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel12_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel12_HS"
                    }
                    "13" -> if (score > preferences.getInt("Cat3_Lel13_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel13_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel13_HS"
                    }
                    "14" -> if (score > preferences.getInt("Cat3_Lel14_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel14_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel14_HS"
                    }
                    "15" -> if (score > preferences.getInt("Cat3_Lel15_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel15_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel15_HS"
                    }
                    "16" -> if (score > preferences.getInt("Cat3_Lel16_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel16_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel16_HS"
                    }
                    "17" -> if (score > preferences.getInt("Cat3_Lel17_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel17_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel17_HS"
                    }
                    "18" -> if (score > preferences.getInt("Cat3_Lel18_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel18_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel18_HS"
                    }
                    "19" -> if (score > preferences.getInt("Cat3_Lel19_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel19_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel19_HS"
                    }
                    "20" -> if (score > preferences.getInt("Cat3_Lel20_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel20_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel20_HS"
                    }
                    "21" -> if (score > preferences.getInt("Cat3_Lel21_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel21_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel21_HS"
                    }
                    "22" -> if (score > preferences.getInt("Cat3_Lel22_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel22_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel22_HS"
                    }
                    "23" -> if (score > preferences.getInt("Cat3_Lel23_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel23_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel23_HS"
                    }
                    "24" -> if (score > preferences.getInt("Cat3_Lel24_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel24_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel24_HS"
                    }
                    "25" -> if (score > preferences.getInt("Cat3_Lel25_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel25_HS", 0) + score
                        )
                        scorePersist = score
                        // From level 25 onward the branches carry a trailing blank line, which
                        // changes nothing in behavior.
                        writeScore = "Cat3_Lel25_HS"

                    }
                    "26" -> if (score > preferences.getInt("Cat3_Lel26_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel26_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel26_HS"

                    }
                    "27" -> if (score > preferences.getInt("Cat3_Lel27_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel27_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel27_HS"

                    }
                    "28" -> if (score > preferences.getInt("Cat3_Lel28_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel28_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel28_HS"

                    }
                    "29" -> if (score > preferences.getInt("Cat3_Lel29_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel29_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel29_HS"

                    }
                    "30" -> if (score > preferences.getInt("Cat3_Lel30_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel30_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel30_HS"

                    }

                    "31" -> if (score > preferences.getInt("Cat3_Lel31_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel31_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel31_HS"

                    }

                    "32" -> if (score > preferences.getInt("Cat3_Lel32_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel32_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel32_HS"

                    }

                    "33" -> if (score > preferences.getInt("Cat3_Lel33_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel33_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel33_HS"

                    }

                    "34" -> if (score > preferences.getInt("Cat3_Lel34_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel34_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel34_HS"

                    }

                    "35" -> if (score > preferences.getInt("Cat3_Lel35_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel35_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel35_HS"

                    }

                    "36" -> if (score > preferences.getInt("Cat3_Lel36_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel36_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel36_HS"

                    }

                    "37" -> if (score > preferences.getInt("Cat3_Lel37_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel37_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel37_HS"

                    }

                    "38" -> if (score > preferences.getInt("Cat3_Lel38_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel38_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel38_HS"

                    }

                    "39" -> if (score > preferences.getInt("Cat3_Lel39_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel39_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel39_HS"

                    }

                    "40" -> if (score > preferences.getInt("Cat3_Lel40_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel40_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel40_HS"

                    }

                    "41" -> if (score > preferences.getInt("Cat3_Lel41_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel41_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel41_HS"

                    }

                    "42" -> if (score > preferences.getInt("Cat3_Lel42_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel42_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel42_HS"

                    }

                    "43" -> if (score > preferences.getInt("Cat3_Lel43_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel43_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel43_HS"

                    }

                    "44" -> if (score > preferences.getInt("Cat3_Lel44_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel44_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel44_HS"

                    }

                    "45" -> if (score > preferences.getInt("Cat3_Lel45_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel45_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel45_HS"

                    }

                    "46" -> if (score > preferences.getInt("Cat3_Lel46_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel46_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel46_HS"

                    }

                    "47" -> if (score > preferences.getInt("Cat3_Lel47_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel47_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel47_HS"

                    }

                    "48" -> if (score > preferences.getInt("Cat3_Lel48_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel48_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel48_HS"

                    }

                    "49" -> if (score > preferences.getInt("Cat3_Lel49_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel49_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel49_HS"

                    }

                    "50" -> if (score > preferences.getInt("Cat3_Lel50_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel50_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel50_HS"

                    }

                    "51" -> if (score > preferences.getInt("Cat3_Lel51_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel51_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel51_HS"

                    }

                    "52" -> if (score > preferences.getInt("Cat3_Lel52_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel52_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat3_Lel52_HS"

                    }

                    "53" -> if (score > preferences.getInt("Cat3_Lel53_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat3_HS", preferences!!.getInt(
                                "Cat3_HS", 0
                            ) - preferences!!.getInt("Cat3_Lel53_HS", 0) + score
                        )
                        scorePersist = score
                        // Last branch of category 3. Its writeScore string must stay identical to
                        // the key in the condition above, since the stored best is looked up by
                        // that exact name the next time this level ends.
                        writeScore = "Cat3_Lel53_HS"

                    }
                }
            }
            "4" -> {
                // Category 4 has only levels "1" through "24", with the total in "Cat4_HS". A
                // levelId of "25" here is not recorded at all, unlike in category 1, which goes up
                // to 25.
                when(levelId){
                    "1" -> if (score > preferences.getInt("Cat4_Lel1_HS", 0)) {
                        newHighScore = 1
                        // If this branch runs and the app stops before the pending apply finishes
                        // writing to disk, the in-memory values already reflect both the new total
                        // and the new best. On-disk state then depends on SharedPreferences' own
                        // write.
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel1_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel1_HS"
                    }
                    "2" -> if (score > preferences.getInt("Cat4_Lel2_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel2_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel2_HS"
                    }
                    "3" -> if (score > preferences.getInt("Cat4_Lel3_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel3_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel3_HS"
                    }
                    "4" -> if (score > preferences.getInt("Cat4_Lel4_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel4_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel4_HS"
                    }
                    "5" -> if (score > preferences.getInt("Cat4_Lel5_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel5_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel5_HS"
                    }
                    "6" -> if (score > preferences.getInt("Cat4_Lel6_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel6_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel6_HS"
                    }
                    "7" -> if (score > preferences.getInt("Cat4_Lel7_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel7_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel7_HS"
                    }
                    "8" -> if (score > preferences.getInt("Cat4_Lel8_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel8_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel8_HS"
                    }
                    "9" -> if (score > preferences.getInt("Cat4_Lel9_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel9_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel9_HS"
                    }
                    "10" -> if (score > preferences.getInt("Cat4_Lel10_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel10_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel10_HS"
                    }
                    "11" -> if (score > preferences.getInt("Cat4_Lel11_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel11_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel11_HS"
                    }
                    "12" -> if (score > preferences.getInt("Cat4_Lel12_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel12_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel12_HS"
                    }
                    "13" -> if (score > preferences.getInt("Cat4_Lel13_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel13_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel13_HS"
                    }
                    "14" -> if (score > preferences.getInt("Cat4_Lel14_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel14_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel14_HS"
                    }
                    "15" -> if (score > preferences.getInt("Cat4_Lel15_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel15_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel15_HS"
                    }
                    "16" -> if (score > preferences.getInt("Cat4_Lel16_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel16_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel16_HS"
                    }
                    "17" -> if (score > preferences.getInt("Cat4_Lel17_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel17_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel17_HS"
                    }
                    "18" -> if (score > preferences.getInt("Cat4_Lel18_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel18_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel18_HS"
                    }
                    "19" -> if (score > preferences.getInt("Cat4_Lel19_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel19_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel19_HS"
                    }
                    "20" -> if (score > preferences.getInt("Cat4_Lel20_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel20_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel20_HS"
                    }
                    "21" -> if (score > preferences.getInt("Cat4_Lel21_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel21_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel21_HS"
                    }
                    "22" -> if (score > preferences.getInt("Cat4_Lel22_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel22_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel22_HS"
                    }
                    "23" -> if (score > preferences.getInt("Cat4_Lel23_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel23_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat4_Lel23_HS"
                    }
                    "24" -> if (score > preferences.getInt("Cat4_Lel24_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat4_HS", preferences!!.getInt(
                                "Cat4_HS", 0
                            ) - preferences!!.getInt("Cat4_Lel24_HS", 0) + score
                        )
                        scorePersist = score
                        // Last branch of category 4. Any later level passed in falls outside the
                        // when and keeps the high-score label as the caller's newHighScr flag set
                        // it.
                        writeScore = "Cat4_Lel24_HS"
                    }
                }
            }
            "5" -> {
                // Category 5 covers levelId "1" through "16", with the total in "Cat5_HS".
                when(levelId){
                    "1" -> if (score > preferences.getInt("Cat5_Lel1_HS", 0)) {
                        newHighScore = 1
                        // Example: Cat5_HS is 600 after two levels with bests 250 and 350. Beating
                        // level 1 with 400 gives 600 − 250 + 400 = 750, still the sum 400 + 350 of
                        // the level bests.
                        editor.putInt(
                            "Cat5_HS", preferences!!.getInt(
                                "Cat5_HS", 0
                            ) - preferences!!.getInt("Cat5_Lel1_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat5_Lel1_HS"
                    }
                    "2" -> if (score > preferences.getInt("Cat5_Lel2_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat5_HS", preferences!!.getInt(
                                "Cat5_HS", 0
                            ) - preferences!!.getInt("Cat5_Lel2_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat5_Lel2_HS"
                    }
                    "3" -> if (score > preferences.getInt("Cat5_Lel3_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat5_HS", preferences!!.getInt(
                                "Cat5_HS", 0
                            ) - preferences!!.getInt("Cat5_Lel3_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat5_Lel3_HS"
                    }
                    "4" -> if (score > preferences.getInt("Cat5_Lel4_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat5_HS", preferences!!.getInt(
                                "Cat5_HS", 0
                            ) - preferences!!.getInt("Cat5_Lel4_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat5_Lel4_HS"
                    }
                    "5" -> if (score > preferences.getInt("Cat5_Lel5_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat5_HS", preferences!!.getInt(
                                "Cat5_HS", 0
                            ) - preferences!!.getInt("Cat5_Lel5_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat5_Lel5_HS"
                    }
                    "6" -> if (score > preferences.getInt("Cat5_Lel6_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat5_HS", preferences!!.getInt(
                                "Cat5_HS", 0
                            ) - preferences!!.getInt("Cat5_Lel6_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat5_Lel6_HS"
                    }
                    "7" -> if (score > preferences.getInt("Cat5_Lel7_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat5_HS", preferences!!.getInt(
                                "Cat5_HS", 0
                            ) - preferences!!.getInt("Cat5_Lel7_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat5_Lel7_HS"
                    }
                    "8" -> if (score > preferences.getInt("Cat5_Lel8_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat5_HS", preferences!!.getInt(
                                "Cat5_HS", 0
                            ) - preferences!!.getInt("Cat5_Lel8_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat5_Lel8_HS"
                    }
                    "9" -> if (score > preferences.getInt("Cat5_Lel9_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat5_HS", preferences!!.getInt(
                                "Cat5_HS", 0
                            ) - preferences!!.getInt("Cat5_Lel9_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat5_Lel9_HS"
                    }
                    "10" -> if (score > preferences.getInt("Cat5_Lel10_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat5_HS", preferences!!.getInt(
                                "Cat5_HS", 0
                            ) - preferences!!.getInt("Cat5_Lel10_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat5_Lel10_HS"
                    }
                    "11" -> if (score > preferences.getInt("Cat5_Lel11_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat5_HS", preferences!!.getInt(
                                "Cat5_HS", 0
                            ) - preferences!!.getInt("Cat5_Lel11_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat5_Lel11_HS"
                    }
                    "12" -> if (score > preferences.getInt("Cat5_Lel12_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat5_HS", preferences!!.getInt(
                                "Cat5_HS", 0
                            ) - preferences!!.getInt("Cat5_Lel12_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat5_Lel12_HS"
                    }
                    "13" -> if (score > preferences.getInt("Cat5_Lel13_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat5_HS", preferences!!.getInt(
                                "Cat5_HS", 0
                            ) - preferences!!.getInt("Cat5_Lel13_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat5_Lel13_HS"
                    }
                    "14" -> if (score > preferences.getInt("Cat5_Lel14_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat5_HS", preferences!!.getInt(
                                "Cat5_HS", 0
                            ) - preferences!!.getInt("Cat5_Lel14_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat5_Lel14_HS"
                    }
                    "15" -> if (score > preferences.getInt("Cat5_Lel15_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat5_HS", preferences!!.getInt(
                                "Cat5_HS", 0
                            ) - preferences!!.getInt("Cat5_Lel15_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat5_Lel15_HS"
                    }
                    "16" -> if (score > preferences.getInt("Cat5_Lel16_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat5_HS", preferences!!.getInt(
                                "Cat5_HS", 0
                            ) - preferences!!.getInt("Cat5_Lel16_HS", 0) + score
                        )
                        scorePersist = score
                        // Final category 5 branch. Levels "17" and higher are neither compared nor
                        // saved.
                        writeScore = "Cat5_Lel16_HS"
                    }
                }
            }
            "6" -> {
                // Category 6 covers "1" through "48" and totals into "Cat6_HS".
                when(levelId){
                    "1" -> if (score > preferences.getInt("Cat6_Lel1_HS", 0)) {
                        newHighScore = 1
                        // Setting newHighScore here also makes the label visible, because the
                        // visibility check after the when reads the same field.
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel1_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel1_HS"

                    }
                    "2" -> if (score > preferences.getInt("Cat6_Lel2_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel2_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel2_HS"

                    }
                    "3" -> if (score > preferences.getInt("Cat6_Lel3_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel3_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel3_HS"

                    }
                    "4" -> if (score > preferences.getInt("Cat6_Lel4_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel4_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel4_HS"

                    }
                    "5" -> if (score > preferences.getInt("Cat6_Lel5_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel5_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel5_HS"

                    }
                    "6" -> if (score > preferences.getInt("Cat6_Lel6_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel6_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel6_HS"

                    }
                    "7" -> if (score > preferences.getInt("Cat6_Lel7_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel7_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel7_HS"

                    }
                    "8" -> if (score > preferences.getInt("Cat6_Lel8_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel8_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel8_HS"

                    }
                    "9" -> if (score > preferences.getInt("Cat6_Lel9_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel9_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel9_HS"

                    }
                    "10" -> if (score > preferences.getInt("Cat6_Lel10_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel10_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel10_HS"

                    }
                    "11" -> if (score > preferences.getInt("Cat6_Lel11_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel11_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel11_HS"

                    }
                    "12" -> if (score > preferences.getInt("Cat6_Lel12_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel12_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel12_HS"

                    }
                    "13" -> if (score > preferences.getInt("Cat6_Lel13_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel13_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel13_HS"

                    }
                    "14" -> if (score > preferences.getInt("Cat6_Lel14_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel14_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel14_HS"

                    }
                    "15" -> if (score > preferences.getInt("Cat6_Lel15_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel15_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel15_HS"

                    }
                    "16" -> if (score > preferences.getInt("Cat6_Lel16_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel16_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel16_HS"

                    }
                    "17" -> if (score > preferences.getInt("Cat6_Lel17_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel17_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel17_HS"

                    }
                    "18" -> if (score > preferences.getInt("Cat6_Lel18_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel18_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel18_HS"

                    }
                    "19" -> if (score > preferences.getInt("Cat6_Lel19_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel19_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel19_HS"

                    }
                    "20" -> if (score > preferences.getInt("Cat6_Lel20_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel20_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel20_HS"

                    }
                    "21" -> if (score > preferences.getInt("Cat6_Lel21_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel21_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel21_HS"

                    }
                    "22" -> if (score > preferences.getInt("Cat6_Lel22_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel22_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel22_HS"

                    }
                    "23" -> if (score > preferences.getInt("Cat6_Lel23_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel23_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel23_HS"

                    }
                    "24" -> if (score > preferences.getInt("Cat6_Lel24_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel24_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel24_HS"

                    }
                    "25" -> if (score > preferences.getInt("Cat6_Lel25_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel25_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel25_HS"

                    }
                    "26" -> if (score > preferences.getInt("Cat6_Lel26_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel26_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel26_HS"

                    }
                    "27" -> if (score > preferences.getInt("Cat6_Lel27_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel27_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel27_HS"

                    }
                    "28" -> if (score > preferences.getInt("Cat6_Lel28_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel28_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel28_HS"

                    }
                    "29" -> if (score > preferences.getInt("Cat6_Lel29_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel29_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel29_HS"

                    }
                    "30" -> if (score > preferences.getInt("Cat6_Lel30_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel30_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel30_HS"

                    }

                    "31" -> if (score > preferences.getInt("Cat6_Lel31_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel31_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel31_HS"

                    }

                    "32" -> if (score > preferences.getInt("Cat6_Lel32_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel32_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel32_HS"

                    }

                    "33" -> if (score > preferences.getInt("Cat6_Lel33_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel33_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel33_HS"

                    }

                    "34" -> if (score > preferences.getInt("Cat6_Lel34_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel34_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel34_HS"

                    }

                    "35" -> if (score > preferences.getInt("Cat6_Lel35_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel35_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel35_HS"

                    }

                    "36" -> if (score > preferences.getInt("Cat6_Lel36_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel36_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel36_HS"

                    }

                    "37" -> if (score > preferences.getInt("Cat6_Lel37_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel37_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel37_HS"

                    }

                    "38" -> if (score > preferences.getInt("Cat6_Lel38_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel38_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel38_HS"

                    }

                    "39" -> if (score > preferences.getInt("Cat6_Lel39_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel39_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel39_HS"

                    }

                    "40" -> if (score > preferences.getInt("Cat6_Lel40_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel40_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel40_HS"

                    }

                    "41" -> if (score > preferences.getInt("Cat6_Lel41_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel41_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel41_HS"

                    }

                    "42" -> if (score > preferences.getInt("Cat6_Lel42_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel42_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel42_HS"

                    }

                    "43" -> if (score > preferences.getInt("Cat6_Lel43_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel43_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel43_HS"

                    }

                    "44" -> if (score > preferences.getInt("Cat6_Lel44_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel44_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel44_HS"

                    }

                    "45" -> if (score > preferences.getInt("Cat6_Lel45_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel45_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel45_HS"

                    }

                    "46" -> if (score > preferences.getInt("Cat6_Lel46_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel46_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel46_HS"

                    }

                    "47" -> if (score > preferences.getInt("Cat6_Lel47_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel47_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat6_Lel47_HS"

                    }

                    "48" -> if (score > preferences.getInt("Cat6_Lel48_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat6_HS", preferences!!.getInt(
                                "Cat6_HS", 0
                            ) - preferences!!.getInt("Cat6_Lel48_HS", 0) + score
                        )
                        scorePersist = score
                        // Last branch of category 6. A levelId "49" through "53", valid in
                        // categories 2 and 3, stores nothing here.
                        writeScore = "Cat6_Lel48_HS"

                    }
                }
            }
            "7" -> {
                // Category 7 covers "1" through "28", with the total in "Cat7_HS".
                when(levelId){
                    "1" -> if (score > preferences.getInt("Cat7_Lel1_HS", 0)) {
                        newHighScore = 1
                        // Each branch reads the category total and the level best separately, so
                        // both must be ints written only by this pattern for the total to stay the
                        // sum of bests. A total edited elsewhere would carry that offset into
                        // every later swap.
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel1_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel1_HS"

                    }
                    "2" -> if (score > preferences.getInt("Cat7_Lel2_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel2_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel2_HS"

                    }
                    "3" -> if (score > preferences.getInt("Cat7_Lel3_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel3_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel3_HS"

                    }
                    "4" -> if (score > preferences.getInt("Cat7_Lel4_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel4_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel4_HS"

                    }
                    "5" -> if (score > preferences.getInt("Cat7_Lel5_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel5_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel5_HS"

                    }
                    "6" -> if (score > preferences.getInt("Cat7_Lel6_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel6_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel6_HS"

                    }
                    "7" -> if (score > preferences.getInt("Cat7_Lel7_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel7_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel7_HS"

                    }
                    "8" -> if (score > preferences.getInt("Cat7_Lel8_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel8_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel8_HS"

                    }
                    "9" -> if (score > preferences.getInt("Cat7_Lel9_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel9_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel9_HS"
                    }
                    "10" -> if (score > preferences.getInt("Cat7_Lel10_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel10_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel10_HS"
                    }
                    "11" -> if (score > preferences.getInt("Cat7_Lel11_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel11_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel11_HS"
                    }
                    "12" -> if (score > preferences.getInt("Cat7_Lel12_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel12_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel12_HS"
                    }
                    "13" -> if (score > preferences.getInt("Cat7_Lel13_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel13_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel13_HS"
                    }
                    "14" -> if (score > preferences.getInt("Cat7_Lel14_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel14_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel14_HS"
                    }
                    "15" -> if (score > preferences.getInt("Cat7_Lel15_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel15_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel15_HS"
                    }
                    "16" -> if (score > preferences.getInt("Cat7_Lel16_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel16_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel16_HS"
                    }
                    "17" -> if (score > preferences.getInt("Cat7_Lel17_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel17_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel17_HS"
                    }
                    "18" -> if (score > preferences.getInt("Cat7_Lel18_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel18_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel18_HS"
                    }
                    "19" -> if (score > preferences.getInt("Cat7_Lel19_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel19_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel19_HS"
                    }
                    "20" -> if (score > preferences.getInt("Cat7_Lel20_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel20_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel20_HS"
                    }
                    "21" -> if (score > preferences.getInt("Cat7_Lel21_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel21_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel21_HS"
                    }
                    "22" -> if (score > preferences.getInt("Cat7_Lel22_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel22_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel22_HS"
                    }
                    "23" -> if (score > preferences.getInt("Cat7_Lel23_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel23_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel23_HS"
                    }
                    "24" -> if (score > preferences.getInt("Cat7_Lel24_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel24_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel24_HS"
                    }
                    "25" -> if (score > preferences.getInt("Cat7_Lel25_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel25_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel25_HS"
                    }
                    "26" -> if (score > preferences.getInt("Cat7_Lel26_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel26_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel26_HS"
                    }
                    "27" -> if (score > preferences.getInt("Cat7_Lel27_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel27_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat7_Lel27_HS"
                    }
                    "28" -> if (score > preferences.getInt("Cat7_Lel28_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat7_HS", preferences!!.getInt(
                                "Cat7_HS", 0
                            ) - preferences!!.getInt("Cat7_Lel28_HS", 0) + score
                        )
                        scorePersist = score
                        // Last branch of category 7. A levelId outside "1" through "28" leaves
                        // writeScore empty, so the final write is skipped.
                        writeScore = "Cat7_Lel28_HS"
                    }
                }
            }
            "8" -> {
                // Category 8 covers "1" through "30", with the total in "Cat8_HS".
                when(levelId){
                    "1" -> if (score > preferences.getInt("Cat8_Lel1_HS", 0)) {
                        newHighScore = 1
                        // Example: scores of 500, 700 and then 650 on level 1 add to Cat8_HS in
                        // two steps. First +500 from 0, then +200 when 700 beats 500; 650 does not
                        // beat 700 and changes nothing. The total ends at 700.
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel1_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel1_HS"

                    }
                    "2" -> if (score > preferences.getInt("Cat8_Lel2_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel2_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel2_HS"

                    }
                    "3" -> if (score > preferences.getInt("Cat8_Lel3_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel3_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel3_HS"

                    }
                    "4" -> if (score > preferences.getInt("Cat8_Lel4_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel4_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel4_HS"

                    }
                    "5" -> if (score > preferences.getInt("Cat8_Lel5_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel5_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel5_HS"

                    }
                    "6" -> if (score > preferences.getInt("Cat8_Lel6_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel6_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel6_HS"

                    }
                    "7" -> if (score > preferences.getInt("Cat8_Lel7_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel7_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel7_HS"

                    }
                    "8" -> if (score > preferences.getInt("Cat8_Lel8_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel8_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel8_HS"

                    }
                    "9" -> if (score > preferences.getInt("Cat8_Lel9_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel9_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel9_HS"
                    }
                    "10" -> if (score > preferences.getInt("Cat8_Lel10_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel10_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel10_HS"
                    }
                    "11" -> if (score > preferences.getInt("Cat8_Lel11_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel11_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel11_HS"
                    }
                    "12" -> if (score > preferences.getInt("Cat8_Lel12_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel12_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel12_HS"
                    }
                    "13" -> if (score > preferences.getInt("Cat8_Lel13_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel13_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel13_HS"
                    }
                    "14" -> if (score > preferences.getInt("Cat8_Lel14_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel14_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel14_HS"
                    }
                    "15" -> if (score > preferences.getInt("Cat8_Lel15_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel15_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel15_HS"
                    }
                    "16" -> if (score > preferences.getInt("Cat8_Lel16_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel16_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel16_HS"
                    }
                    "17" -> if (score > preferences.getInt("Cat8_Lel17_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel17_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel17_HS"
                    }
                    "18" -> if (score > preferences.getInt("Cat8_Lel18_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel18_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel18_HS"
                    }
                    "19" -> if (score > preferences.getInt("Cat8_Lel19_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel19_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel19_HS"
                    }
                    "20" -> if (score > preferences.getInt("Cat8_Lel20_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel20_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel20_HS"
                    }
                    "21" -> if (score > preferences.getInt("Cat8_Lel21_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel21_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel21_HS"
                    }
                    "22" -> if (score > preferences.getInt("Cat8_Lel22_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel22_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel22_HS"
                    }
                    "23" -> if (score > preferences.getInt("Cat8_Lel23_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel23_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel23_HS"
                    }
                    "24" -> if (score > preferences.getInt("Cat8_Lel24_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel24_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel24_HS"
                    }
                    "25" -> if (score > preferences.getInt("Cat8_Lel25_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel25_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel25_HS"
                    }
                    "26" -> if (score > preferences.getInt("Cat8_Lel26_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel26_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel26_HS"
                    }
                    "27" -> if (score > preferences.getInt("Cat8_Lel27_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel27_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel27_HS"
                    }
                    "28" -> if (score > preferences.getInt("Cat8_Lel28_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel28_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel28_HS"
                    }
                    "29" -> if (score > preferences.getInt("Cat8_Lel29_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel29_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat8_Lel29_HS"
                    }
                    "30" -> if (score > preferences.getInt("Cat8_Lel30_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat8_HS", preferences!!.getInt(
                                "Cat8_HS", 0
                            ) - preferences!!.getInt("Cat8_Lel30_HS", 0) + score
                        )
                        scorePersist = score
                        // Last branch of category 8. Levels above "30" pass through unrecorded.
                        writeScore = "Cat8_Lel30_HS"
                    }
                }
            }
            "9" -> {
                // Category 9 covers "1" through "16", with the total in "Cat9_HS".
                when(levelId){
                    "1" -> if (score > preferences.getInt("Cat9_Lel1_HS", 0)) {
                        newHighScore = 1
                        // The same strict comparison applies here: a score equal to the stored
                        // best, such as 500 against 500, neither sets the label nor rewrites the
                        // keys.
                        editor.putInt(
                            "Cat9_HS", preferences!!.getInt(
                                "Cat9_HS", 0
                            ) - preferences!!.getInt("Cat9_Lel1_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat9_Lel1_HS"
                    }
                    "2" -> if (score > preferences.getInt("Cat9_Lel2_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat9_HS", preferences!!.getInt(
                                "Cat9_HS", 0
                            ) - preferences!!.getInt("Cat9_Lel2_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat9_Lel2_HS"
                    }
                    "3" -> if (score > preferences.getInt("Cat9_Lel3_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat9_HS", preferences!!.getInt(
                                "Cat9_HS", 0
                            ) - preferences!!.getInt("Cat9_Lel3_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat9_Lel3_HS"
                    }
                    "4" -> if (score > preferences.getInt("Cat9_Lel4_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat9_HS", preferences!!.getInt(
                                "Cat9_HS", 0
                            ) - preferences!!.getInt("Cat9_Lel4_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat9_Lel4_HS"
                    }
                    "5" -> if (score > preferences.getInt("Cat9_Lel5_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat9_HS", preferences!!.getInt(
                                "Cat9_HS", 0
                            ) - preferences!!.getInt("Cat9_Lel5_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat9_Lel5_HS"
                    }
                    "6" -> if (score > preferences.getInt("Cat9_Lel6_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat9_HS", preferences!!.getInt(
                                "Cat9_HS", 0
                            ) - preferences!!.getInt("Cat9_Lel6_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat9_Lel6_HS"
                    }
                    "7" -> if (score > preferences.getInt("Cat9_Lel7_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat9_HS", preferences!!.getInt(
                                "Cat9_HS", 0
                            ) - preferences!!.getInt("Cat9_Lel7_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat9_Lel7_HS"
                    }
                    "8" -> if (score > preferences.getInt("Cat9_Lel8_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat9_HS", preferences!!.getInt(
                                "Cat9_HS", 0
                            ) - preferences!!.getInt("Cat9_Lel8_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat9_Lel8_HS"
                    }
                    "9" -> if (score > preferences.getInt("Cat9_Lel9_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat9_HS", preferences!!.getInt(
                                "Cat9_HS", 0
                            ) - preferences!!.getInt("Cat9_Lel9_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat9_Lel9_HS"
                    }
                    "10" -> if (score > preferences.getInt("Cat9_Lel10_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat9_HS", preferences!!.getInt(
                                "Cat9_HS", 0
                            ) - preferences!!.getInt("Cat9_Lel10_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat9_Lel10_HS"
                    }
                    "11" -> if (score > preferences.getInt("Cat9_Lel11_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat9_HS", preferences!!.getInt(
                                "Cat9_HS", 0
                            ) - preferences!!.getInt("Cat9_Lel11_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat9_Lel11_HS"
                    }
                    "12" -> if (score > preferences.getInt("Cat9_Lel12_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat9_HS", preferences!!.getInt(
                                "Cat9_HS", 0
                            ) - preferences!!.getInt("Cat9_Lel12_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat9_Lel12_HS"
                    }
                    "13" -> if (score > preferences.getInt("Cat9_Lel13_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat9_HS", preferences!!.getInt(
                                "Cat9_HS", 0
                            ) - preferences!!.getInt("Cat9_Lel13_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat9_Lel13_HS"
                    }
                    "14" -> if (score > preferences.getInt("Cat9_Lel14_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat9_HS", preferences!!.getInt(
                                "Cat9_HS", 0
                            ) - preferences!!.getInt("Cat9_Lel14_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat9_Lel14_HS"
                    }
                    "15" -> if (score > preferences.getInt("Cat9_Lel15_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat9_HS", preferences!!.getInt(
                                "Cat9_HS", 0
                            ) - preferences!!.getInt("Cat9_Lel15_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat9_Lel15_HS"
                    }
                    "16" -> if (score > preferences.getInt("Cat9_Lel16_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat9_HS", preferences!!.getInt(
                                "Cat9_HS", 0
                            ) - preferences!!.getInt("Cat9_Lel16_HS", 0) + score
                        )
                        scorePersist = score
                        // Last branch of category 9. The blank line after it is only layout.
                        writeScore = "Cat9_Lel16_HS"
                    }

                }
            }
            "10" -> {
                // Category 10 covers only "1" through "9", with the total in "Cat10_HS". Key
                // matching is exact, so "Cat10_HS" and "Cat1_HS" remain separate keys despite the
                // shared prefix.
                when(levelId){
                    "1" -> if (score > preferences.getInt("Cat10_Lel1_HS", 0)) {
                        newHighScore = 1
                        // Worked example: Cat10_HS is 1500, Cat10_Lel1_HS is 1500 and all other
                        // category 10 levels are unplayed. A new 1800 on level 1 stores 1500 −
                        // 1500 + 1800 = 1800.
                        editor.putInt(
                            "Cat10_HS", preferences!!.getInt(
                                "Cat10_HS", 0
                            ) - preferences!!.getInt("Cat10_Lel1_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat10_Lel1_HS"
                    }
                    "2" -> if (score > preferences.getInt("Cat10_Lel2_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat10_HS", preferences!!.getInt(
                                "Cat10_HS", 0
                            ) - preferences!!.getInt("Cat10_Lel2_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat10_Lel2_HS"
                    }
                    "3" -> if (score > preferences.getInt("Cat10_Lel3_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat10_HS", preferences!!.getInt(
                                "Cat10_HS", 0
                            ) - preferences!!.getInt("Cat10_Lel3_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat10_Lel3_HS"
                    }
                    "4" -> if (score > preferences.getInt("Cat10_Lel4_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat10_HS", preferences!!.getInt(
                                "Cat10_HS", 0
                            ) - preferences!!.getInt("Cat10_Lel4_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat10_Lel4_HS"
                    }
                    "5" -> if (score > preferences.getInt("Cat10_Lel5_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat10_HS", preferences!!.getInt(
                                "Cat10_HS", 0
                            ) - preferences!!.getInt("Cat10_Lel5_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat10_Lel5_HS"
                    }
                    "6" -> if (score > preferences.getInt("Cat10_Lel6_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat10_HS", preferences!!.getInt(
                                "Cat10_HS", 0
                            ) - preferences!!.getInt("Cat10_Lel6_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat10_Lel6_HS"
                    }
                    "7" -> if (score > preferences.getInt("Cat10_Lel7_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat10_HS", preferences!!.getInt(
                                "Cat10_HS", 0
                            ) - preferences!!.getInt("Cat10_Lel7_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat10_Lel7_HS"
                    }
                    "8" -> if (score > preferences.getInt("Cat10_Lel8_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat10_HS", preferences!!.getInt(
                                "Cat10_HS", 0
                            ) - preferences!!.getInt("Cat10_Lel8_HS", 0) + score
                        )
                        scorePersist = score
                        writeScore = "Cat10_Lel8_HS"
                    }
                    "9" -> if (score > preferences.getInt("Cat10_Lel9_HS", 0)) {
                        newHighScore = 1
                        editor.putInt(
                            "Cat10_HS", preferences!!.getInt(
                                "Cat10_HS", 0
                            ) - preferences!!.getInt("Cat10_Lel9_HS", 0) + score
                        )
                        scorePersist = score
                        // Last branch overall. After this when, writeScore is set only if exactly
                        // one branch found a higher score; otherwise the editor holds no puts.
                        writeScore = "Cat10_Lel9_HS"
                    }
                }
            }
        }
        // Persist the level high score only when a new one was reached
        if (writeScore != ""){
            // Puts the new level best into the same editor as the category total. Because
            // preferences reads ignore pending editor changes, the subtraction in the branch
            // already used the old best. Both values are saved together by the apply that follows.
            editor.putInt(writeScore, scorePersist)
            // apply updates the in-memory preferences immediately and writes the file in the
            // background without returning a result. Any screen reading these keys right after
            // this sees the new values, and a write failure is not reported here.
            editor.apply()
        }

        // Example: levelId "12" gives nextLevel 13. toInt throws NumberFormatException for text
        // that is not a plain decimal integer, so that is a precondition on the "level_id" extra.
        nextLevel = levelId.toInt()+1
        Log.e("NextLevel",nextLevel.toString())
        // Decides the label from newHighScore, which is 1 when a branch beat the stored best or
        // when the caller passed 1. Any other value, including 2, hides it.
        if (newHighScore == 1){
            highScoreText.setVisibility(View.VISIBLE)
        }
        else{
            // INVISIBLE rather than GONE keeps the label's space, so the surrounding views stay in
            // the same place with or without a high score.
            highScoreText.setVisibility(View.INVISIBLE)
        }

        // Retry is offered for every result below a perfect 10. A 7/10 to 9/10 therefore gets both
        // retry and, if a level follows, next, while 0/10 to 6/10 gets retry alone.
        if(correctCount<10){


            // Replays the same level. QuizActivity gets the category, the current level string as
            // setNo, the level count and the name. These outgoing keys differ from the ones this
            // screen reads, such as "category" instead of "cat_id".
            retryText.setOnClickListener {
                var intent = Intent(this@ScoreCardActivity,QuizActivity::class.java)
                intent.putExtra("category",categoryId)
                intent.putExtra("setNo",levelId)
                intent.putExtra("total_level",totalLevels)
                intent.putExtra("cat_name",categoryName)
                startActivity(intent)
                // Finishing removes this result from the back stack, so back from the restarted
                // quiz does not return to this outdated score.
                finish()
            }
        }else{
            // For 10 correct the whole retry card is removed, and no retry listener was attached
            // in that case.
            retryButton.visibility = View.GONE
        }

        // Next needs at least 7 correct and a level within range. With 8 correct on level "4" of
        // 6, nextLevel is 5 and next is shown. On level "6" of 6, nextLevel is 7 > 6 and the card
        // is hidden, as it is for 6 correct on any level.
        if (correctCount>=7 && nextLevel<=totalLevels){
           // Starts the next level with the same category, count and name. setNo is sent as a
           // String here, just as on retry, so QuizActivity receives the same extra type on both
           // paths.
           nextText.setOnClickListener {
                var intent = Intent(this@ScoreCardActivity,QuizActivity::class.java)
                intent.putExtra("category",categoryId)
                intent.putExtra("setNo",nextLevel.toString())
                intent.putExtra("total_level",totalLevels)
                intent.putExtra("cat_name",categoryName)
                startActivity(intent)
                // Finishes this screen for the same reason as retry: back from the new level must
                // not reopen this result.
                finish()
        }

        }else{
            // Removes the card when next is not allowed, so a player with fewer than 7 correct, or
            // on the last level, has no way forward from here.
            nextButton.visibility = View.GONE
        }


        // Sends the three lists unchanged to the review screen, passing a null list on as null.
        // This screen is not finished, so back from the review returns here.
        detailsText.setOnClickListener {
            var intent = Intent(this@ScoreCardActivity,DetailsQuizActivity::class.java)
            intent.putExtra("Question",questions)
            intent.putExtra("CorrectAns",correctAnswers)
            intent.putExtra("GivenAns",givenAnswers)
            startActivity(intent)
            // Must follow startActivity to affect that transition; slide_in_left animates the
            // incoming screen and slide_in_right the outgoing one.
            overridePendingTransition(R.anim.slide_in_left,R.anim.slide_in_right)
        }
        // Maps the count to a message: 0 to 3 give "Try Again", 4 to 6 "Good Effort Can do
        // Better", 7 and 8 "AMAZING", 9 and 10 "Excellent". The when has no else, so a count
        // outside 0..10 keeps whatever text the layout defines.
        when(correctCount) {
            // The 0 branch sets the same text as 1 to 3, so an empty result reads like a weak one.
            0 ->
                gameWordText.text = "Try Again"
            1 -> {
                gameWordText.text = "Try Again"
            }
            2 -> {
                gameWordText.text = "Try Again"
            }
            3 ->{
                gameWordText.text = "Try Again"
            }
            // The middle band starts at 4 and ends at 6, one below the 7 that unlocks next and
            // confetti. Changing one threshold without the others would make the message disagree
            // with the buttons.
            4 ->{
                gameWordText.text = "Good Effort Can do Better"
            }
            5 -> {
                gameWordText.text = "Good Effort Can do Better"
            }
            6 -> {
                gameWordText.text = "Good Effort Can do Better"
            }

            // "AMAZING" starts at exactly the count that also unlocks the next button and the
            // confetti.
            7 -> {
                gameWordText.text = "AMAZING"
            }
            8-> gameWordText.text = "AMAZING"
            // 9 and 10 share "Excellent", though only 10 also hides retry.
            9-> gameWordText.text = "Excellent"
            10 -> {
                gameWordText.text = "Excellent"
            }

        }

        // Bound only here because its first use is the delayed confetti task at the end of
        // onCreate.
        celebrationView = findViewById(R.id.viewCelebrate)
        // Four charts work as two pairs: slimChart over slimChartBG for the score, and slimChart2
        // over slimChartBG2 for the correct count. Each background gets a fixed value while its
        // partner gets the computed one.
        val slimChart: SlimChart = findViewById(R.id.slimChart)
        val slimChartBG: SlimChart = findViewById(R.id.slimChartBG)
        val slimChart2: SlimChart = findViewById(R.id.slimChart2)
        val slimChartBG2: SlimChart = findViewById(R.id.slimChartBG2)
        // Bound just before the texts are set, as the last of the late bindings.
        resultsText = findViewById(R.id.results)
        pointText = findViewById(R.id.pointtext)
        // setStats takes a FloatArray, so each value is wrapped in a one-element array. Every
        // chart here is given exactly one value, and each array starts at 0 until filled.
        val scoreFill : FloatArray = floatArrayOf(0.0F)
        val correctFill : FloatArray = floatArrayOf(0.0F)
        val backgroundFill: FloatArray = floatArrayOf(0.0F)
// Fill for the correct-count ring. Steps are 8 per answer up to 6 (48), then 56, 65, 74 and 85, so
// steps of 8, 9, 9 and 11 bring 10 correct exactly to 85, the background value. A count outside
// 0..10 keeps 0 through the empty else.
when(correctCount){
    // Zero correct leaves the ring empty, the same as the else case.
    0 -> correctFill[0] = 0.0F
    1 -> correctFill[0] = 8.0F
    2 -> correctFill[0] = 16.0F
    3 -> correctFill[0] = 24.0F
    4 -> correctFill[0] = 32.0F
    5 -> correctFill[0] = 40.0F
    6 -> correctFill[0] = 48.0F
    // Seven correct gives 56, the first value at the next-button and confetti threshold.
    7 -> correctFill[0] = 56.0F
    8-> correctFill[0] = 65.0F
    9-> correctFill[0] = 74.0F
    // Only a perfect score reaches 85, matching backgroundFill, so the coloured ring covers its
    // background ring fully only for 10/10.
    10 -> correctFill[0] = 85.0F
    else -> {

    }
}
        // The score is bucketed in steps of 1000, each taking its lower bound, and 9000 and above
        // share the top bucket. Only a score of 0 matches no branch and leaves the ring at 0.
        if (score>0 && score<1000){
            // Any score from 1 to 999 gets 5. Example: 450 shows 5, and so does 999.
            scoreFill[0] = 5.0F
        }else if(score>=1000 && score<2000){
            // 1000 jumps to 14 while 999 stays at 5, so the first bucket boundary adds 9.
            scoreFill[0] = 14.0F
        }else if(score>=2000 && score<3000){
            scoreFill[0] = 22.0F
        }else if(score>=3000 && score<4000){
            scoreFill[0] = 30.0F
        }else if(score>=4000 && score<5000){
            // Example: a score of 4500 falls in the 4000 to 4999 bucket and fills to 40.
            scoreFill[0] = 40.0F
        }else if(score>=5000 && score<6000){
            scoreFill[0] = 48.0F
        }else if(score>=6000 && score<7000){
            scoreFill[0] = 56.0F
        }
        else if(score>=7000 && score<8000){
            // 7000 to 7999 shows 64; the steps between buckets vary from 8 to 11 rather than being
            // equal.
            scoreFill[0] = 64.0F
        }
        else if(score>=8000 && score<9000){
            scoreFill[0] = 75.0F
        }
        else if(score>=9000){
            // Every score from 9000 up, including 20000, shows 83, two short of backgroundFill.
            // The score ring therefore never fully covers its background, unlike the count ring at
            // 10. A negative score matches no branch and stays at 0.
            scoreFill[0] = 83.0F
        }

        // The shared value for both background rings. It is the upper reference the two fills
        // above are scaled against: 85 for correctFill and 83 for scoreFill at most.
        backgroundFill[0] = 85.0F
        // Both background charts get the same array instance. It is not changed after this, so
        // sharing it has no effect on the rings.
        slimChartBG.setStats(backgroundFill)
        slimChartBG2.setStats(backgroundFill)
        slimChart2.setStats(correctFill)
        slimChart.setStats(scoreFill)
        // Only the two foreground charts animate, each over 2000 ms. The confetti task starts at
        // 800 ms, while these rings are still filling.
        slimChart.setStartAnimationDuration(2000)
        slimChart.playStartAnimation()
        slimChart2.setStartAnimationDuration(2000)
        slimChart2.playStartAnimation()
        // The background charts are given a duration but playStartAnimation is not called for
        // them, so they are drawn without the start animation.
        slimChartBG.setStartAnimationDuration(2000)
        slimChartBG2.setStartAnimationDuration(2000)

        // Colours come from app resources through ContextCompat, so the score pair is red behind
        // dark green and the count pair light blue behind yellow.
        slimChartBG.setColor(ContextCompat.getColor(this, R.color.colorred))
        slimChartBG2.setColor(ContextCompat.getColor(this, R.color.lightblue))
        slimChart.setColor(ContextCompat.getColor(this, R.color.darkgreen))
        slimChart2.setColor(ContextCompat.getColor(this, R.color.coloryellow))
        // All four charts get the same stroke width and round edges, so each foreground ring
        // matches the shape of its background.
        slimChartBG.setStrokeWidth(25)
        slimChartBG2.setStrokeWidth(25)
        slimChart.setStrokeWidth(25)
        slimChart2.setStrokeWidth(25)
        slimChartBG.setRoundEdges(true)
        slimChartBG2.setRoundEdges(true)
        slimChart2.setRoundEdges(true)
        slimChart.setRoundEdges(true)
        // Shows the count over a fixed 10, followed by a trailing space. For 7 correct the text is
        // "7/10 ".
        resultsText.text = correctCount.toString() + "/10 "
        // The raw score is shown in full even when it is 0 or above the top chart bucket.
        pointText.text = "Score: " + score.toString()

        // Handler() posts to the looper of the calling thread. Called from onCreate on the main
        // thread, it runs the task there, where touching views is allowed. The 800 ms delay also
        // lets layout finish, so the view's width read inside is its measured size instead of 0.
        Handler().postDelayed(Runnable {
            // Uses the same threshold of 7 as the next button, so confetti appears exactly when
            // the player may move on, apart from the last level.
            if(correctCount>=7) {
                // Confetti burst from just above the top edge of the screen
                val particles = celebrationView.build()
                // Four colours, random direction over 0 to 359 degrees and speeds from 1 to 5 make
                // the particles scatter in every direction from the emitter.
                particles.addColors(Color.RED, Color.GREEN, Color.MAGENTA, Color.YELLOW)
                particles.setDirection(0.0, 359.0)
                particles.setSpeed(1.0f, 5.0f)
                // Each particle lives 2000 ms and fades out before it is removed rather than
                // vanishing at full opacity.
                particles.setFadeOutEnabled(true)
                particles.setTimeToLive(2000L)
                particles.addShapes(Shape.RECT, Shape.CIRCLE)
                // One particle size of 12 with mass 5, drawn as either rectangles or circles.
                particles.addSizes(Size(12, 5.0f))
                // The emitter is a horizontal line at y −50, from 50 beyond the left edge to 50
                // beyond the right edge. Particles therefore enter from just above the view across
                // its whole width, because minY and maxY are equal.
                particles.setPosition(-50.0f, celebrationView.width + 50.0f, -50.0f, -50.0f)
                // Streams 300 particles per second for 5000 ms, about 1500 in total, each living
                // 2000 ms as set above.
                particles.streamFor(300, 5000L)
            }
        }, 800)
    }

    /**
     * Only delegates to the default behaviour; no state here is paused or saved.
     */
    override fun onPause() {
        super.onPause()
    }

    /**
     * Only delegates to the default behaviour; the screen is not refreshed on resume, so returning
     * from the details screen shows the values computed in onCreate.
     */
    override fun onResume() {
        super.onResume()
    }

}
