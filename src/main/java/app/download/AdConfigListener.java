/*
 * Listens on the "fc" node of AdHelper's reference and parses its value, stored as text, into an
 * int; a cancelled read does nothing.
 */
package app.download;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class AdConfigListener implements ValueEventListener {

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        int adStatus = Integer.valueOf((String) dataSnapshot.getValue());

    }
}
