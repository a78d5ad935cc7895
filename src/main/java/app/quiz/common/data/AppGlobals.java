package app.quiz.common.data;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Settings and objects shared by the app's screens.
 */
public class AppGlobals {

    /**
     * The global sound setting, checked before a sound plays. Nothing in the app turns it off.
     */
    public static boolean soundEnabled = true;
    /**
     * The full-screen ad shown at the tenth question, created by the launcher.
     */
    public static MaxInterstitialAd interstitialAd;
}
