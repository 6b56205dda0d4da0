/*
 * Room data-access code for the faviModel table of favourites. The constructor prepares an insert
 * and a delete statement adapter bound to the database. insert and delete run them inside a
 * transaction that commits only if no exception escapes. isFav and getAll run read queries whose
 * cursor and statement are released in finally blocks.
 */
package app.favorites.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.addons.data.FavDao;
import app.builds.model.FavModel;

import java.util.ArrayList;
import java.util.List;

public final class FavDaoImpl implements FavDao {

    public final RoomDatabase database;

    public final EntityInsertionAdapter<FavModel> insertAdapter;
    public final EntityDeletionOrUpdateAdapter<FavModel> deleteAdapter;

     public FavDaoImpl(RoomDatabase __db){
        this.database = __db;

        this.insertAdapter = new EntityInsertionAdapter<FavModel>( __db ) {

            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation throw instead of replacing the row, and
                // insert() then ends its transaction without marking it successful.
                return "INSERT OR ABORT INTO `faviModel`(`id`,`prname`,`link`,`url`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FavModel entity) {

                statement.bindLong( 1, entity.getId() );
                // A null name, link or url is stored as SQL NULL, since bindString does not accept
                // null.
                if(entity.getName() == null){
                    statement.bindNull( 2 );
                }else{
                    statement.bindString( 2, entity.getName() );
                }

                if(entity.getLink() == null){
                    statement.bindNull( 3 );
                }else{
                    statement.bindString( 3, entity.getLink() );
                }

                 if(entity.url == null){
                     statement.bindNull( 4 );
                 }else{
                     statement.bindString( 4, entity.url );
                 }


            }
        };


        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<FavModel>( __db ) {
            @Override
            public String createQuery() {
                // Rows match by id alone, and the other fields of the model passed in are ignored.
                return "DELETE FROM `faviModel` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FavModel entity) {
                statement.bindLong( 1, entity.getId() );
            }
        };
    }

    @Override
     public void delete(final FavModel model) {
         this.database.beginTransaction();

         try{
             // The statement comes from the adapter's pool and must be released even if execution
             // throws; an id with no row deletes nothing and raises no error.
             SupportSQLiteStatement statement = this.deleteAdapter.acquire();
             try {
                 statement.bindLong(1, model.getId());
                 statement.executeUpdateDelete();
             } finally {
                 this.deleteAdapter.release(statement);
             }
             this.database.setTransactionSuccessful();
         }finally {
             this.database.endTransaction();
         }
    }

    @Override
    public int isFav(final int id){
      // EXISTS yields a single row holding 1 if any row has this id and 0 if none; for example, 1
      // after inserting id 7 and 0 after deleting it.
      final  RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT EXISTS (SELECT 1 FROM faviModel WHERE id=?)", 1);

    int _argIndex = 1;
    _statement.bindLong(_argIndex,id);

         final Cursor _cursor = this.database.query(_statement);
    try{
        final int _result;
        if(_cursor.moveToFirst()){
            _result = _cursor.getInt(0);
        }else {
             _result = 0;
        }
          return _result;

    }finally {
        _cursor.close();
        _statement.release();
    }

    }

    @Override
    public void insert(final FavModel model) {
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(model);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public List<FavModel> getAll() {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM faviModel", 0);
        final Cursor _cursor = this.database.query(_statement);
        try {
            // The list is sized to the row count up front, and each row is mapped by column name;
            // getColumnIndexOrThrow throws if a column is missing.
            final List<FavModel> _result = new ArrayList<FavModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FavModel _item = new FavModel();
                _item.setId(_cursor.getInt(_cursor.getColumnIndexOrThrow("id")));
                _item.setName(_cursor.getString(_cursor.getColumnIndexOrThrow("prname")));
                _item.setLink(_cursor.getString(_cursor.getColumnIndexOrThrow("link")));
                _item.url = _cursor.getString(_cursor.getColumnIndexOrThrow("url"));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
