/* Stand-in for the mobile ads listener: every event is a no-op unless overridden. */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void y() {}

    public void onAdFailedToLoad(int errorCode) {}

    public void onAdLoaded() {}

    public void o() {}

    public void g() {}

    public void G() {}
}
