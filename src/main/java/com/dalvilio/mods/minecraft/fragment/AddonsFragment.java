package com.dalvilio.mods.minecraft.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalvilio.mods.minecraft.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import app.addons.ui.AddonsLoadCallback;
import app.builds.model.Addon;
import app.download.AdHelper;

/**
 * Lists addons from the "addons" data node; search and menu work as on the mods screen.
 */
public class AddonsFragment extends ModsFragment {

    public List<Addon> addons;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        d.d.d.a.d(getActivity());
        addons = new ArrayList<>();
        recyclerView = view.findViewById(R.id.buildRecycleID);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Loading Addons. Please wait....");
        progressDialog.setCancelable(false);
        progressDialog.show();

        d.d.d.i.g_2.a().b("addons").a(new AddonsLoadCallback(this));
        new AdHelper(getActivity());
        AdView mAdView = view.findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }
}
