/* Stand-in for the realtime database client's reference to one path of the tree. */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

public class DatabaseReference {
    private final String path;
    private final Handler main = new Handler(Looper.getMainLooper());

    public DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String child) {
        return new DatabaseReference(path + "/" + child);
    }

    /** The node's value reaches the listener on the main looper. */
    public void addValueEventListener(final ValueEventListener listener) {
        try {
            // Delivers once; the real client calls again on every later change.
            final DataSnapshot snapshot = new DataSnapshot(FirebaseDatabase.read(path));
            main.postAtTime(() -> listener.onDataChange(snapshot), listener, SystemClock.uptimeMillis());
        } catch (Exception e) {
            final DatabaseError error = new DatabaseError(e.toString());
            main.postAtTime(() -> listener.onCancelled(error), listener, SystemClock.uptimeMillis());
        }
    }

    /** A delivery to the listener that is still pending is dropped. */
    public void removeEventListener(ValueEventListener listener) {
        main.removeCallbacksAndMessages(listener);
    }
}
