package com.dalvilio.mods.minecraft.database;

import c.t.g_2;

import app.addons.data.FavDao;

/**
 * Callers reach the DAO through getFavDao; FavDatabase_Impl supplies the concrete version.
 */
public abstract class FavDatabase extends g_2 {
    public abstract FavDao getFavDao();
}
