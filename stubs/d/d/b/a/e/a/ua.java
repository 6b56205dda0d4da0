/* Stand-in for the mobile ads adapter registry. */
package d.d.b.a.e.a;

import android.content.Context;

public class ua {
    public static ua b;

    public void a(Context context, String unused) {
    }
}
