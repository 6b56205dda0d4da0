/* Stand-in for the mobile ads interstitial: a load reports loaded on the main looper; show only records it. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import d.d.b.a.e.a.cn2;

public class InterstitialAd {
    public final cn2 a = new cn2();
    public String adUnitId;
    public boolean shown;
    private AdListener listener;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            // Every load succeeds here; a real load may fail.
            a.e = () -> true;
            if (listener != null) listener.onAdLoaded();
        });
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void show() {
        shown = true;
    }
}
