/* Stand-in for the mobile ads flags: each flag holds its default value. */
package d.d.b.a.e.a;

import android.content.Context;

public class l0 {
    public static final l0 R2 = new l0(true);

    final Boolean value;

    l0(Boolean value) {
        this.value = value;
    }

    public static void a(Context context) {
    }
}
