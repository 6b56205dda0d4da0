/*
 * Copies the "div" node's text value into AdHelper.adInterval, which sets how many finished
 * downloads pass between interstitials; the value must be numeric text.
 */
package app.download;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

public final class AdFrequencyListener implements ValueEventListener {

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        int adInterval = Integer.valueOf((String) dataSnapshot.getValue());
        AdHelper.adInterval = adInterval;
    }
    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
