/* Stand-in for the realtime database library's app set-up: the stand-in client needs none. */
package d.d.d;

import android.content.Context;

public class a {
    public static void d(Context context) {
    }
}
