/*
 * Checks the app's static setup, then runs LaunchActivity on Robolectric's main looper to see its
 * bar fill and the search home open.
 */
package org.syleno.fan.ui;

import android.content.Intent;
import android.widget.ProgressBar;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.syleno.fan.App;
import org.syleno.fan.AppTest;
import org.syleno.fan.R;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LaunchTest extends AppTest {

    @Test
    public void launchShowsItsProgressThenOpensTheSearchHome() {
        assertNotNull(App.apiService);
        assertEquals("1.0", App.versionName);
        assertNotNull(App.uuid);
        assertEquals("YOUR_TAOKE_PID", AlibcTradeSDK.taokeParams.pid);

        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class).setup();
        ProgressBar progress = launch.get().findViewById(R.id.pb_progressbar);
        // Steps run at 40 and 80 ms and the next is posted for 120 ms, so after 100 ms the bar
        // holds 20 of its 100.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertTrue(progress.getProgress() > 0 && progress.getProgress() < 100);
        // By 1.1 s all ten steps have run; the last one started MainActivity and finished the
        // launch screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(100, progress.getProgress());
        assertTrue(launch.get().isFinishing());

        Intent next = shadowOf(launch.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // setup runs the home's onCreate and onResume, after which two of its views must have
        // click listeners.
        MainActivity home = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(home.findViewById(R.id.iv_back).hasOnClickListeners());
        assertTrue(home.findViewById(R.id.rb_3).hasOnClickListeners());
    }
}
