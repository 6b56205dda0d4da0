/*
 * Checks the heart icon on list rows against the favorites table: one tap stores the row, a second
 * tap deletes it, and the icon follows each change. A second launch with pos 3 opens the favorites
 * screen. That screen must list the stored rows in the order they were stored, narrow them with a
 * search that ignores case, and delete a row when its own heart is tapped.
 */
package com.dalvilio.mods.minecraft;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

import app.addons.data.FavDao;
import com.dalvilio.mods.minecraft.fragment.FavFragment;

public class FavoritesTest extends AppTestBase {

    private static int icon(MainActivity activity, int row) {
        // Reads which drawable resource the heart shows, from the shadow's record of how it was
        // created.
        return shadowOf(((ImageView) row(activity, row).findViewById(R.id.favID)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void heartStoresThenDeletesTheRow() {
        MainActivity activity = start(null);
        FavDao dao = MainActivity.favDatabase.getFavDao();
        // An id that is not in the written data starts out as not stored.
        assertEquals(0, dao.isFav(12345));

        row(activity, 1).findViewById(R.id.favID).performClick();
        // Row 1 is Guns Mod, which has id 2 in the written data.
        assertEquals(1, dao.isFav(2));
        assertEquals(R.drawable.fav_red, icon(activity, 1));
        assertEquals("Guns Mod", dao.getAll().get(0).getName());
        // A rebind shows the stored state.
        list(activity).getAdapter().notifyDataSetChanged();
        idle(100);
        assertEquals(R.drawable.fav_red, icon(activity, 1));

        row(activity, 1).findViewById(R.id.favID).performClick();
        assertEquals(0, dao.isFav(2));
        assertEquals(R.drawable.fav_white, icon(activity, 1));
    }

    @Test
    public void favoriteScreenListsStoredRowsSearchesAndItsHeartDeletes() throws InterruptedException {
        MainActivity activity = start(null);
        row(activity, 0).findViewById(R.id.favID).performClick();
        row(activity, 2).findViewById(R.id.favID).performClick();

        // favDatabase is static on MainActivity, so rows stored through the first activity are
        // visible to the second.
        MainActivity favorites = start(3);
        assertEquals(Arrays.asList("Furniture Mod", "Cars Mod"), rows(favorites));
        assertEquals(R.drawable.fav_red, icon(favorites, 0));
        FavFragment screen = (FavFragment) screen(favorites);
        // The query is in upper case; matching Furniture Mod shows that the filter ignores case.
        screen.searchView.setQuery("FURN", false);
        waitFor(() -> rows(favorites).size() == 1);
        assertEquals(Collections.singletonList("Furniture Mod"), rows(favorites));

        row(favorites, 0).findViewById(R.id.favID).performClick();
        // Furniture Mod has id 1, so its row must be gone from the table.
        assertEquals(0, MainActivity.favDatabase.getFavDao().isFav(1));
        assertEquals(R.drawable.fav_white, icon(favorites, 0));
    }
}
