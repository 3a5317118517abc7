package flc.ast.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;

import java.time.Duration;

import app.ui.ShowViewRunnable;

@RunWith(RobolectricTestRunner.class)
public class ReadyViewTest {

    /** Shown the way the camera shows it, the countdown steps once a second and tells its delegate once, at the end. */
    @Test
    public void countsToMaxThenHidesAndTellsDelegate() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ReadyView view = new ReadyView(activity);
        view.setVisibility(View.GONE);
        activity.setContentView(view);
        int[] told = {0};
        view.setDelegate(() -> told[0]++);
        view.maxCount = 3;
        view.curCount = 1;
        view.post(new ShowViewRunnable(view));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, view.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(3, view.curCount);
        assertEquals(0, told[0]);
        assertEquals(View.VISIBLE, view.getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, told[0]);
        assertEquals(View.GONE, view.getVisibility());
    }
}
