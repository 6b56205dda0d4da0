package com.dalvilio.mods.minecraft.fragment;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvilio.mods.minecraft.MainActivity;
import com.dalvilio.mods.minecraft.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.builds.list.BuildAdapter;
import app.download.AdHelper;

/**
 * Lists the stored favorites; search and menu work as on the mods screen.
 */
public class FavFragment extends ModsFragment {

    public BuildAdapter favAdapter;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        recyclerView = view.findViewById(R.id.buildRecycleID);
        favAdapter = new BuildAdapter(getActivity(), recyclerView, MainActivity.favDatabase.getFavDao().getAll());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(favAdapter);

        new AdHelper(getActivity());
        AdView mAdView = view.findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                favAdapter.getFilter().filter(newText);
                return true;
            }
        });
    }
}
