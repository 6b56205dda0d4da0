/* Stand-in for the mobile ads fallback that tells one listener at once. */
package d.d.b.a.e.a;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class dn2 implements Runnable {
    private final bn2 settings;
    private final OnInitializationCompleteListener listener;

    public dn2(bn2 settings, OnInitializationCompleteListener listener) {
        this.settings = settings;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onInitializationComplete(settings.a());
    }
}
