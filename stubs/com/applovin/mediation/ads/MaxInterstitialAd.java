// Stand-in for AppLovin MAX's interstitial ad (an ad service, not served here): no ad is ever
// ready, and a load or a show only logs.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.util.Log;

public class MaxInterstitialAd {

    public MaxInterstitialAd(String adUnitId, Activity activity) {
    }

    /**
     * Always false in this stub, whereas in AppLovin MAX it turns true once an ad has loaded.
     */
    public boolean isReady() {
        return false;
    }

    public void showAd() {
        Log.d("MaxInterstitialAd", "showAd: no ad service here");
    }

    public void loadAd() {
        Log.d("MaxInterstitialAd", "loadAd: no ad service here");
    }
}
