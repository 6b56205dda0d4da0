package com.dalvilio.mods.minecraft.database;

import android.content.Context;

import c.t.f_2;
import c.t.g_2;
import c.t.h_2;

import app.addons.data.FavDao;
import app.addons.data.FavDaoImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class FavDatabase_Impl extends FavDatabase {

  public volatile FavDao _favDao;

  @Override
  public c.v.a.c_2 f(c.t.a configuration) {
    // The 4 passed here is the schema version. The identity hash written below must match the
    // first hash argument, or the hash check when the database opens will fail.
    final h_2 _openCallback = new h_2(configuration, new h_2.a(4) {
      @Override
      public void a(c.v.a.b_2 _db) {
        ((c.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS `faviModel` (`id` INTEGER NOT NULL, `prname` TEXT, `link` TEXT, `url` TEXT, PRIMARY KEY(`id`))");
        ((c.v.a.f.a) _db).e.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((c.v.a.f.a) _db).e.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"cfccfd8f1c895a08182c0d36fc664b1c\")");
      }

      // b drops faviModel; only the table created in a is dropped.
      @Override
      public void b(c.v.a.b_2 _db) {
        ((c.v.a.f.a) _db).e.execSQL("DROP TABLE IF EXISTS `faviModel`");
      }

      @Override
      public void c(c.v.a.b_2 _db) {
        // Each registered callback is only checked for null here and nothing on it is called.
        List<g_2.b_2> _callbacks = FavDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(FavDatabase_Impl.this.g.get(_i));
          }
        }
      }

      @Override
      public void d(c.v.a.b_2 _db) {
        // a_4 is assigned before i(_db) and before the callbacks run, so both see the open
        // database.
        FavDatabase_Impl.this.a_4 = _db;
        FavDatabase_Impl.this.i(_db);
        List<g_2.b_2> _callbacks = FavDatabase_Impl.this.g;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            FavDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      // g builds the expected faviModel schema: id is an INTEGER NOT NULL primary key at position
      // 1, and the three TEXT columns may be null. It throws when the table on disk differs in any
      // column, foreign key or index.
      @Override
      public void g(c.v.a.b_2 _db) {
        final HashMap<String, c.t.l.b_2.a> _columnsFaviModel = new HashMap<String, c.t.l.b_2.a>(4);
        _columnsFaviModel.put("id", new c.t.l.b_2.a("id", "INTEGER", true, 1));
        _columnsFaviModel.put("prname", new c.t.l.b_2.a("prname", "TEXT", false, 0));
        _columnsFaviModel.put("link", new c.t.l.b_2.a("link", "TEXT", false, 0));
        _columnsFaviModel.put("url", new c.t.l.b_2.a("url", "TEXT", false, 0));
        final HashSet<c.t.l.b_2.b_3> _foreignKeysFaviModel = new HashSet<c.t.l.b_2.b_3>(0);
        final HashSet<c.t.l.b_2.d_2> _indicesFaviModel = new HashSet<c.t.l.b_2.d_2>(0);
        final c.t.l.b_2 _infoFaviModel = new c.t.l.b_2("faviModel", _columnsFaviModel, _foreignKeysFaviModel, _indicesFaviModel);
        final c.t.l.b_2 _existingFaviModel = c.t.l.b_2.a(_db, "faviModel");
        if (!_infoFaviModel.equals(_existingFaviModel)) {
          throw new IllegalStateException("Migration didn't properly handle faviModel(com.dalvilio.mods.minecraft.model.FavModel).\n"
                  + " Expected:\n" + _infoFaviModel + "\n"
                  + " Found:\n" + _existingFaviModel);
        }
      }
    }, "cfccfd8f1c895a08182c0d36fc664b1c", "756d849013b935a16a5cf2cbd94c0acf");
    // The context is checked for null here, but the name may be null.
    final Context _context = configuration.b;
    final String _name = configuration.c;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    Objects.requireNonNull((c.v.a.f.c_2) configuration.a);
    return new c.v.a.f.b_2(_context, _name, _openCallback);
  }

  @Override
  public f_2 e() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    Map<String, Set<String>> _viewTables = Collections.emptyMap();
    return new f_2(this, _shadowTablesMap, _viewTables, "faviModel");
  }

  @Override
  public FavDao getFavDao() {
    // Double-checked lazy creation: _favDao is volatile, so a fully built FavDaoImpl is seen
    // without taking the lock, and only one instance is ever created.
    if (_favDao != null) {
      return _favDao;
    } else {
      synchronized(this) {
        if(_favDao == null) {
          _favDao = new FavDaoImpl(this);
        }
        return _favDao;
      }
    }
  }
}
