package app.addons.data;

import app.builds.model.FavModel;

import java.util.List;

/**
 * Access to the faviModel table; FavDaoImpl is the version the database hands out.
 */
public interface FavDao {

    /** 1 when a row with this id is stored, else 0. */
    int isFav(int id);

    /**
     * In FavDaoImpl, a conflicting row makes the insert abort rather than replace the stored row.
     */
    void insert(FavModel model);

    void delete(FavModel model);

    List<FavModel> getAll();
}
