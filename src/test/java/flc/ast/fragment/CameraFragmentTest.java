/*
 * Exercises the home screen's camera page through its data binding, backed by a local weather
 * server and an input-tips server, with camera, audio and location permissions granted up front.
 * Tests pick marks through the mark popup, shoot photos or videos, then follow the started preview
 * activity. They check the saved file's pixels at the mark's position against expected colours,
 * and videos are decoded back with the ffmpeg command-line tool to read their first frame. The
 * place tests fake a device position, then drive the place popup's list and search, whose picks
 * flow into the query-style mark's address, coordinates and weather text. setUp opens the camera
 * page before binding, because the binding is taken from the camera area's parent view.
 */
package flc.ast.fragment;

import static flc.ast.TestViews.click;
import static flc.ast.TestViews.near;
import static flc.ast.TestViews.placeDevice;
import static flc.ast.TestViews.waitFor;

import flc.ast.TestViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.otaliastudios.cameraview.CameraView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.tmg.yang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import flc.ast.HomeActivity;
import flc.ast.activity.CameraPreviewActivity;
import flc.ast.databinding.FragmentCameraBinding;
import stubs.server.InputTipsServer;
import stubs.server.WeatherServer;

/** Jobs 2-6: the camera page of the home screen, its marks, options and place, and the preview of a capture. */
@RunWith(RobolectricTestRunner.class)
public class CameraFragmentTest {
    /**
     * Colour expected at the top centre of the query-1 mark in saved output; it is always compared
     * through near, never with exact equality.
     */
    private static final int QUERY1 = 0xFF6A1B9A;
    private Application app;
    private HomeActivity home;
    private FragmentCameraBinding b;
    private WeatherServer weather;
    private InputTipsServer tips;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        weather = new WeatherServer(WeatherServer.DATA);
        weather.start();
        // Published as a system property before the home screen is built, and cleared in tearDown
        // so a later test cannot see a stopped server's address.
        System.setProperty("weather.url", weather.address());
        tips = InputTipsServer.start();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.clickCamera();
        // The camera page is opened first, then the binding is taken from the camera frame's
        // parent view, which is the root the binding class is bound to.
        b = DataBindingUtil.bind((View) home.findViewById(R.id.flCamera).getParent());
    }

    @After
    public void tearDown() {
        weather.stop();
        System.clearProperty("weather.url");
        tips.stop();
    }

    /** Picks the mark (category, position) in the mark popup opened from ivWaterMark. */
    private void pickMark(int category, int position) {
        click(b.ivWaterMark);
        TestViews.pickMark(category, position);
    }

    /** The preview the camera opened, once it is started. */
    private CameraPreviewActivity preview() throws InterruptedException {
        // Runs the main looper for a second so a posted capture can finish, then polls because the
        // preview may be started later still.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(CameraPreviewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CameraPreviewActivity.class, intent).setup().get();
    }

    /** Opens the place popup again and lets its first search (the street) answer. */
    private void openPlaces() throws InterruptedException {
        click(b.ivSelLocation);
        searchEnded();
    }

    /** Waits until no search's loading dialog shows. */
    private static void searchEnded() throws InterruptedException {
        waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    /** Lets the clock run a second at a time, so timers repost as they would. */
    private static void seconds(int n) {
        for (int i = 0; i < n; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Where the query-1 mark is, in the camera area. */
    private int[] markPoint() {
        View mark = b.includeMarkQueryStyle1.llMark;
        // Adds the offsets of flMark, flQuery and the mark, each relative to its parent, to get
        // the mark's horizontal centre two pixels below its top in camera-area coordinates. Saved
        // photos are asserted to be as wide as the camera area, so the same point addresses them.
        return new int[]{b.flMark.getLeft() + b.flQuery.getLeft() + mark.getLeft() + mark.getWidth() / 2,
                b.flMark.getTop() + b.flQuery.getTop() + mark.getTop() + 2};
    }

    @Test
    public void photoWithMarkIsSavedPreviewedAndShared() throws Exception {
        // Category 3, position 0 is the mark bound as includeMarkQueryStyle1, the one markPoint
        // measures.
        pickMark(3, 0);
        assertEquals(View.VISIBLE, b.includeMarkQueryStyle1.llMark.getVisibility());
        click(b.ivPicShoot);
        CameraPreviewActivity preview = preview();
        String path = preview.getIntent().getStringExtra("path");
        assertTrue(path.endsWith(".png"));
        Bitmap png = BitmapFactory.decodeFile(path);
        assertEquals(b.flCamera.getWidth(), png.getWidth());
        int[] p = markPoint();
        // The mark colour must appear at the mark point and a different expected colour at the
        // bottom-right corner, showing that the frame is kept outside the mark.
        assertTrue(near(QUERY1, png.getPixel(p[0], p[1])));
        assertTrue(near(0xFF3B7A3B, png.getPixel(png.getWidth() - 2, png.getHeight() - 2)));

        View image = preview.findViewById(R.id.ivImg);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(png.getWidth(), ((BitmapDrawable) ((android.widget.ImageView) image).getDrawable()).getBitmap().getWidth());
        click(preview.findViewById(R.id.tvShare));
        Intent chooser = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Sharing wraps a send intent in a chooser; the inner intent carries the generic image
        // MIME type.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());

        // the mark cleared: the next photo is the frame alone
        click(b.ivWaterMark);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivClear));
        assertEquals(View.GONE, b.flMark.getVisibility());
        click(b.ivPicShoot);
        png = BitmapFactory.decodeFile(preview().getIntent().getStringExtra("path"));
        // After the clear, the same point must no longer carry the mark colour.
        assertFalse(near(QUERY1, png.getPixel(p[0], p[1])));
    }

    @Test
    public void videoWithMarkIsRecordedTimedBurnedAndPlayed() throws Exception {
        pickMark(3, 0);
        click(b.llVideo);
        assertEquals(View.VISIBLE, b.ivVideoShoot.getVisibility());
        assertEquals(View.GONE, b.ivPicShoot.getVisibility());
        assertEquals(app.getString(R.string.video_text), b.tvCurrent.getText().toString());
        click(b.ivVideoShoot);
        // Recording shows the duration label and selects the button; each one-second tick then
        // advances the label, so two ticks give 00:02.
        assertEquals(View.VISIBLE, b.tvDuration.getVisibility());
        assertTrue(b.ivVideoShoot.isSelected());
        seconds(2);
        assertEquals("00:02", b.tvDuration.getText().toString());
        b.ivVideoShoot.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Stopping hides the duration label and deselects the button before the preview is
        // awaited.
        assertEquals(View.GONE, b.tvDuration.getVisibility());
        assertFalse(b.ivVideoShoot.isSelected());

        CameraPreviewActivity preview = preview();
        String path = preview.getIntent().getStringExtra("path");
        assertTrue(path.endsWith(".mp4"));
        int[] p = markPoint();
        Bitmap first = firstFrame(path);
        // For video, the mark colour is sampled two pixels lower than in the photo check, and the
        // frame colour four pixels in from the bottom-right corner.
        assertTrue(near(QUERY1, first.getPixel(p[0], p[1] + 2)));
        assertTrue(near(0xFF4A90D9, first.getPixel(first.getWidth() - 4, first.getHeight() - 4)));
        StandardGSYVideoPlayer player = preview.findViewById(R.id.videoPlayer);
        assertEquals(View.VISIBLE, player.getVisibility());
        assertTrue(player.t());
        click(preview.findViewById(R.id.tvShare));
        Intent send = shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("video/*", send.getType());

        // without a mark the recording itself is previewed
        click(b.ivWaterMark);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ivClear));
        click(b.ivVideoShoot);
        click(b.ivVideoShoot);
        // With no mark, the preview receives the raw recording, whose path lies under a work
        // folder, and the mark point shows the plain frame colour.
        path = preview().getIntent().getStringExtra("path");
        assertTrue(path.contains("/work/"));
        assertTrue(near(0xFF4A90D9, firstFrame(path).getPixel(p[0], p[1] + 2)));
    }

    /** The video's first frame, by Debian's ffmpeg. */
    private Bitmap firstFrame(String video) throws Exception {
        File frame = new File(app.getCacheDir(), "frame.png");
        // Writes the first frame to a PNG in the cache, replacing any earlier one. The wait is
        // capped at thirty seconds, and a non-zero exit fails the test.
        Process ffmpeg = new ProcessBuilder("ffmpeg", "-y", "-loglevel", "error", "-i", video, "-frames:v", "1", frame.getPath()).start();
        assertTrue(ffmpeg.waitFor(30, TimeUnit.SECONDS));
        assertEquals(0, ffmpeg.exitValue());
        return BitmapFactory.decodeFile(frame.getPath());
    }

    @Test
    public void optionsCountdownFlashTapAndFacing() throws Exception {
        CameraView camera = b.cameraView;
        click(b.ivMore);
        View light = ShadowDialog.getLatestDialog().findViewById(R.id.ivLight);
        View countdown = ShadowDialog.getLatestDialog().findViewById(R.id.ivCountdown);
        // Countdown and light are switched on in the options popup. With light on, the camera view
        // drawn into a bitmap must show the expected colour two pixels from its top centre.
        click(countdown);
        click(light);
        assertTrue(light.isSelected());
        assertTrue(near(0xFFA4C7EC, pixel(camera, 2)));
        ShadowDialog.getLatestDialog().dismiss();

        // countdown 3: nothing at once, the shot after three seconds
        b.ivPicShoot.performClick();
        // idle runs only tasks due now, so the ready view appears while the delayed shot waits.
        // Two seconds later nothing has started, and the third second hides the countdown and
        // opens the preview.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, b.readyView.getVisibility());
        seconds(2);
        assertNull(shadowOf(home).peekNextStartedActivity());
        seconds(1);
        assertEquals(View.GONE, b.readyView.getVisibility());
        Bitmap png = BitmapFactory.decodeFile(preview().getIntent().getStringExtra("path"));
        // The saved photo keeps the light colour near its top-right corner.
        assertTrue(near(0xFFA4C7EC, png.getPixel(png.getWidth() - 2, 2)));

        // tap to shoot: a tap on the camera shoots only once the option is on
        camera.performClick();
        seconds(1);
        assertNull(shadowOf(home).peekNextStartedActivity());
        click(b.ivMore);
        View tap = ShadowDialog.getLatestDialog().findViewById(R.id.ivTap);
        // Light is still selected when the popup reopens, so option state outlives the dismissed
        // dialog.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.ivLight).isSelected());
        click(tap);
        assertTrue(tap.isSelected());
        ShadowDialog.getLatestDialog().dismiss();
        camera.performClick();
        assertNotNull(preview());

        // facing
        click(b.ivReversal);
        // Each tap on the reversal button flips the camera's facing, first to front and then back
        // again.
        assertEquals(r3.e_2.FRONT, camera.getFacing());
        click(b.ivReversal);
        assertEquals(r3.e_2.BACK, camera.getFacing());
    }

    private static int pixel(View view, int y) {
        // Renders the whole view into a fresh ARGB bitmap and samples its horizontal centre at row
        // y, so the check sees everything draw paints.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, y);
    }

    @Test
    public void placeFillsTheMarksAndSearchPicksAnother() throws Exception {
        // Fakes a located device with this address and street before the popup opens; the street
        // is what the popup's first search is expected to use.
        placeDevice("北京市通州区新华西街60号", "新华西街");

        click(b.ivSelLocation);
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.listView);
        // The list fills asynchronously from the tips server, and the weather text is polled
        // separately because it comes from the weather server.
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("通州万达广场", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        waitFor(() -> "26℃晴".equals(b.includeMarkQueryStyle1.tvWeather.getText().toString()));
        ShadowDialog.getLatestDialog().dismiss();
        pickMark(3, 0);
        assertEquals("北京市通州区新华西街60号", b.includeMarkQueryStyle1.tvAddress.getText().toString());
        // Coordinates follow the localized label, and for the faked place they read 117,40.
        assertEquals(app.getString(R.string.jing_wei_du_text) + "117,40", b.includeMarkQueryStyle1.tvLngLat.getText().toString());
        assertEquals("26℃晴", b.includeMarkQueryStyle1.tvWeather.getText().toString());

        // search: an empty key is refused, a key lists its places (the city's first), a pick goes into the mark
        openPlaces();
        EditText search = ShadowDialog.getLatestDialog().findViewById(R.id.searchEdit);
        // Searching with an empty field must be refused with the no-key toast.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(app.getString(R.string.no_input_search_key_tips), ShadowToast.getTextOfLatestToast());
        search.setText("广场");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The key yields three places, and the third row's name is checked. Picking the first row
        // must hide the popup and write that place's name into the mark's address.
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("人民广场", ((TextView) list.getChildAt(2).findViewById(R.id.name)).getText().toString());
        click(list.getChildAt(0));
        assertFalse(search.isShown());
        assertEquals("天安门广场", b.includeMarkQueryStyle1.tvAddress.getText().toString());

        // a key nothing matches shows the empty view
        openPlaces();
        search.setText("火星");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The empty view is found through the list's parent, as a sibling of the list.
        View empty = ((View) list.getParent()).findViewById(R.id.emptyView);
        waitFor(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());

        // a search that fails (no server) ends its loading too
        tips.stop();
        search.setText("广场");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Even with the tips server stopped, the search must close its loading dialog, and the
        // empty view stays visible.
        searchEnded();
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void withoutLocationNoPlacesOpenUntilALaterTapLocates() throws Exception {
        pickMark(3, 0);
        click(b.ivSelLocation);
        // With no faked position, the tap opens no popup holding a place list and the address
        // stays blank.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.findViewById(R.id.listView) != null));
        assertEquals("", b.includeMarkQueryStyle1.tvAddress.getText().toString());

        // Once a position exists, a later tap on the same button opens the list popup.
        placeDevice("北京市通州区新华西街60号", "新华西街");
        click(b.ivSelLocation);
        waitFor(() -> ShadowDialog.getShownDialogs().stream().anyMatch(d -> d.findViewById(R.id.listView) != null));
    }

    @Test
    public void styleSixMarksShowTheirOwnTimeAndWeekday() {
        // Category 4 position 5 and category 0 position 5 are the marks bound as
        // includeMarkProjStyle6 and includeMarkWorkStyle6. The first must show a two-digit hour
        // and minute, the second today's weekday as formatted for the China locale.
        pickMark(4, 5);
        assertTrue(b.includeMarkProjStyle6.tvTime.getText().toString().matches("\\d\\d:\\d\\d"));
        pickMark(0, 5);
        assertEquals(new SimpleDateFormat("E", Locale.CHINA).format(new Date()), b.includeMarkWorkStyle6.tvWeek.getText().toString());
    }
}
