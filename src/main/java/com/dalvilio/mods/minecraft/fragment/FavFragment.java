/*
 * Shows the stored favorites using the mods screen's list, dialog and menu. load() reads every
 * stored row into a BuildAdapter on the calling thread and closes the loading dialog itself,
 * because no data listener is registered. search() filters that adapter, and source stays null, so
 * onDestroyView unregisters nothing.
 */
package com.dalvilio.mods.minecraft.fragment;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalvilio.mods.minecraft.MainActivity;

import app.builds.list.BuildAdapter;

/**
 * Lists the stored favorites; search and menu work as on the mods screen.
 */
public class FavFragment extends ModsFragment {

    public BuildAdapter favAdapter;

    @Override
    public void load() {
        favAdapter = new BuildAdapter(getActivity(), recyclerView, MainActivity.favDatabase.getFavDao().getAll());
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(favAdapter);
        // No callback follows, so the dialog shown before load() must be closed here.
        progressDialog.dismiss();
    }

    @Override
    public void search(String query) {
        favAdapter.getFilter().filter(query);
    }
}
