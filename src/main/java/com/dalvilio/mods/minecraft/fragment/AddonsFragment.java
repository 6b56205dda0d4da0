package com.dalvilio.mods.minecraft.fragment;

import java.util.ArrayList;
import java.util.List;

import app.addons.ui.AddonsLoadCallback;
import app.builds.model.Addon;

/**
 * Lists addons from the "addons" data node; search and menu work as on the mods screen.
 */
public class AddonsFragment extends ModsFragment {

    public List<Addon> addons;

    @Override
    public void load() {
        addons = new ArrayList<>();
        source = d.d.d.i.g_2.a().b("addons");
        listener = new AddonsLoadCallback(this);
        source.a(listener);
    }
}
