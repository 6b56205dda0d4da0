/*
 * Implements FavDatabase for Room around a single faviModel table. createOpenHelper wires a
 * RoomOpenHelper delegate, at schema version 4, that creates, drops and checks that table, stores
 * an identity hash in room_master_table, and on open records the database and starts invalidation
 * tracking. createInvalidationTracker watches only faviModel. clearAllTables empties it inside a
 * transaction, then checkpoints and vacuums. getFavDao creates one FavDaoImpl on first use and
 * hands back that same instance afterwards.
 */
package com.dalvilio.mods.minecraft.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.addons.data.FavDao;
import app.favorites.db.FavDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FavDatabase_Impl extends FavDatabase {

  /**
   * Volatile so the unlocked read in getFavDao sees an instance fully assigned by another thread.
   */
  public volatile FavDao _favDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // id is the non-null primary key; the three TEXT columns accept null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `faviModel` (`id` INTEGER NOT NULL, `prname` TEXT, `link` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The row with id 42 holds the identity hash; INSERT OR REPLACE keeps a single row on
        // repeated runs, and the string matches the first hash passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cfccfd8f1c895a08182c0d36fc664b1c\")");
      }

      // dropAllTables drops faviModel; only the table created in createAllTables is dropped.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `faviModel`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<RoomDatabase.Callback> _callbacks = FavDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          // requireNonNull throws NullPointerException if any registered callback entry is null.
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(FavDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is assigned before internalInitInvalidationTracker(_db) and before the
        // callbacks run, so both see the open database.
        FavDatabase_Impl.this.mDatabase = _db;
        FavDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<RoomDatabase.Callback> _callbacks = FavDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // Each registered callback receives the open database through onOpen, in list order.
            FavDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // validateMigration builds the expected faviModel schema: id is an INTEGER NOT NULL primary
      // key at position 1, and the three TEXT columns may be null. It throws when the table on disk
      // differs in any column, foreign key or index.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsFaviModel = new HashMap<String, TableInfo.Column>(4);
        _columnsFaviModel.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFaviModel.put("prname", new TableInfo.Column("prname", "TEXT", false, 0));
        _columnsFaviModel.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsFaviModel.put("url", new TableInfo.Column("url", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFaviModel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFaviModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFaviModel = new TableInfo("faviModel", _columnsFaviModel, _foreignKeysFaviModel, _indicesFaviModel);
        // Reads the schema of faviModel as it actually exists in the opened file, to compare
        // against the expected one built above.
        final TableInfo _existingFaviModel = TableInfo.read(_db, "faviModel");
        if (!_infoFaviModel.equals(_existingFaviModel)) {
          throw new IllegalStateException("Migration didn't properly handle faviModel(com.dalvilio.mods.minecraft.model.FavModel).\n"
                  + " Expected:\n" + _infoFaviModel + "\n"
                  + " Found:\n" + _existingFaviModel);
        }
      }
    }, "cfccfd8f1c895a08182c0d36fc664b1c", "756d849013b935a16a5cf2cbd94c0acf");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // A null context fails with IllegalArgumentException before any helper is built.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    Objects.requireNonNull(configuration.sqliteOpenHelperFactory);
    // The open helper gets the configured name and the callback above, so table creation and
    // validation go through that delegate.
    return configuration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build());
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No shadow tables and no views, so the tracker only reports changes to faviModel.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    Map<String, Set<String>> _viewTables = Collections.emptyMap();
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "faviModel");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // setTransactionSuccessful is reached only if the delete succeeds, so a thrown exception
      // rolls it back in endTransaction.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `faviModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint happens even after a failed delete; VACUUM is skipped
      // while an enclosing transaction is open, because SQLite refuses VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public FavDao getFavDao() {
    // Fast path without locking once the DAO exists.
    if (_favDao != null) {
      return _favDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads racing past the first check create only one
        // FavDaoImpl.
        if(_favDao == null) {
          _favDao = new FavDaoImpl(this);
        }
        return _favDao;
      }
    }
  }
}
