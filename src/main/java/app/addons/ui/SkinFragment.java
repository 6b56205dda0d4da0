package app.addons.ui;

import android.app.ProgressDialog;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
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
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvilio.mods.minecraft.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.List;

import app.download.AdHelper;
import app.builds.model.Addon;
import app.addons.viewmodel.SkinViewModel;
import app.builds.list.InstallBuildAdapter;

public class SkinFragment extends Fragment {

    /**
     * Shown while loading. SkinDataListener dismisses it when data arrives or when the load fails.
     */
    public ProgressDialog progressDialog;
    /**
     * Kept so onDestroyView removes the listener from the same reference it was added to.
     */
    public DatabaseReference dataSource;
    public RecyclerView recyclerView;
    /**
     * Recreated in onViewCreated, then cleared and refilled by the listener on each delivery and
     * passed to each new adapter.
     */
    public List<Addon> items;
    /**
     * Null until the first delivery. SkinDataListener sets it and the search listener reads it.
     */
    public InstallBuildAdapter adapter;
    public SkinDataListener dataListener;

    public View rootView;
    /**
     * Null until onCreateOptionsMenu finds the search item's action view.
     */
    public SearchView searchView = null;
    /**
     * Stored so onOptionsItemSelected can attach it again.
     */
    public SearchView.OnQueryTextListener queryListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                          Bundle savedInstanceState) {
        // Kept because onViewCreated looks up the RecyclerView through this field rather than its
        // parameter.
        rootView = inflater.inflate(R.layout.skin_fragment, container, false);

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Sets up the default app before the database instance below is requested.
        FirebaseApp.initializeApp(getActivity());

        dataSource = FirebaseDatabase.getInstance().getReference("skin");

        // A new list on each view creation, made before registration because onDataChange clears
        // it.
        items = new ArrayList<>();
        recyclerView = rootView.findViewById(R.id.buildRecycleID);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading Mods. Please wait....");
        // The dialog cannot be dismissed by the user; only a data delivery or load error closes it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Created after items, recyclerView and progressDialog exist, since the listener
        // dereferences all three.
        dataListener = new SkinDataListener(this);
        // A value listener fires with the current contents and again after every change until
        // removed.
        dataSource.addValueEventListener(dataListener);
        new AdHelper(getActivity());


        AdView mAdView = view.findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Data that arrives once the view is gone would rebuild a detached screen; onViewCreated
        // registers again.
        dataSource.removeEventListener(dataListener);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        SkinViewModel mViewModel = new ViewModelProvider(this).get(SkinViewModel.class);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, this fragment's onCreateOptionsMenu and onOptionsItemSelected are not
        // invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.searchmenu, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);

        // If the menu has no such item, searchView keeps its earlier value (null on first use),
        // and the search setup below is skipped when that value is null.
        if (searchItem != null) {
            searchView = (SearchView) searchItem.getActionView();
        }
        if (searchView != null) {
            // Links the search view to the searchable configuration of the hosting activity's
            // component.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));

            queryListener = new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String newText) {

                    // Only logs. Returning true marks the submission as handled, so SearchView
                    // performs no default search action.
                    Log.i("onQueryTextSubmit", newText);

                    return true;
                }

                @Override
                public boolean onQueryTextChange(String newText) {
                    Log.i("onQueryTextChange", newText);
                    // Before the first delivery there is no adapter, so typing has no effect.
                    // Afterwards each change, including an empty string, re-filters the current
                    // adapter.
                    if (adapter != null) {
                        adapter.getFilter().filter(newText);
                    }
                    return true;
                }
            };
            searchView.setOnQueryTextListener(queryListener);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        Intent intent;
        switch (item.getItemId()) {

            case R.id.action_search:
                // Returning false leaves the search item to the framework's normal handling.
                return false;
            case R.id.rate:
                // Opens the store listing with ACTION_VIEW, as MoreFragment's rating row does.
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.dalvilio.mods.minecraft");
                intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
                break;

            case R.id.moreApp:
                // Opens the developer's page on the store with ACTION_VIEW.
                Uri uri2 = Uri.parse("https://play.google.com/store/apps/dev?id=1234567890123456789");
                intent = new Intent(Intent.ACTION_VIEW, uri2);
                startActivity(intent);
                break;

            case R.id.share:
                // Plain-text send wrapped in a chooser, so the target app is picked on each share
                // rather than remembered.
                intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Install now");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalvilio.mods.minecraft");
                intent = Intent.createChooser(intent, "Share via");
                startActivity(intent);
                break;

        }
        // Reached by every selection except the search item. It reattaches the query listener, and
        // the method returns false even after a handled action.
        searchView.setOnQueryTextListener(queryListener);
        return false;
    }

}
