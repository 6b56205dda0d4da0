/* Stand-in for the realtime database client's reference to one path of the tree. */
package d.d.d.i;

import android.os.Handler;
import android.os.Looper;

public class d_2 {
    private final String path;

    public d_2(String path) {
        this.path = path;
    }

    /** child */
    public d_2 b(String child) {
        return new d_2(path + "/" + child);
    }

    /** addValueEventListener: the node's value reaches the listener on the main looper. */
    public void a(final o listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            final a snapshot = new a(g_2.read(path));
            main.post(() -> listener.b(snapshot));
        } catch (Exception e) {
            final b_2 error = new b_2(e.toString());
            main.post(() -> listener.a(error));
        }
    }
}
