/*
 * Abstract Room database exposing one FavDao through getFavDao.
 */
package com.dalvilio.mods.minecraft.database;

import androidx.room.RoomDatabase;

import app.addons.data.FavDao;

public abstract class FavDatabase extends RoomDatabase {
    public abstract FavDao getFavDao();
}
