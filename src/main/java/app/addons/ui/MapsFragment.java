/*
 * Shows the list of map entries stored under the database's "maps" node, with a banner ad, a
 * search box and an options menu. onViewCreated prepares the public fields that MapLoadCallback
 * fills (mods, recyclerView, loadingDialog) and then registers that callback on the node. The
 * callback sets adapter, which the search listener filters as the user types. onDestroyView
 * removes the callback, and onCreate's setHasOptionsMenu is what makes the menu methods run.
 */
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

import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.ViewModelProvider;

import com.dalvilio.mods.minecraft.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.FirebaseApp;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import app.builds.list.InstallBuildAdapter;
import app.download.AdHelper;
import app.builds.model.Addon;
import app.viewmodel.MapViewModel;

import java.util.ArrayList;
import java.util.List;

public class MapsFragment extends Fragment {
    public SearchView.OnQueryTextListener queryListener;
    public View rootView;
    /**
     * Set by MapLoadCallback on each data change; it stays null until the first snapshot arrives,
     * which the search listener checks for.
     */
    public InstallBuildAdapter adapter;
    public List<Addon> mods;
    public ProgressDialog loadingDialog;
    public RecyclerView recyclerView;
    public DatabaseReference mapsSource;
    public MapLoadCallback loadCallback;
    public SearchView searchView = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.map_fragment, container, false);
        return rootView;

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated( savedInstanceState );

        MapViewModel mViewModel = new ViewModelProvider( this )
                .get( MapViewModel.class );

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        // The default Firebase app must exist before FirebaseDatabase.getInstance() is called
        // below.
        FirebaseApp.initializeApp( getActivity() );

        mapsSource = FirebaseDatabase.getInstance().getReference("maps");
        // mods, recyclerView and loadingDialog are all read by MapLoadCallback, so they are
        // assigned before the listener is registered.
        mods = new ArrayList<>();


        // rootView is the view returned from onCreateView, the same one passed in here.
        recyclerView = rootView.findViewById(R.id.buildRecycleID);


        loadingDialog = new ProgressDialog(getActivity());
        loadingDialog.setMessage( "Loading Mods. Please wait....");
        loadingDialog.setCancelable( false );
        // The user cannot dismiss this; MapLoadCallback closes it once the data arrives or fails.
        loadingDialog.show();

        //Load Mods
        loadCallback = new MapLoadCallback( this );
        mapsSource.addValueEventListener(loadCallback);

        new AdHelper( getActivity() );
        AdView adView = view.findViewById( R.id.adView );
        adView.loadAd( new AdRequest.Builder().build() );

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Data that arrives once the view is gone would rebuild a detached screen; onViewCreated
        // registers again.
        mapsSource.removeEventListener(loadCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setHasOptionsMenu( true );

    }

    @Override
    public void onCreateOptionsMenu(Menu menu,
                                    MenuInflater inflater) {

        inflater.inflate(R.menu.searchmenu, menu);

        final MenuItem item = menu.findItem(R.id.action_search);

        final SearchManager searchManager = (SearchManager) requireActivity().getSystemService(Context.SEARCH_SERVICE);


        // searchView is not set when the menu has no search item or the item has no action view,
        // and the query listener is then not attached.
        if (item != null)
            searchView = (SearchView) item.getActionView();

        if (searchView != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().getComponentName()));

            // Filtering happens on every text change; submit only logs, and both handlers return
            // true to mark the event handled.
            queryListener = new SearchView.OnQueryTextListener() {

                @Override
                public boolean onQueryTextChange(String query) {
                    Log.i("onQueryTextChange", query);

                    // Text typed before the first snapshot arrives has no adapter to filter and is
                    // dropped; it is not reapplied when the data loads.
                    if(adapter != null){
                        adapter.getFilter().filter( query );
                    }

                    return true;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    Log.i("onQueryTextSubmit", query);

                    return true;
                }
            };
            searchView.setOnQueryTextListener(queryListener);
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        Intent chooser;

        // Rate and more-apps open store pages with ACTION_VIEW; share sends the store link as
        // plain text through a chooser.
        switch (item.getItemId()){
            case R.id.rate:
                intent= new Intent( Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.dalvilio.mods.minecraft"));
                startActivity(intent);

                break;
            case R.id.share:
                intent=new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Install now");

                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.dalvilio.mods.minecraft");
                chooser =Intent.createChooser(intent,"Share via");
                startActivity(chooser);

                break;
            case R.id.moreApp:
                intent= new Intent( Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID"));
                startActivity(intent);

                break;
            // Returning false leaves the search item's click unconsumed, so it keeps its default
            // handling.
            case R.id.action_search:
                return false;

        }
        // Reached after any item other than search, including unknown ids; the query listener is
        // set again, and false lets other handlers see the item.
        searchView.setOnQueryTextListener(queryListener);
        return false;
    }
}
