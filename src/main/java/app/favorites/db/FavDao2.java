package app.favorites.db;

import android.database.Cursor;

import c.t.b_2;
import c.t.c_2;
import c.t.g_2;
import c.t.i;
import c.t.j;
import c.v.a.f.e_2;

import app.model.FavModel;

/**
 * Inserts, deletes and checks rows of the faviModel table through prepared statements.
 */
public final class FavDao2 implements FavDao {

    public final g_2 database;

    public final c_2<FavModel> insertAdapter;
    public final b_2<FavModel> deleteAdapter;

     public FavDao2(g_2 __db){
        this.database = __db;

        this.insertAdapter = new c_2<FavModel>( __db ) {

            @Override
            public String b() {
                // On a constraint conflict this statement aborts instead of replacing the existing
                // row.
                return "INSERT OR ABORT INTO `faviModel`(`id`,`prname`,`link`,`url`) VALUES (?,?,?,?)";
            }

            @Override
            public void d(e_2 statement, FavModel entity) {

                // Placeholders are 1-based and follow the column order above; null strings are
                // bound as SQL NULL.
                statement.e.bindLong( 1, entity.getId() );
                if(entity.getName() == null){
                    statement.e.bindNull( 2 );
                }else{
                    statement.e.bindString( 2, entity.getName() );
                }

                if(entity.getLink() == null){
                    statement.e.bindNull( 3 );
                }else{
                    statement.e.bindString( 3, entity.getLink() );
                }

                 if(entity.url == null){
                     statement.e.bindNull( 4 );
                 }else{
                     statement.e.bindString( 4, entity.url );
                 }


            }
        };


        this.deleteAdapter = new b_2<FavModel>( __db ) {
            @Override
            public String b() {
                // Matches on id only; the other fields of the model are ignored.
                return "DELETE FROM `faviModel` WHERE `id` = ?";
            }
        };
    }

    @Override
     public void delete(final FavModel model) {
         this.database.c();

         try{
             j deleteStatement = this.deleteAdapter;
             e_2 statement = deleteStatement.a();
             try {
                 statement.e.bindLong(1, model.getId());
                 statement.e();
             } finally {
                 // The statement is handed back even if executing it throws.
                 deleteStatement.c(statement);
             }
             // Reached only when the delete did not throw.
             this.database.l();
         }finally {
             this.database.g();
         }
    }

    @Override
    public int exists(final int id){
      // EXISTS yields 1 when a row with this id is stored, else 0.
      final  i _statement = i.k("SELECT EXISTS (SELECT 1 FROM faviModel WHERE id=?)", 1);

    int _argIndex = 1;
    _statement.x(_argIndex,id);

         final Cursor _cursor = this.database.k(_statement);
    try{
        final int _result;
        if(_cursor.moveToFirst()){
            _result = _cursor.getInt(0);
        }else {
             // An empty cursor is treated as not found.
             _result = 0;
        }
          return _result;

    }finally {
        // The cursor and the query are released on every path, including exceptions.
        _cursor.close();
        _statement.E();
    }

    }
}
