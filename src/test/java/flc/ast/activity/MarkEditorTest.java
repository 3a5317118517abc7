/*
 * Tests for the watermark editor and the paths that open it. The shared setup clears the saved
 * album, starts a local WeatherServer and puts its address in the "weather.url" system property,
 * grants location and media permissions, and creates a bare host activity that records started
 * intents. Each editor is built from the intent its starter left on the host or on the album. The
 * data binding of the editor's content view gives direct access to each mark layout. Saves are
 * checked through CollectManager entries, their album type and the saved image's pixels, and
 * tearDown stops the server and clears the paid flag.
 */
package flc.ast.activity;

import static flc.ast.TestViews.click;
import static flc.ast.TestViews.findInLatestDialog;
import static flc.ast.TestViews.launchHome;
import static flc.ast.TestViews.near;
import static flc.ast.TestViews.paidEntry;
import static flc.ast.TestViews.pickMark;
import static flc.ast.TestViews.placeDevice;
import static flc.ast.TestViews.png;
import static flc.ast.TestViews.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.tmg.yang.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import flc.ast.HomeActivity;
import flc.ast.TestViews;
import flc.ast.adapter.MarkListAdapter;
import flc.ast.bean.MarkBean;
import flc.ast.bean.WaterAlbumBean;
import flc.ast.databinding.ActivitySelfDefinedMarkMainBinding;
import flc.ast.databinding.FragmentCameraBinding;
import manager.CollectManager;
import stark.common.basic.event.usersys.UserSysEventProxy;
import store.CollectStore;
import stubs.server.WeatherServer;

/** Jobs 7-10: the watermark editor on one photo, from a template, on a batch, its custom-fields mark, and the paid check in front of them. */
@RunWith(RobolectricTestRunner.class)
public class MarkEditorTest {
    private static final String ADDRESS = "北京市通州区运河东大街1号";
    /**
     * The application is assigned in setUp rather than in a field initializer.
     */
    private Application app;
    private android.app.Activity host;
    private WeatherServer weather;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // CollectManager holds the saved album entries. Clearing it lets the save checks read
        // index 0 or the list size.
        CollectManager.getInstance().delAll();
        weather = new WeatherServer(WeatherServer.DATA);
        weather.start();
        // The server's address goes into the "weather.url" system property, and the tests expect
        // the mark's weather text to come from WeatherServer.DATA.
        System.setProperty("weather.url", weather.address());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        host = Robolectric.setupActivity(android.app.Activity.class);
    }

    @After
    public void tearDown() {
        // The server is stopped so the next test's setUp can start its own.
        weather.stop();
        UserSysEventProxy.getInstance().setPaid(false);
    }

    /** Photos in the public Pictures folder, the last one newest. */
    private List<String> photos(int... colors) throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < colors.length; i++) {
            File file = png(new File(dir, "p" + i + ".png"), 200, 150, colors[i]);
            // Timestamps are one second apart from a fixed base. The album lists newest first, so
            // the last colour appears at position 0, as the album tests expect.
            file.setLastModified(1_600_000_000_000L + i * 1000L);
            paths.add(file.getPath());
        }
        return paths;
    }

    private SelfDefinedMarkMainActivity next(android.app.Activity from) {
        // Passing null means the editor was started from the host.
        Intent intent = shadowOf(from == null ? host : from).getNextStartedActivity();
        assertEquals(SelfDefinedMarkMainActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SelfDefinedMarkMainActivity.class, intent).setup().get();
    }

    private static ActivitySelfDefinedMarkMainBinding binding(SelfDefinedMarkMainActivity editor) {
        // The already inflated root of the content view is bound again to reach its generated
        // binding.
        return androidx.databinding.DataBindingUtil.bind(((android.view.ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0));
    }

    private static int photoColor(SelfDefinedMarkMainActivity editor) {
        Bitmap shown = ((BitmapDrawable) binding(editor).photoView.getDrawable()).getBitmap();
        // The photos are a single colour, so the centre pixel stands for the whole photo.
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    /** The editor on a yellow photo, with the device placed and the mark popup open once the weather is in. */
    private SelfDefinedMarkMainActivity editorWithMarkPopup() throws Exception {
        placeDevice(ADDRESS, null);
        SelfDefinedMarkMainActivity.start(host, photos(Color.YELLOW).get(0));
        SelfDefinedMarkMainActivity editor = next(null);
        ActivitySelfDefinedMarkMainBinding b = binding(editor);
        click(b.tvAddWaterMark);
        // With the device placed, tapping add opens the mark popup at once. The wait then holds
        // until the weather text reaches the style-6 layout, so later checks see it filled in.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        waitFor(() -> "26℃晴".equals(b.includeMarkWorkStyle6.tvWeather.getText().toString()));
        return editor;
    }

    @Test
    public void markWithPlaceDateAndWeatherIsSavedIntoItsAlbum() throws Exception {
        SelfDefinedMarkMainActivity editor = editorWithMarkPopup();
        ActivitySelfDefinedMarkMainBinding b = binding(editor);
        // The mark picked at (0, 5) is the one shown through includeMarkWorkStyle6.
        pickMark(0, 5);
        assertEquals(View.VISIBLE, b.flMark.getVisibility());
        assertEquals(View.VISIBLE, b.includeMarkWorkStyle6.llMark.getVisibility());
        assertEquals(ADDRESS, b.includeMarkWorkStyle6.tvAddress.getText().toString());
        assertEquals(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date()), b.includeMarkWorkStyle6.tvDate.getText().toString());
        // The weekday is formatted in the Chinese locale whatever the default locale is.
        assertEquals(new SimpleDateFormat("E", Locale.CHINA).format(new Date()), b.includeMarkWorkStyle6.tvWeek.getText().toString());
        assertTrue(b.includeMarkWorkStyle6.tvTime.getText().toString().matches("\\d\\d:\\d\\d"));
        assertEquals("26℃晴", b.includeMarkWorkStyle6.tvWeather.getText().toString());

        click(b.ivSave);
        // Saving finishes asynchronously, so the test waits until an entry appears.
        waitFor(() -> !CollectManager.getInstance().getCollectList().isEmpty());
        WaterAlbumBean saved = CollectManager.getInstance().getCollectList().get(0);
        // The single-photo editor saves with album type 0; the template flow saves type 3 and the
        // batch flow type 5.
        assertEquals(0, saved.getAlbumType());
        Bitmap png = BitmapFactory.decodeFile(saved.getImgPath());
        View mark = b.includeMarkWorkStyle6.llMark;
        // The offsets of flMark, flWork and the mark are summed to reach saved-image coordinates,
        // 2 pixels below the mark's top at its horizontal centre. That point must not be yellow,
        // while a point a third of the way down the middle must stay yellow.
        int x = b.flMark.getLeft() + b.flWork.getLeft() + mark.getLeft() + mark.getWidth() / 2;
        int y = b.flMark.getTop() + b.flWork.getTop() + mark.getTop() + 2;
        // The saved image is as wide as flImage, which is why view offsets can be used as pixel
        // coordinates.
        assertEquals(b.flImage.getWidth(), png.getWidth());
        assertFalse(near(Color.YELLOW, png.getPixel(x, y)));
        assertTrue(near(Color.YELLOW, png.getPixel(png.getWidth() / 2, png.getHeight() / 3)));
        assertTrue(editor.isFinishing());
    }

    @Test
    public void withoutLocationNoMarkPopupOpensUntilALaterTapLocates() throws Exception {
        SelfDefinedMarkMainActivity.start(host, photos(Color.YELLOW).get(0));
        SelfDefinedMarkMainActivity editor = next(null);
        click(binding(editor).tvAddWaterMark);
        // Without a placed device, the tap opens no dialog holding a list, and flMark stays
        // hidden.
        assertNull(findInLatestDialog(RecyclerView.class));
        assertEquals(View.GONE, binding(editor).flMark.getVisibility());

        placeDevice(ADDRESS, null);
        click(binding(editor).tvAddWaterMark);
        // Once the device is placed, a later tap opens the mark popup.
        assertNotNull(findInLatestDialog(RecyclerView.class));
    }

    @Test
    public void leavingWhileLocatingStopsTheLocating() throws Exception {
        placeDevice(ADDRESS, null);
        SelfDefinedMarkMainActivity.start(host, photos(Color.YELLOW).get(0));
        ActivityController<SelfDefinedMarkMainActivity> editor = Robolectric.buildActivity(SelfDefinedMarkMainActivity.class, shadowOf(host).getNextStartedActivity()).setup();
        // The tap uses performClick, and the editor is destroyed before the main looper is idled.
        // Any work the tap queued therefore runs after destroy, and no mark popup may appear.
        TestViews.pause();
        binding(editor.get()).tvAddWaterMark.performClick();
        editor.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(findInLatestDialog(RecyclerView.class));
    }

    @Test
    public void templateFromMoreOpensTheAlbumAndTheEditorShowsIt() throws Exception {
        List<String> paths = photos(Color.RED, Color.BLUE);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView grid = more.findViewById(R.id.rvList);
        List<MarkBean> data = ((MarkListAdapter) grid.getAdapter()).getData();
        // Template titles must be unique across the grid.
        assertEquals(data.size(), data.stream().map(MarkBean::getTitle).distinct().count());
        int index = 0;
        while (data.get(index).getCategory() != 3 || data.get(index).getPosition() != 1) index++;
        assertTrue(data.get(index).isHasVip());
        UserSysEventProxy.getInstance().setPaid(true);
        click(grid.getChildAt(index));
        Intent intent = shadowOf(more).getNextStartedActivity();
        // A template opens the album with type 4.
        assertEquals(4, intent.getIntExtra("type", 0));
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class, intent).setup().get();
        RecyclerView photos = album.findViewById(R.id.rvAlbum);
        waitFor(() -> photos.getChildCount() == 2);
        // Child 0 is the newest photo, the blue one at paths index 1.
        click(photos.getChildAt(0));
        click(album.findViewById(R.id.tvConfirm));

        SelfDefinedMarkMainActivity editor = next(album);
        ActivitySelfDefinedMarkMainBinding b = binding(editor);
        assertTrue(near(Color.BLUE, photoColor(editor)));
        // This template shows flQuery with query style 2 and hides style 1.
        assertEquals(View.VISIBLE, b.flQuery.getVisibility());
        assertEquals(View.VISIBLE, b.includeMarkQueryStyle2.llMark.getVisibility());
        assertEquals(View.GONE, b.includeMarkQueryStyle1.llMark.getVisibility());
        assertEquals(new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(new Date()), b.includeMarkQueryStyle2.tvDate.getText().toString());
        assertEquals(paths.get(1), editor.getIntent().getStringExtra("path"));

        click(b.ivSave);
        waitFor(() -> !CollectManager.getInstance().getCollectList().isEmpty());
        assertEquals(3, CollectManager.getInstance().getCollectList().get(0).getAlbumType());
        assertTrue(editor.isFinishing());
        // Saving a template also finishes the album that opened the editor.
        assertTrue(album.isFinishing());
    }

    @Test
    public void customFieldsMarkOpensTheFieldEditorAndShowsTheSelectedFields() throws Exception {
        // With the store empty, the field editor starts from its defaults, nine of them selected.
        CollectStore.getInstance().delAll();
        SelfDefinedMarkMainActivity editor = editorWithMarkPopup();
        ActivitySelfDefinedMarkMainBinding b = binding(editor);
        UserSysEventProxy.getInstance().setPaid(true);
        // The paid mark at (4, 9) starts the field editor for a result.
        pickMark(4, 9);
        Intent intent = shadowOf(editor).getNextStartedActivityForResult().intent;
        assertEquals(EditWaterMarkActivity.class.getName(), intent.getComponent().getClassName());
        EditWaterMarkActivity fields = Robolectric.buildActivity(EditWaterMarkActivity.class, intent).setup().get();
        click(fields.findViewById(R.id.ivSave));
        // The result is handed back by hand: the field editor is built separately, so nothing
        // delivers its result to the waiting editor.
        shadowOf(editor).receiveResult(intent, shadowOf(fields).getResultCode(), shadowOf(fields).getResultIntent());
        assertEquals(View.VISIBLE, b.includeMarkProjStyle10.llMark.getVisibility());
        RecyclerView shown = b.includeMarkProjStyle10.rvOption;
        // The nine rows are the nine preselected defaults. The first row shows the first stored
        // title followed by a colon.
        assertEquals(9, shown.getAdapter().getItemCount());
        assertEquals(CollectStore.getInstance().getCollectList().get(0).getTitle() + ":",
                ((TextView) shown.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    /** Unpaid, no paid entry, VIP template or VIP mark opens or applies anything. */
    @Test
    public void unpaidNoPaidEntryTemplateOrMarkOpens() throws Exception {
        HomeActivity home = launchHome();
        RecyclerView grid = home.findViewById(R.id.rvMark);
        click(home.findViewById(R.id.flSelfDefined));
        click(home.findViewById(R.id.flMultiplyMark));
        click(grid.getChildAt(firstVip(grid)));
        click(home.findViewById(R.id.tvRemoveMark));
        click(home.findViewById(R.id.flImageRemove));
        click(home.findViewById(R.id.flVideoRemove));
        // None of the taps on the paid entries or the VIP template started an activity.
        assertNull(shadowOf(home).getNextStartedActivity());
        home.clickCamera();
        FragmentCameraBinding camera = androidx.databinding.DataBindingUtil.bind((View) home.findViewById(R.id.flCamera).getParent());
        // On the camera page, the VIP mark at (0, 7) stays hidden when unpaid.
        click(camera.ivWaterMark);
        pickMark(0, 7);
        assertEquals(View.GONE, camera.includeMarkWorkStyle8.llMark.getVisibility());

        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView templates = more.findViewById(R.id.rvList);
        click(templates.getChildAt(firstVip(templates)));
        // The VIP template in MoreActivity starts nothing when unpaid.
        assertNull(shadowOf(more).getNextStartedActivity());

        ActivitySelfDefinedMarkMainBinding b = binding(editorWithMarkPopup());
        pickMark(0, 7);
        assertEquals(View.GONE, b.includeMarkWorkStyle8.llMark.getVisibility());
        // In the editor, the VIP mark is not applied either, and flMark stays hidden.
        assertEquals(View.GONE, b.flMark.getVisibility());
    }

    private static int firstVip(RecyclerView grid) {
        List<MarkBean> data = ((MarkListAdapter) grid.getAdapter()).getData();
        int index = 0;
        while (!data.get(index).isHasVip()) index++;
        return index;
    }

    @Test
    public void singlePhotoAlbumNeedsAPick() throws Exception {
        List<String> paths = photos(Color.RED, Color.GREEN);
        Intent opened = paidEntry(R.id.tvSelfDefined, R.id.flSelfDefined, MyAlbumActivity.class);
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class, opened).setup().get();
        RecyclerView photos = album.findViewById(R.id.rvAlbum);
        waitFor(() -> photos.getChildCount() == 2);
        click(album.findViewById(R.id.tvConfirm));
        // Confirming with no photo picked is refused with a toast, and no editor opens.
        assertEquals(app.getString(R.string.no_select_pic_tips), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(album).getNextStartedActivity());

        // Child 1 is the older photo, the red one at paths index 0.
        click(photos.getChildAt(1));
        assertTrue(photos.getChildAt(1).findViewById(R.id.select).isSelected());
        click(album.findViewById(R.id.tvConfirm));
        SelfDefinedMarkMainActivity editor = next(album);
        assertEquals(paths.get(0), editor.getIntent().getStringExtra("path"));
        assertTrue(near(Color.RED, photoColor(editor)));
        assertEquals(app.getString(R.string.self_water_mark_title), binding(editor).tvTitle.getText().toString());
    }

    @Test
    public void batchOfTwoToNinePhotosIsMarkedOneByOne() throws Exception {
        int[] colors = new int[10];
        Arrays.fill(colors, Color.GRAY);
        // The three newest photos are red, green and blue, so positions 0 to 2 show them in that
        // order.
        colors[9] = Color.RED;
        colors[8] = Color.GREEN;
        colors[7] = Color.BLUE;
        photos(colors);
        Intent opened = paidEntry(R.id.tvSelfDefined, R.id.flMultiplyMark, MyAlbumActivity.class);
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class, opened).setup().get();
        RecyclerView photos = album.findViewById(R.id.rvAlbum);
        waitFor(() -> photos.getChildCount() == 10);
        click(photos.getChildAt(0));
        click(album.findViewById(R.id.tvConfirm));
        // A single photo is too few for a batch and is refused.
        assertEquals(app.getString(R.string.max_big_two_img_tips), ShadowToast.getTextOfLatestToast());
        for (int i = 1; i < 10; i++) click(photos.getChildAt(i));
        // Tapping photos 1 to 9 tries for a tenth selection. The tenth is refused, so photo 9
        // stays unselected and nine stay selected.
        assertEquals(app.getString(R.string.max_add_9_tips), ShadowToast.getTextOfLatestToast());
        assertFalse(photos.getChildAt(9).findViewById(R.id.select).isSelected());
        // Deselecting photos 3 to 8 leaves 0, 1 and 2: red, green and blue.
        for (int i = 3; i < 9; i++) click(photos.getChildAt(i));
        click(album.findViewById(R.id.tvConfirm));

        SelfDefinedMarkMainActivity editor = next(album);
        ActivitySelfDefinedMarkMainBinding b = binding(editor);
        assertEquals(app.getString(R.string.multiply_water_mark_title), b.tvTitle.getText().toString());
        assertEquals(3, b.rvPhoto.getChildCount());
        assertTrue(near(Color.RED, photoColor(editor)));

        click(b.rvPhoto.getChildAt(0).findViewById(R.id.ivDelete));
        // Deleting the first (red) photo needs the confirm popup, after which green and blue
        // remain.
        click(findInLatestDialog(ConfirmPopupView.class).tv_confirm);
        assertEquals(2, b.rvPhoto.getChildCount());

        click(b.rvPhoto.getChildAt(1));
        // Tapping the second row, blue, marks it with its selector and shows it in the editor.
        assertEquals(View.VISIBLE, b.rvPhoto.getChildAt(1).findViewById(R.id.selector).getVisibility());
        assertTrue(near(Color.BLUE, photoColor(editor)));
        click(b.ivSave);
        waitFor(() -> CollectManager.getInstance().getCollectList().size() == 1);
        assertEquals(5, CollectManager.getInstance().getCollectList().get(0).getAlbumType());
        assertTrue(new File(CollectManager.getInstance().getCollectList().get(0).getImgPath()).isFile());
        // The batch save stores one entry of type 5 with a real file, and the editor stays open.
        assertFalse(editor.isFinishing());
    }
}
