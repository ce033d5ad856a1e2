/*
 * Checks that the manifest's launcher intent names Home, then starts Home with that intent under
 * Robolectric, checks the four categories it lists from the shipped database, and taps one to
 * check the Category intent it starts.
 */
package com.gartabex.besocial;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void launcherListsTheCategoriesOfTheShippedDatabaseAndOpensOne() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.gartabex.besocial");
        assertEquals(Home.class.getName(), launch.getComponent().getClassName());
        Home home = Robolectric.buildActivity(Home.class, launch).setup().get();
        ListView list = home.findViewById(R.id.homeListView);

        // Four categories in CategoryNo order: Friendship is first, Motivation second and Funny
        // last.
        assertEquals(4, list.getCount());
        assertEquals("Friendship", list.getItemAtPosition(0));
        assertEquals("Funny", list.getItemAtPosition(3));

        // The click at position 1 reaches Home's item listener, which reads categories.get(1).
        list.performItemClick(null, 1, 1);
        Intent started = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Category.class.getName(), started.getComponent().getClassName());
        assertEquals("Motivation", started.getStringExtra("Title"));
    }
}
