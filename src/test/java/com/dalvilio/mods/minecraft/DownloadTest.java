/*
 * Tests tapping a row to download its pack, against a local HTTP server that answers every path
 * with the same fixed bytes. serve() runs after the base set-up and rewrites the data so that row
 * links point at this server; stop() shuts the server down after each test. The cases cover a
 * completed download saved into the worlds folder with a folder viewer offered, a missing read
 * permission, a failed download, no network, and the interstitial shown on the interval-th
 * download. A last case checks that the install button launches the target app or offers its store
 * page.
 */
package com.dalvilio.mods.minecraft;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import app.download.AdHelper;

public class DownloadTest extends AppTestBase {
    /**
     * Every request gets these same bytes, so a saved file can be compared byte for byte.
     */
    private static final byte[] PACK = "castle world bytes".getBytes();
    private HttpServer server;
    /**
     * Folder under shared external storage where the tests expect downloads to land.
     */
    private final File worlds = new File(Environment.getExternalStorageDirectory(), "games/com.mojang/minecraftWorlds");

    @Before
    public void serve() throws Exception {
        // Port 0 lets the system choose a free port, which is read back through getAddress() when
        // the data is written.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The declared length matches the body exactly, and close() then ends the exchange, so
            // the client receives a complete response.
            exchange.sendResponseHeaders(200, PACK.length);
            exchange.getResponseBody().write(PACK);
            exchange.close();
        });
        server.start();
        // JUnit runs superclass @Before methods first, so these links replace the defaults. Each
        // path starts with /packs, but the handler registered on the root context answers any
        // path.
        data("http://127.0.0.1:" + server.getAddress().getPort() + "/packs", "3");
    }

    @After
    public void stop() {
        // A delay of 0 stops the server at once, so its port is not left bound for the next test.
        server.stop(0);
    }

    private static void grant(String... permissions) {
        // Robolectric denies runtime permissions until they are granted this way.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    private static DownloadManager downloads() {
        return (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /** Taps the first row and waits until the download has finished. */
    private MainActivity download() throws InterruptedException {
        MainActivity activity = start(null);
        // Row 0 is Furniture Mod, whose link ends in furniture.
        row(activity, 0).performClick();
        // A failure toast never matches, so in that case the wait runs out and the assertions that
        // follow fail.
        waitFor(() -> "Completed".equals(ShadowToast.getTextOfLatestToast()));
        return activity;
    }

    @Test
    public void tapDownloadsIntoWorldsAndOffersTheFolder() throws Exception {
        // Both permissions are granted, so the flow can reach the folder-viewer step.
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity = download();

        // The saved name is the link's last segment plus .zip, holding exactly the bytes the
        // server sent.
        assertArrayEquals(PACK, Files.readAllBytes(new File(worlds, "furniture.zip").toPath()));
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The viewer gets a content URI from the app's own provider authority, not a raw file
        // path.
        assertEquals("content", viewer.getData().getScheme());
        assertEquals("com.dalvilio.mods.minecraft.provider", viewer.getData().getAuthority());
        // The request also reached the system download manager, with the same file name as its
        // destination.
        assertEquals(1, shadowOf(downloads()).getRequestCount());
        assertEquals("furniture.zip", shadowOf(shadowOf(downloads()).getRequest(0)).getDestination().getLastPathSegment());

        View install = row(activity, 0).findViewById(R.id.installID);
        // The install button is hidden right after the download and must reappear after 3000 ms of
        // looper time.
        assertEquals(View.GONE, install.getVisibility());
        idle(3000);
        assertEquals(View.VISIBLE, install.getVisibility());
    }

    @Test
    public void withoutReadAccessAsksAndStartsNoViewer() throws Exception {
        // Nothing is granted here, so the read permission must be requested and no viewer may
        // start.
        MainActivity activity = download();

        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Drains every started activity; none of them may be a view intent.
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_VIEW, started.getAction());
        }
    }

    @Test
    public void failedDownloadSaysSoAndOffersNoFolder() throws Exception {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Replaces the links serve() just wrote with an address that has no server from this test,
        // so the download should not report Completed.
        data("http://127.0.0.1:9", "3");
        MainActivity activity = start(null);

        row(activity, 0).performClick();
        // Any toast ends the wait; its text is then checked to be something other than success.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNotEquals("Completed", ShadowToast.getTextOfLatestToast());
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            assertNotEquals(Intent.ACTION_VIEW, started.getAction());
        }
    }

    @Test
    public void withoutNetworkSaysSoAndQueuesNothing() throws InterruptedException {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see no connection at all.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = start(null);

        row(activity, 0).performClick();
        assertEquals("Check internet connection", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(downloads()).getRequestCount());
        // The tap's own download still runs; it must finish before the next test resets the looper.
        waitFor(() -> "Completed".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void intervalthDownloadShowsTheInterstitial() throws Exception {
        grant(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // One below the interval of 3 written by serve(), so this download is the one expected to
        // show the ad.
        AdHelper.adCounter = 2;
        download();
        // Extra looper time for ad work posted after the completion toast.
        idle(100);

        // The interstitial's unit id must come from the app's string resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.admob_insta_id), AdHelper.interstitialAd.adUnitId);
        assertTrue(AdHelper.interstitialAd.shown);
    }

    @Test
    public void installLaunchesTheGameOrOffersItsStorePage() {
        MainActivity activity = start(null);
        View install = row(activity, 0).findViewById(R.id.installID);

        // First the target app is absent, so the tap opens a dialog whose positive button must
        // lead to the store page.
        install.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe", store.getDataString());

        PackageInfo game = new PackageInfo();
        game.packageName = "com.mojang.minecraftpe";
        ComponentName main = new ComponentName(game.packageName, game.packageName + ".MainActivity");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // The shadow package manager needs the package, the activity and a MAIN/LAUNCHER filter
        // before a launch intent for the package resolves.
        shadowOf(activity.getPackageManager()).installPackage(game);
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
        // Now that the package is installed, the same button starts its launcher activity
        // directly, with no dialog.
        install.performClick();
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
    }
}
