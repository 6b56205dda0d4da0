/*
 * Turns deliveries of the "skin" database node into SkinFragment's list. Each data delivery
 * refills the fragment's items list, builds a new InstallBuildAdapter on it, wraps that adapter
 * for the RecyclerView and closes the loading dialog. A failure shows the error text and closes
 * the dialog instead. It writes the fragment's public fields directly, so items, recyclerView and
 * progressDialog must be set before this listener is registered.
 */
package app.addons.ui;

import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvilio.mods.minecraft.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import app.builds.model.Addon;
import app.builds.list.InstallBuildAdapter;
import d.c.a.c_2;

public class SkinDataListener implements ValueEventListener {

    /**
     * Read and written field by field. While registered, this reference keeps the fragment
     * reachable.
     */
    public final SkinFragment fragment;

    public SkinDataListener(final SkinFragment fragment) {

        this.fragment = fragment;
    }

    /**
     * Errors close the non-cancelable progress dialog and say why.
     */
    @Override
    public void onCancelled(DatabaseError exception) {
        Toast.makeText(fragment.getActivity(), exception.getMessage(), Toast.LENGTH_LONG).show();
        fragment.progressDialog.dismiss();

    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // A value listener receives the node's full contents on every change, so the list is
        // emptied first; without this each update would append duplicates. An empty node leaves
        // the list empty, but an adapter is still installed and the dialog still closed.
        fragment.items.clear();
        Iterable<DataSnapshot> data = dataSnapshot.getChildren();

        for (DataSnapshot snapshot : data) {
            final Object value = snapshot.getValue();
            // converts the raw child value into an Addon
            final Addon mapInfo = CustomClassMapper.convertToCustomClass(value, Addon.class);
            fragment.items.add(mapInfo);
        }
        // A new adapter replaces the old one on each delivery. The fragment's search listener
        // reads the adapter field at every keystroke, so filtering always hits the newest one.
        fragment.adapter = new InstallBuildAdapter(fragment.getActivity(), fragment.items, fragment.recyclerView);
        fragment.recyclerView.setItemAnimator(new DefaultItemAnimator());
        // The layout manager and animator are set again on each delivery, together with the new
        // adapter.
        fragment.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
        // wraps the list adapter with native ad rows
        c_2.b_2 nativeAdOption = c_2.b_2.b(fragment.getString(R.string.admob_native_id), fragment.adapter, "medium");
        nativeAdOption.a.c = 7;


        c_2 adapterWithAds = nativeAdOption.a();

        fragment.recyclerView.setAdapter(adapterWithAds);
        // Dismissed here after the adapter is in place, or in onCancelled when loading fails.
        fragment.progressDialog.dismiss();


    }
}
