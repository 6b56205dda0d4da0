/*
 * Shows the interstitial held in AdHelper as soon as it finishes loading; the other callbacks do
 * nothing.
 */
package app.download;

import android.os.RemoteException;

import com.google.android.gms.ads.AdListener;

import d.d.b.a.b.k;
import d.d.b.a.e.a.cn2;
import d.d.b.a.e.a.el2;

public final class InterstitialAdListener extends AdListener {
    @Override
    public void y() {}

    /**
     * A failed load shows nothing, and a new ad is only built at the next download interval.
     */
    @Override
    public void onAdFailedToLoad(int errorCode) {}

    @Override
    public void onAdLoaded() {
        // show the interstitial only once it has finished loading
        cn2 adManager = AdHelper.interstitialAd.a;
        // isLoaded ends false when adManager.e is null or the check throws RemoteException, so
        // show() runs only after a positive result.
        boolean isLoaded;
        try {
            el2 loadedAd = adManager.e;
            if (loadedAd != null) {
                isLoaded = loadedAd.f0();
            } else {
                isLoaded = false;
            }
        } catch (RemoteException e) {
            k.e2("#007 Could not call remote method.", e);
            isLoaded = false;
        }
        if (isLoaded) {
            AdHelper.interstitialAd.show();
        }
    }

    @Override
    public void o() {}

    @Override
    public void g() {}

    @Override
    public void G() {}
}
