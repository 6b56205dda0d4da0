/*
 * Checks the remote-list screens. Each pos shows its node's rows in data order, and a failed load
 * closes the loading dialog with a toast and leaves the list empty. Search narrows the rows and an
 * empty query restores them. Menu items open the store page and a share chooser, and the div value
 * in adid sets the ad interval.
 */
package com.dalvilio.mods.minecraft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Intent;
import android.view.Window;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import app.addons.ui.SkinFragment;
import app.download.AdHelper;
import com.dalvilio.mods.minecraft.fragment.ModsFragment;

public class ListsTest extends AppTestBase {

    private static int drawable(ImageView view) {
        // Returns 0 for no drawable, so the result can be compared with resource ids directly.
        return view.getDrawable() == null ? 0 : shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void listScreensShowTheirNodesRows() {
        // Each entry is a pos followed by the two row names that node holds in AppTestBase's data.
        String[][] lists = {{"1", "Castle Map", "Parkour Map"}, {"2", "Dragons Addon", "Pets Addon"},
                {"8", "Knight Skin", "Ninja Skin"}, {"9", "Faithful Texture", "Cartoon Texture"}};
        for (String[] list : lists) {
            MainActivity activity = start(Integer.parseInt(list[0]));
            assertEquals(Arrays.asList(list[1], list[2]), rows(activity));
            // The callback must have dismissed the dialog once the rows arrived.
            assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
            // The first row has an image URL and shows the placeholder while it loads; the second has none.
            assertEquals(R.drawable.progress_animation, drawable(row(activity, 0).findViewById(R.id.build_imageViewID)));
            assertNull(((ImageView) row(activity, 1).findViewById(R.id.build_imageViewID)).getDrawable());
            // Rows start with the white heart because nothing has been stored yet.
            assertEquals(R.drawable.fav_white, drawable(row(activity, 0).findViewById(R.id.favID)));
        }
    }

    @Test
    public void searchNarrowsByNameAndEmptyQueryRestores() throws InterruptedException {
        MainActivity activity = start(null);
        ModsFragment mods = (ModsFragment) screen(activity);

        // The mixed-case query must still match only Guns Mod.
        mods.searchView.setQuery("gUNs", false);
        // Filter results are published asynchronously, hence the polling wait.
        waitFor(() -> rows(activity).size() == 1);
        assertEquals(Collections.singletonList("Guns Mod"), rows(activity));

        mods.searchView.setQuery("", false);
        waitFor(() -> rows(activity).size() == 3);
        assertEquals(Arrays.asList("Furniture Mod", "Guns Mod", "Cars Mod"), rows(activity));

        // Skins use their own fragment, whose search must filter in the same way.
        MainActivity skins = start(8);
        ((SkinFragment) screen(skins)).searchView.setQuery("NINJA", false);
        waitFor(() -> rows(skins).size() == 1);
        assertEquals(Collections.singletonList("Ninja Skin"), rows(skins));
    }

    @Test
    public void failedLoadClosesTheLoadingDialogAndSaysSo() {
        // Points at a file that does not exist, so loading fails on every screen.
        System.setProperty("db.json", new File("no-such-database.json").getAbsolutePath());
        // Covers only the screens that load a remote node; favorites at pos 3 read the local table
        // instead.
        for (int pos : new int[] {0, 1, 2, 8, 9}) {
            // Reset so that a toast from the previous pos cannot pass the check.
            ShadowToast.reset();
            MainActivity activity = start(pos);
            assertFalse(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
            assertNotNull(ShadowToast.getTextOfLatestToast());
            assertEquals(0, list(activity).getChildCount());
        }
    }

    @Test
    public void menuOpensStorePagesAndShares() {
        MainActivity activity = start(1);

        // Driven through the activity, which passes the item on to the fragment's handler.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.rate));
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dalvilio.mods.minecraft", rate.getDataString());

        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(R.id.share));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as an extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("https://play.google.com/store/apps/details?id=com.dalvilio.mods.minecraft", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void remoteDivSetsTheAdInterval() throws Exception {
        // div 5 replaces the default of 3 written before each test.
        data("http://127.0.0.1:9", "5");
        start(null);

        assertEquals(5, AdHelper.adInterval);
    }
}
