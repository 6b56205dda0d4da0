/*
 * Fills the maps screen from a database snapshot. onDataChange replaces MapsFragment's mods list
 * with one Addon per child node and builds a new InstallBuildAdapter over it. It then passes that
 * adapter with the native ad id string to c_2.b_2.b and attaches the resulting c_2 to the
 * RecyclerView, while onCancelled reports the error as a toast. Both paths close the fragment's
 * loading dialog, which the fragment made non-cancelable.
 */
package app.addons.ui;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.dalvilio.mods.minecraft.R;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import app.builds.list.InstallBuildAdapter;
import app.builds.model.Addon;

import d.c.a.c_2;

import java.util.Iterator;

public class MapLoadCallback implements ValueEventListener {

    public final MapsFragment fragment;

    public MapLoadCallback(MapsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Cleared first so that a repeated call for a later change replaces the rows instead of
        // appending them.
        this.fragment.mods.clear();
        Iterable<DataSnapshot> children = dataSnapshot.getChildren();
        Iterator<DataSnapshot> iterator = children.iterator();

        while (iterator.hasNext()) {
            DataSnapshot next = iterator.next();
            Addon mod = CustomClassMapper.convertToCustomClass(next.getValue(), Addon.class);
            this.fragment.mods.add(mod);
        }

        // fragment.adapter keeps the plain InstallBuildAdapter rather than the c_2 set on the
        // RecyclerView, because MapsFragment's search listener calls getFilter() on it.
        this.fragment.adapter = new InstallBuildAdapter(this.fragment.getActivity(),
                this.fragment.mods, fragment.recyclerView);

        this.fragment.recyclerView.setItemAnimator( new DefaultItemAnimator() );
        this.fragment.recyclerView.setLayoutManager( new LinearLayoutManager( this.fragment.getActivity() ) );
        c_2.b_2 builder = c_2.b_2.b( this.fragment.getString( R.string.admob_native_id ), this.fragment.adapter, "medium");
        builder.a.c = 7;
        c_2 adLoader = builder.a();

        this.fragment.recyclerView.setAdapter( adLoader );
        // Dismissed here once the rows are in place, or in onCancelled when loading fails.
        this.fragment.loadingDialog.dismiss();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(this.fragment.getActivity(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
        this.fragment.loadingDialog.dismiss();

    }
}
