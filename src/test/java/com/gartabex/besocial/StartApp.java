package com.gartabex.besocial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app as a device does, its application from the manifest and then the
 * launcher activity, and prints what the launcher screen shows. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The launcher class comes from the manifest, not from a name written here.
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Cast to BaseAdapter for its toolbar; a launcher of any other class fails here.
        BaseAdapter screen = (BaseAdapter) Robolectric.buildActivity(launcher, launch).setup().get();

        System.out.println("== " + screen.toolbar.getTitle() + " ==");
        // Assumes the launcher layout holds homeListView; nothing is asserted, and the rows are
        // only printed.
        ListView list = screen.findViewById(R.id.homeListView);
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(list.getItemAtPosition(i));
        }
    }
}
