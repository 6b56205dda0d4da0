/*
 * Listens on the "admobon" node and parses its value, stored as text, into an int; onCancelled
 * takes no action on a failed read.
 */
package app.download;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class AdMobFlagListener implements ValueEventListener {

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        int isAdmobOn = Integer.valueOf((String) dataSnapshot.getValue());

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
