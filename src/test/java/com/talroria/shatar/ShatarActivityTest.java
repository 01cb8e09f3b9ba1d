/*
 * Finds the start activity through the package manager's launch intent instead of naming a class.
 * It then builds and starts that activity with the same intent. Finally it checks that the
 * main-screen views exist and that the title matches app_name.
 */
package com.talroria.shatar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The package manager's launch intent starts the app on its main screen. */
@RunWith(RobolectricTestRunner.class)
public class ShatarActivityTest {
    @Test
    public void launchIntentStartsTheMainScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no activity is registered as a launcher, and
        // the next line would then throw.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage("com.talroria.shatar");
        Class<? extends Activity> start =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through creation to a resumed, visible state, so its layout is
        // inflated before the lookups.
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();
        for (int id : new int[] {R.id.headertext, R.id.spinner, R.id.singleplayer, R.id.twoplayer,
                R.id.options, R.id.about, R.id.exit}) {
            assertNotNull(activity.findViewById(id));
        }
        assertEquals(context.getString(R.string.app_name), activity.getTitle().toString());
    }
}
