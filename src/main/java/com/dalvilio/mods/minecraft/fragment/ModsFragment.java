/*
 * Lists rows from a remote database node, with a search box, store and share menu actions and a
 * banner ad. onViewCreated shows a loading dialog that cannot be cancelled, then calls load().
 * Subclasses override load() to pick their own node and callback, and the callback fills the row
 * list and closes the dialog. The listener stays registered until onDestroyView removes it. Every
 * change in the query text goes to search(), which subclasses may also override.
 */
package com.dalvilio.mods.minecraft.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvilio.mods.minecraft.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

import app.addons.ui.ModsLoadCallback;
import app.builds.list.InstallBuildAdapter;
import app.builds.model.Addon;
import app.download.AdHelper;

/**
 * Lists mods from the "mods" data node with search, menu actions and a banner ad.
 */
public class ModsFragment extends Fragment {

    /**
     * Shown before load() runs and left for load() or its callback to dismiss; it cannot be
     * cancelled, so the user waits for data or a failure.
     */
    public ProgressDialog progressDialog;
    /**
     * Set in onViewCreated before load() runs, so overriding load() methods can use it.
     */
    public RecyclerView recyclerView;
    /**
     * Row list for the mods node; AddonsFragment keeps its own addons list instead.
     */
    public List<Addon> mods;
    /**
     * Not assigned in this class; search() skips filtering while it is still null.
     */
    public InstallBuildAdapter adapter;
    /**
     * Set in onCreateOptionsMenu; the tests type queries into it directly.
     */
    public SearchView searchView;
    /**
     * Both this and listener are set by load() and used by onDestroyView to unregister;
     * FavFragment leaves them null.
     */
    public DatabaseReference source;
    public ValueEventListener listener;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every subclass shares this layout, which holds both buildRecycleID and adView.
        return inflater.inflate(R.layout.map_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Initializes the data library before load() asks for a database reference.
        FirebaseApp.initializeApp(getActivity());
        recyclerView = view.findViewById(R.id.buildRecycleID);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading Mods. Please wait....");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Runs after show(), so a dismiss from the callback, or the one FavFragment makes inside
        // load(), has an open dialog to close.
        load();
        new AdHelper(getActivity());
        AdView mAdView = view.findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    /** Starts loading the rows; the callback dismisses the loading dialog. */
    public void load() {
        // The list must exist before the callback is registered, since the callback clears and
        // fills it.
        mods = new ArrayList<>();
        // addValueEventListener keeps listening, so every later change to the node fires the
        // callback again, not only the first read.
        source = FirebaseDatabase.getInstance().getReference("mods");
        listener = new ModsLoadCallback(this);
        source.addValueEventListener(listener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Data that arrives once the view is gone would rebuild a detached screen; favorites
        // register no listener.
        if (source != null) source.removeEventListener(listener);
    }

    /** Filters the shown rows by name. */
    public void search(String query) {
        // While the adapter is null, a typed query is dropped and not remembered for later.
        if (adapter != null) {
            adapter.getFilter().filter(query);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call onCreateOptionsMenu is never invoked, so neither the search box nor
        // the menu actions would appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        inflater.inflate(R.menu.searchmenu, menu);
        searchView = (SearchView) menu.findItem(R.id.action_search).getActionView();
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Submit is consumed with no action, because filtering has already run on each
                // keystroke.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Dispatched virtually, so an overriding search() gets every keystroke, including
                // the empty query that the tests expect to show all rows again.
                search(newText);
                return true;
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Intent intent;
        // Ids that match no case fall through unhandled.
        switch (item.getItemId()) {
            case R.id.rate:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.dalvilio.mods.minecraft"));
                startActivity(intent);
                break;
            case R.id.moreApp:
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789"));
                startActivity(intent);
                break;
            case R.id.share:
                // The share goes through a chooser, so the user picks the target app each time.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Install now");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalvilio.mods.minecraft");
                startActivity(Intent.createChooser(intent, "Share via"));
                break;
        }
        // Returns false even after handling an item, so the item is reported as not consumed.
        return false;
    }
}
