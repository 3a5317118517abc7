/*
 * Robolectric tests of the home screen, started through the manifest's launcher intent. They check
 * which fragment each tab and shortcut shows, which screens the entries start and with what
 * extras, the template grid under finger swipes, and the removal page's record list. Each test
 * calls start first, which fills the home field that the helpers read. Started intents are taken
 * one by one from the shadow, and the paid flag, a process-wide singleton, is reset after each
 * test.
 */
package flc.ast;

import static flc.ast.TestViews.click;
import static flc.ast.TestViews.png;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tmg.yang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import flc.ast.activity.MoreActivity;
import flc.ast.activity.MyAlbumActivity;
import flc.ast.activity.MyRecordActivity;
import flc.ast.activity.WaterAlbumActivity;
import flc.ast.adapter.MarkListAdapter;
import flc.ast.bean.MarkBean;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.RemoveMarkFragment;
import flc.ast.fragment.SelfDefinedFragment;
import stark.common.basic.event.usersys.UserSysEventProxy;
import util.StoragePathUtil;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeTest {
    private Application app;
    private HomeActivity home;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Media read permissions are granted before any activity starts in every test.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    @After
    public void tearDown() {
        // Resetting here keeps a test that sets paid from leaking into the next one.
        UserSysEventProxy.getInstance().setPaid(false);
    }

    private void start() {
        home = TestViews.launchHome();
    }

    private <T extends Fragment> T page(Class<T> cls) {
        for (Fragment fragment : home.getFragmentManager().getFragments()) {
            if (cls.isInstance(fragment)) return cls.cast(fragment);
        }
        throw new AssertionError(cls + " not added");
    }

    private void assertShown(Class<? extends Fragment> shown) {
        for (Fragment fragment : home.getFragmentManager().getFragments()) {
            // Every added fragment must be visible exactly when it is of the given class, and its
            // simple name labels a failure.
            assertEquals(fragment.getClass().getSimpleName(), shown.isInstance(fragment), !fragment.isHidden());
        }
    }

    private Intent opened(Class<?> cls) {
        // getNextStartedActivity takes the oldest unread intent, so successive calls check starts
        // in order. If nothing was started, the null intent fails with a NullPointerException.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void assertAlbumMode(int mode) {
        // A missing type extra reads as 0.
        assertEquals(mode, opened(MyAlbumActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void startsOnTheCustomPageAndTheBarAndCameraButtonsSwitchPages() {
        start();
        assertShown(SelfDefinedFragment.class);
        assertTrue(home.findViewById(R.id.tvSelfDefined).isSelected());
        click(home.findViewById(R.id.tvCamera));
        assertShown(CameraFragment.class);
        click(home.findViewById(R.id.tvRemoveMark));
        assertShown(RemoveMarkFragment.class);
        assertTrue(home.findViewById(R.id.tvRemoveMark).isSelected());
        click(page(RemoveMarkFragment.class).getView().findViewById(R.id.tvCamera1));
        assertShown(CameraFragment.class);
        click(home.findViewById(R.id.tvSelfDefined));
        click(page(SelfDefinedFragment.class).getView().findViewById(R.id.ivShoot));
        assertShown(CameraFragment.class);
    }

    @Test
    public void customPageEntriesOpenTheirScreens() {
        start();
        View view = page(SelfDefinedFragment.class).getView();
        click(view.findViewById(R.id.flPicMerge));
        assertAlbumMode(2);
        click(view.findViewById(R.id.flWaterMarkAlbum));
        opened(WaterAlbumActivity.class);
        click(view.findViewById(R.id.tvMore));
        opened(MoreActivity.class);

        RecyclerView marks = view.findViewById(R.id.rvMark);
        MarkListAdapter adapter = (MarkListAdapter) marks.getAdapter();
        // There are thirty-one templates, each with its own title.
        assertEquals(31, adapter.getItemCount());
        assertEquals(31, adapter.getData().stream().map(MarkBean::getTitle).distinct().count());
        int free = 0;
        while (adapter.getItem(free).isHasVip()) free++;
        MarkBean template = adapter.getItem(free);
        // Child index free equals adapter position free because the grid has not scrolled yet.
        click(marks.getChildAt(free));
        assertAlbumMode(4);
        assertEquals(template.getCategory(), MyAlbumActivity.sCategory);
        assertEquals(template.getPosition(), MyAlbumActivity.sPos);
    }

    /** Touches the window of the home page with a finger going down, along the points, and up. */
    private void touch(float x, float... ys) {
        View window = home.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < ys.length; i++) {
            // The first point goes down, the last goes up, and those between move, 10 ms apart.
            // With 21 points, that is one down, 19 moves and one up.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == ys.length - 1 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            MotionEvent event = MotionEvent.obtain(down, down + i * 10L, action, x, ys[i], 0);
            window.dispatchTouchEvent(event);
            event.recycle();
        }
        // Idling runs what the touches posted, such as scrolls and clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int[] inWindow(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at;
    }

    @Test
    public void homeGridScrollsToItsLastTemplateAndATapThereStillOpensIt() {
        start();
        RecyclerView marks = page(SelfDefinedFragment.class).getView().findViewById(R.id.rvMark);
        View last = marks.getChildAt(marks.getChildCount() - 1);
        int top = inWindow(marks)[1];
        int bottom = top + marks.getHeight();
        // The last template starts below the grid's visible bottom.
        assertTrue(inWindow(last)[1] > bottom);
        for (int i = 0; i < 10; i++) {
            float[] ys = new float[21];
            // Each swipe runs upward from 2 px above the bottom to 2 px below the top in 20 steps.
            // With top 100 and bottom 500, it goes from 498 to 102 in steps of 19.8.
            for (int j = 0; j < ys.length; j++) ys[j] = bottom - 2 - j * (bottom - top - 4) / 20f;
            touch(marks.getWidth() / 2f, ys);
        }
        // No swipe may be taken for a tap.
        assertNull(shadowOf(home).getNextStartedActivity());
        int[] at = inWindow(last);
        // After ten swipes, the last template's bottom lies on the grid's bottom, so the grid is
        // at its end.
        assertEquals(bottom, at[1] + last.getHeight());

        // Paid is set because the last template may be VIP.
        UserSysEventProxy.getInstance().setPaid(true);
        MarkBean template = ((MarkListAdapter) marks.getAdapter()).getItem(marks.getChildCount() - 1);
        // A pause comes before the tap, as a click gets, for the app's fast-click guard.
        TestViews.pause();
        // Down and up at the same centre point, with no move between, make a tap.
        touch(at[0] + last.getWidth() / 2f, at[1] + last.getHeight() / 2f, at[1] + last.getHeight() / 2f);
        assertAlbumMode(4);
        assertEquals(template.getCategory(), MyAlbumActivity.sCategory);
        assertEquals(template.getPosition(), MyAlbumActivity.sPos);
    }

    @Test
    public void removalPageListsTheRecordsAndOpensItsEntries() throws Exception {
        // The record is written before start, so it exists when the removal page first lists
        // myRecord.
        File record = png(new File(StoragePathUtil.getStoragePath() + "/myRecord", "a.png"), 20, 20, Color.RED);
        start();
        click(home.findViewById(R.id.tvRemoveMark));
        View view = page(RemoveMarkFragment.class).getView();
        RecyclerView records = view.findViewById(R.id.rvList);
        assertEquals(View.VISIBLE, records.getVisibility());
        assertFalse(view.findViewById(R.id.tvNotData).isShown());
        assertEquals(1, records.getChildCount());
        click(records.getChildAt(0));
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        // The record opens with ACTION_VIEW on a Uri whose path is the file's path.
        assertEquals(record.getPath(), open.getData().getPath());

        click(view.findViewById(R.id.tvMore));
        opened(MyRecordActivity.class);
    }
}
