/* Stand-in for the mobile ads interstitial: a load reports loaded on the main looper; show only records it. */
package d.d.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import d.d.b.a.e.a.cn2;

public class k {
    public final cn2 a = new cn2();
    public String adUnitId;
    public boolean shown;
    private c_2 listener;

    public k(Context context) {
    }

    /** setAdUnitId */
    public void c(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** loadAd */
    public void a(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            a.e = () -> true;
            if (listener != null) listener.B();
        });
    }

    /** setAdListener */
    public void b(c_2 listener) {
        this.listener = listener;
    }

    /** show */
    public void e() {
        shown = true;
    }
}
