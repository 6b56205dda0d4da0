/*
 * Starts MainActivity through the base class's start with a null argument, then expects the title
 * Mods and exactly these three row labels in order.
 */
package com.dalvilio.mods.minecraft;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;

public class StartTest extends AppTestBase {

    @Test
    public void withoutExtraShowsTheModsRows() {
        MainActivity activity = start(null);

        assertEquals("Mods", activity.getTitle().toString());
        assertEquals(Arrays.asList("Furniture Mod", "Guns Mod", "Cars Mod"), rows(activity));
    }
}
