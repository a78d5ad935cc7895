// Stand-in for AppLovin MAX's banner view (an ad service, not served here): it shows no ad, and a
// load only logs.
package com.applovin.mediation.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class MaxAdView extends View {

    public MaxAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only logs in this stub, whereas AppLovin MAX's view requests and shows a banner.
     */
    public void loadAd() {
        Log.d("MaxAdView", "loadAd: no ad service here");
    }
}
