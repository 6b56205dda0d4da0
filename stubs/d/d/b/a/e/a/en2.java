/* Stand-in for the mobile ads set-up completion: marks set-up done and tells the queued listeners. */
package d.d.b.a.e.a;

import android.content.Context;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class en2 implements Runnable {
    private final bn2 settings;

    public en2(bn2 settings, Context context) {
        this.settings = settings;
    }

    @Override
    public void run() {
        synchronized (settings.b) {
            settings.d_4 = false;
            settings.e = true;
            for (OnInitializationCompleteListener listener : settings.a_4) listener.onInitializationComplete(settings.a());
            settings.a_4.clear();
        }
    }
}
