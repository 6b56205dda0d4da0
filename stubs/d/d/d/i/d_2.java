/* Stand-in for the realtime database client's reference to one path of the tree. */
package d.d.d.i;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class d_2 {
    private final String path;
    private final Handler main = new Handler(Looper.getMainLooper());

    public d_2(String path) {
        this.path = path;
    }

    /** child */
    public d_2 b(String child) {
        return new d_2(path + "/" + child);
    }

    /** addValueEventListener: the node's value reaches the listener on the main looper. */
    public void a(final o listener) {
        try {
            final a snapshot = new a(g_2.read(path));
            main.postAtTime(() -> listener.b(snapshot), listener, SystemClock.uptimeMillis());
        } catch (Exception e) {
            final b_2 error = new b_2(e.toString());
            main.postAtTime(() -> listener.a(error), listener, SystemClock.uptimeMillis());
        }
    }

    /** removeEventListener: a delivery to the listener that is still pending is dropped. */
    public void e(o listener) {
        main.removeCallbacksAndMessages(listener);
    }
}
