/*
 * Loads the mods screen from a database value listener. Each onDataChange rebuilds ModsFragment's
 * mods list from the snapshot's children and creates a fresh InstallBuildAdapter for it. It then
 * passes that adapter with the native ad id string to c_2.b_2.b and sets the resulting c_2 as the
 * RecyclerView's adapter. onCancelled shows the database error message in a long toast, and either
 * way the fragment's progress dialog is dismissed.
 */
package app.addons.ui;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.recyclerview.widget.DefaultItemAnimator;

import com.dalvilio.mods.minecraft.R;
import com.dalvilio.mods.minecraft.fragment.ModsFragment;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.database.core.utilities.encoding.CustomClassMapper;

import app.builds.list.InstallBuildAdapter;
import app.builds.model.Addon;

import d.c.a.c_2;

import java.util.Iterator;

public class ModsLoadCallback implements ValueEventListener {

    public final ModsFragment fragment;

    public ModsLoadCallback(ModsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The listener can fire once per change, so old entries are dropped before the new
        // snapshot is copied in.
        this.fragment.mods.clear();
        Iterable<DataSnapshot> children = dataSnapshot.getChildren();
        Iterator<DataSnapshot> iterator = children.iterator();

        while (iterator.hasNext()) {
            DataSnapshot next = iterator.next();
            // CustomClassMapper builds each Addon from the child's raw value by matching its keys
            // to the class's fields and properties.
            Addon mod = CustomClassMapper.convertToCustomClass(next.getValue(), Addon.class);
            this.fragment.mods.add(mod);
        }

        this.fragment.adapter = new InstallBuildAdapter(this.fragment.getActivity(),
                this.fragment.mods, fragment.recyclerView);

        this.fragment.recyclerView.setItemAnimator( new DefaultItemAnimator() );
        this.fragment.recyclerView.setLayoutManager( new LinearLayoutManager( this.fragment.getActivity() ) );
        c_2.b_2 builder = c_2.b_2.b( this.fragment.getString( R.string.admob_native_id ), this.fragment.adapter, "medium");
        builder.a.c = 7;
        c_2 adLoader = builder.a();

        this.fragment.recyclerView.setAdapter( adLoader );
        // Dismissed here once the rows are in place, or in onCancelled when loading fails.
        this.fragment.progressDialog.dismiss();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        Toast.makeText(this.fragment.getActivity(), databaseError.getMessage(), Toast.LENGTH_LONG).show();
        this.fragment.progressDialog.dismiss();

    }
}
