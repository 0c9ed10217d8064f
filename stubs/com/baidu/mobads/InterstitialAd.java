/* Stand-in for Baidu's interstitial ad: no network and no ad screen. A load finishes on the main
 * thread's next turn; a shown ad is presented and closed at once, and is gone until the next load. */
package com.baidu.mobads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Handler main = new Handler(Looper.getMainLooper());
    private InterstitialAdListener listener;
    private boolean ready;

    /**
     * Both arguments are ignored here, while Baidu's SDK uses the ad place id to choose the ad.
     */
    public InterstitialAd(Context context, String adPlaceId) {
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        main.post(() -> {
            ready = true;
            listener.onAdReady();
        });
    }

    public boolean isAdReady() {
        return ready;
    }

    public void showAd(Activity activity) {
        ready = false;
        listener.onAdPresent();
        listener.onAdDismissed();
    }
}
