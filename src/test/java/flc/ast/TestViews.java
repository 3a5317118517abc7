package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.tmg.yang.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.adapter.MarkListAdapter;
import flc.ast.bean.MarkBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import stark.common.basic.event.usersys.UserSysEventProxy;
import stark.common.basic.utils.FastClickUtil;

/** Helpers of the tests: clicks as a person makes them, views in a tree, waiting, PNG files, the device's place. */
public class TestViews {

    /**
     * The application the guard was last set up for. A different one means a new test has begun.
     */
    private static Application clicksOf;

    /** Clicks after a pause, so the app's fast-click guard lets it through, and runs what the click posted. */
    public static void click(View view) {
        pause();
        view.performClick();
        // Runs what the click posted to the main looper, so its effects show before the next line.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The pause before a click, as a person makes it, long enough for the app's fast-click guard. */
    public static void pause() {
        if (clicksOf != RuntimeEnvironment.getApplication()) {
            // first click of a test: the guard may hold the last click of an earlier test, whose clock ran
            // over the same times; let it take one now, a second before this click's own pause
            clicksOf = RuntimeEnvironment.getApplication();
            FastClickUtil.isFastClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The first view of the class in the tree, or null. */
    public static <T extends View> T find(View root, Class<T> cls) {
        // Depth first: the root itself, then each child's subtree in order.
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static <T extends View> T findInLatestDialog(Class<T> cls) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog has been shown.
        return dialog == null ? null : find(dialog.getWindow().getDecorView(), cls);
    }

    /** Starts the app as the launcher does: the manifest's launcher intent names HomeActivity. */
    public static HomeActivity launchHome() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails before anything is built if the manifest launches another activity.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
    }

    /**
     * Starts the app as the launcher does, opens the page of the tab and, with billing paid, clicks the paid
     * entry; the intent of the screen it opens, which must be of the class. The caller sets billing back.
     */
    public static Intent paidEntry(int tab, int entry, Class<? extends Activity> opens) {
        Activity home = launchHome();
        click(home.findViewById(tab));
        // Paid after the tab click and before the entry click, so only the entry sees billing
        // paid.
        UserSysEventProxy.getInstance().setPaid(true);
        click(home.findViewById(entry));
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(opens.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Clicks the template (category, position) in the mark popup that is showing. */
    public static void pickMark(int category, int position) {
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.rvList);
        List<MarkBean> data = ((MarkListAdapter) list.getAdapter()).getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getCategory() == category && data.get(i).getPosition() == position) {
                // Clicks the child at the data index, so that row must be laid out at that index.
                click(list.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no template " + category + "/" + position);
    }

    /** Runs the main looper until the condition holds (background work posts its result there). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // 1500 rounds of 20 ms give about 30 seconds before failing.
        for (int i = 0; i < 1500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more, so a condition met in the last round still passes.
        if (!condition.getAsBoolean()) throw new AssertionError("condition not met in time");
    }

    /** Writes a PNG of one colour; marks, if given, are a second colour and the rects (l, t, r, b) filled in it. */
    public static File png(File file, int width, int height, int color, int... marks) throws IOException {
        // The folders are made first. A failure shows when the stream opens.
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        if (marks.length > 0) {
            Paint paint = new Paint();
            paint.setColor(marks[0]);
            // marks[0] is the colour, then one group of four per rect, and a group cut short
            // throws. png(f, 20, 20, RED, BLUE, 0, 0, 10, 10) fills the top-left 10x10 blue.
            for (int i = 1; i < marks.length; i += 4) {
                new Canvas(bitmap).drawRect(marks[i], marks[i + 1], marks[i + 2], marks[i + 3], paint);
            }
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Puts the device at 39.91 N, 116.66 E, where the geocoder finds the address line and street in Beijing. */
    public static void placeDevice(String addressLine, String street) {
        Application app = RuntimeEnvironment.getApplication();
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(39.91);
        location.setLongitude(116.66);
        location.setTime(System.currentTimeMillis());
        // The app reads this as the last GPS fix.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        Address address = new Address(Locale.CHINA);
        address.setAddressLine(0, addressLine);
        address.setLocality("北京市");
        address.setThoroughfare(street);
        // The geocoder answers with this one address for the place.
        shadowOf(AMapLocationClient.getGeocoder(app)).setFromLocation(Collections.singletonList(address));
    }

    /**
     * Red, green and blue must each differ by at most 7, and alpha is ignored. 0xFF0000 and
     * 0xF80505 are near; 0xFF0000 and 0xF70000 are not.
     */
    public static boolean near(int expected, int actual) {
        return Math.abs(Color.red(expected) - Color.red(actual)) < 8 && Math.abs(Color.green(expected) - Color.green(actual)) < 8
                && Math.abs(Color.blue(expected) - Color.blue(actual)) < 8;
    }
}
