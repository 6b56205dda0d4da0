/*
 * Checks how MainActivity routes screens. Each pos extra from 0 to 9 picks a fragment and a title,
 * and a pos past that range shows no fragment and the app's own title. The bottom tabs swap
 * screens, and back must be pressed twice within two seconds to exit. The help button opens an
 * email chooser, and rows on the More screen open the store page or start a new MainActivity with
 * a pos.
 */
package com.dalvilio.mods.minecraft;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.addons.ui.HelpSupportFragment;
import app.addons.ui.MapsFragment;
import app.addons.ui.MoreFragment;
import app.addons.ui.SeedFragment;
import app.addons.ui.SetupFragment;
import app.addons.ui.SkinFragment;
import app.addons.ui.TextureFragment;
import com.dalvilio.mods.minecraft.fragment.AddonsFragment;
import com.dalvilio.mods.minecraft.fragment.FavFragment;
import com.dalvilio.mods.minecraft.fragment.ModsFragment;
import d.d.b.a.e.a.bn2;

public class ScreensTest extends AppTestBase {

    @Test
    public void posPicksTheScreenAndTitle() {
        // Indexed by pos; both 0 and 5 map to the mods screen.
        Class<?>[] screens = {ModsFragment.class, MapsFragment.class, AddonsFragment.class, FavFragment.class,
                HelpSupportFragment.class, ModsFragment.class, SeedFragment.class, SetupFragment.class,
                SkinFragment.class, TextureFragment.class};
        // Expected titles by pos; the title for pos 7 keeps a trailing space.
        String[] titles = {"Mods", "Maps", "Addons", "Favorite", "Help Support", "Mods", "Seed", "GuideLine ", "Skin", "Texture"};
        for (int pos = 0; pos < 10; pos++) {
            MainActivity activity = start(pos);
            assertEquals(screens[pos], screen(activity).getClass());
            // The fragment's view must have been created, not merely its instance.
            assertNotNull(screen(activity).getView());
            assertEquals(titles[pos], activity.getTitle().toString());
        }
        // The screen at pos 7 must also hold a view with the ad id.
        assertNotNull(start(7).findViewById(R.id.adView));
        // The ads set-up ran through to its listener.
        assertTrue(bn2.e().e);

        // pos 10 is past the table, so no fragment is shown and the activity keeps the app title.
        MainActivity outside = start(10);
        assertNull(screen(outside));
        assertEquals("Mods for Minecraft", outside.getTitle().toString());
    }

    @Test
    public void tabsShowTheirScreens() {
        MainActivity activity = start(null);
        BottomNavigationView navigation = activity.findViewById(R.id.nav_view);

        // The idle lets the fragment transaction started by the tab listener commit.
        navigation.setSelectedItemId(R.id.navigation_dashboard);
        idle(100);
        assertEquals(AddonsFragment.class, screen(activity).getClass());
        assertEquals("Addons", activity.getTitle().toString());

        navigation.setSelectedItemId(R.id.navigation_notifications);
        idle(100);
        assertEquals(MoreFragment.class, screen(activity).getClass());
        assertEquals("More Source", activity.getTitle().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        MainActivity activity = start(null);

        // The first press only shows the toast; after 2100 ms that window has passed, so the next
        // press toasts again, and only the press right after it exits.
        activity.onBackPressed();
        assertEquals("Please click BACK again for exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        idle(2100);
        activity.onBackPressed();
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void helpButtonOffersAnEmailToSupport() {
        MainActivity activity = start(4);

        // The chooser wraps a send intent whose message/rfc822 type targets email apps.
        activity.findViewById(R.id.helpBtn).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertArrayEquals(new String[]{"support@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Write Subject", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Type message here", email.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("message/rfc822", email.getType());
    }

    @Test
    public void moreRowsOpenPagesAndScreens() {
        MainActivity activity = start(null);
        ((BottomNavigationView) activity.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_notifications);
        idle(100);

        // The rating row opens the store page directly, without going through MainActivity.
        activity.findViewById(R.id.rating_LAYOUT).performClick();
        Intent rating = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rating.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dalvilio.mods.minecraft", rating.getDataString());

        int[] rows = {R.id.maps_Layout, R.id.addons_LAYOUT, R.id.fav_LAYOUT, R.id.help_and_support_LAYOUT,
                R.id.mods_Layout, R.id.setup_LAYOUT, R.id.skin_LAYOUT, R.id.texture_LAYOUT};
        // The pos each More row must pass, in the same order as the rows array; no row here leads
        // to pos 0 or 6.
        int[] positions = {1, 2, 3, 4, 5, 7, 8, 9};
        for (int i = 0; i < rows.length; i++) {
            // Each click starts a new MainActivity instead of swapping fragments, hence reading
            // the started intent.
            activity.findViewById(rows[i]).performClick();
            Intent screen = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), screen.getComponent().getClassName());
            assertEquals(positions[i], screen.getIntExtra("pos", -1));
        }
    }
}
