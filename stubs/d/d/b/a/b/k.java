/* Stand-in for the mobile ads logger. */
package d.d.b.a.b;

import android.util.Log;

public class k {
    public static void j2(String message) {
        Log.i("Ads", message);
    }

    public static void Z1(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void e2(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
