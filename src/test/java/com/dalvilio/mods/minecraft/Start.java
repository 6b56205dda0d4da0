package com.dalvilio.mods.minecraft;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app: MainActivity with the "pos" extra of the system property pos, on the data of
 * the file that the system property db.json names; prints the title and the texts on screen.
 * Run it with the README's start command; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        // Throws if no provider is registered under this authority, since the null client would be
        // closed.
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.dalvilio.mods.minecraft.com.squareup.picasso").close();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("pos", Integer.getInteger("pos", 0));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Half a second of main-looper time lets posted work, such as the database deliveries, run
        // before printing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        System.out.println("Title: " + activity.getTitle());
        print(activity.getWindow().getDecorView());
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE hides its whole subtree, and empty
     * texts are skipped.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
