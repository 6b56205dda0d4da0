/* Stand-in for the realtime database library's app set-up: the stand-in client needs none. */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    /**
     * Returns nothing; the real call returns the app.
     */
    public static void initializeApp(Context context) {
    }
}
