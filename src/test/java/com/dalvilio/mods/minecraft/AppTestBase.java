/*
 * Shared Robolectric set-up for the app's UI tests. Before each test it resets the ad counter and
 * writes fresh JSON data, whose file path is passed through the db.json system property. It then
 * launches MainActivity, optionally with a pos extra that chooses the screen. Helpers advance the
 * paused main looper by fixed amounts of time, poll until a condition holds, and read the current
 * fragment, the list and the row names on screen.
 */
package com.dalvilio.mods.minecraft;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.download.AdHelper;

/** Starts MainActivity as the app does, on the test's own data for the database stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    @Before
    public void setUpData() throws Exception {
        // The counter is static, so it would otherwise carry over from an earlier test in the same
        // JVM.
        AdHelper.adCounter = 0;
        // Default data; tests that need other links or another div call data() again before
        // start().
        data("http://127.0.0.1:9", "3");
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.dalvilio.mods.minecraft.com.squareup.picasso").close();
    }

    /** Writes the test data: rows whose links start with linkBase, and the ad interval div. */
    static void data(String linkBase, String div) throws Exception {
        StringBuilder json = new StringBuilder("{");
        // The first entry of each row is the node key and the rest are row names in list order;
        // the node's index n feeds into the ids.
        String[][] nodes = {{"mods", "Furniture Mod", "Guns Mod", "Cars Mod"}, {"addons", "Dragons Addon", "Pets Addon"},
                {"maps", "Castle Map", "Parkour Map"}, {"skin", "Knight Skin", "Ninja Skin"}, {"texture", "Faithful Texture", "Cartoon Texture"}};
        for (int n = 0; n < nodes.length; n++) {
            json.append('"').append(nodes[n][0]).append("\":{");
            for (int i = 1; i < nodes[n].length; i++) {
                String name = nodes[n][i];
                // Ids are n*10+i, so mods rows get 1 to 3 and addons 11 to 12. For example, n=0,
                // i=1 gives key k1, id 1, name Furniture Mod and link linkBase/furniture. The link
                // ends in the name's first word in lower case, and only row 1 of each node gets a
                // url.
                json.append(i > 1 ? "," : "").append("\"k").append(i).append("\":{\"id\":").append(n * 10 + i)
                        .append(",\"name\":\"").append(name).append("\",\"link\":\"").append(linkBase).append('/')
                        .append(name.split(" ")[0].toLowerCase()).append('"')
                        .append(i == 1 ? ",\"url\":\"file:///nowhere/" + i + ".png\"" : "").append('}');
            }
            // Every node ends with a trailing comma, but adid is always appended after it, so the
            // JSON stays valid.
            json.append("},");
        }
        // div is written as a string; ListsTest expects the app to read it as the ad interval
        // number.
        json.append("\"adid\":{\"div\":\"").append(div).append("\",\"fc\":\"1\",\"admobon\":\"1\"}}");
        File file = File.createTempFile("database", ".json");
        // The file outlives the test method and is removed only when the JVM exits.
        file.deleteOnExit();
        Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        // The last data() call before start() decides which file is read.
        System.setProperty("db.json", file.getPath());
    }

    static MainActivity start(Integer pos) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        // With pos null the extra is left off and the activity falls back to its default screen.
        if (pos != null) intent.putExtra("pos", pos);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // 100 ms of looper time lets posted main-thread work, such as data callbacks, run before
        // the caller checks the screen.
        idle(100);
        return activity;
    }

    static void idle(long millis) {
        // The paused looper runs only tasks due within this time; delayed tasks due later stay
        // queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds, for background work such as a download. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up quietly after 500 rounds, which is about 5 s of sleeping plus 5 s of looper
        // time. Callers assert afterwards, so a timeout shows up as a failed assertion.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // Sleeping lets background threads make progress; the idle then runs whatever they
            // posted to the main looper.
            Thread.sleep(10);
            idle(10);
        }
    }

    static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    static RecyclerView list(MainActivity activity) {
        // Found through the activity, so it reads whichever screen currently holds buildRecycleID.
        return activity.findViewById(R.id.buildRecycleID);
    }

    /** The names of the rows on screen. */
    static List<String> rows(MainActivity activity) {
        RecyclerView list = list(activity);
        List<String> names = new ArrayList<>();
        // Only attached children are read, in on-screen order, not every adapter position.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.buildTxtTV)).getText().toString());
        }
        return names;
    }

    static View row(MainActivity activity, int index) {
        // The index counts attached children, not adapter positions.
        return list(activity).getChildAt(index);
    }
}
