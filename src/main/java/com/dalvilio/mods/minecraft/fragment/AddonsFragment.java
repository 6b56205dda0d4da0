package com.dalvilio.mods.minecraft.fragment;

import java.util.ArrayList;
import java.util.List;

import app.addons.ui.AddonsLoadCallback;
import app.builds.model.Addon;

import com.google.firebase.database.FirebaseDatabase;

/**
 * Lists addons from the "addons" data node; search and menu work as on the mods screen.
 */
public class AddonsFragment extends ModsFragment {

    public List<Addon> addons;

    /**
     * Replaces the mods load: it reads the "addons" node into addons, so mods is never set on this
     * screen.
     */
    @Override
    public void load() {
        addons = new ArrayList<>();
        source = FirebaseDatabase.getInstance().getReference("addons");
        listener = new AddonsLoadCallback(this);
        source.addValueEventListener(listener);
    }
}
