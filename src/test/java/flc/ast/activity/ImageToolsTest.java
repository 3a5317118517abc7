/*
 * Robolectric tests for the image tools: crop, colour adjust, puzzle merge and watermark removal.
 * Each tool is started from a bare caller activity through its static starter. open() takes the
 * intent the caller recorded, checks its target and builds that activity from it. result() waits
 * for the activity to finish and decodes the image named by the "path" extra of its result. Source
 * pictures come from TestViews.png, and results are checked by sampling pixels with near rather
 * than by exact values. The screen qualifier fixes a 360x640 dp screen for every test.
 */
package flc.ast.activity;

import static flc.ast.TestViews.click;
import static flc.ast.TestViews.near;
import static flc.ast.TestViews.paidEntry;
import static flc.ast.TestViews.png;
import static flc.ast.TestViews.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Environment;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.isseiaoki.simplecropview.CropImageView;
import com.tmg.yang.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.adapter.PuzzleLayoutAdapter;
import flc.ast.adapter.PuzzleLayoutItemViewHolder;
import stark.common.basic.event.usersys.UserSysEventProxy;
import util.BitmapUtil;
import util.StoragePathUtil;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class ImageToolsTest {
    private final File dir = RuntimeEnvironment.getApplication().getFilesDir();
    /**
     * The starters record their intent on this bare activity, and open() reads it back from there.
     */
    private final Activity caller = Robolectric.buildActivity(Activity.class).setup().get();

    @After
    public void tearDown() {
        // The paid flag is cleared after every test, so a test that sets it does not change the
        // next one.
        UserSysEventProxy.getInstance().setPaid(false);
    }

    private <T extends Activity> T open(Class<T> cls) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one recorded
        // start.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static Bitmap result(Activity activity) throws Exception {
        // The result code and intent are read only after the activity has finished, which is why
        // the wait comes first.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // If the result has no "path" extra, or the file cannot be decoded, this returns null and
        // the caller's size checks fail.
        return BitmapFactory.decodeFile(shadowOf(activity).getResultIntent().getStringExtra("path"));
    }

    private static String toast(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void cropAtOneToOneReturnsTheSquareOfThatArea() throws Exception {
        // A 200x100 picture, red on the left and blue on the right, as the pixel checks below
        // expect.
        File src = png(new File(dir, "two.png"), 200, 100, Color.RED, Color.BLUE, 100, 0, 200, 100);
        ImageCropActivity.startRet(caller, src.getPath(), 1);
        ImageCropActivity crop = open(ImageCropActivity.class);
        click(crop.findViewById(R.id.ivSave));
        // Saving before a ratio is chosen is refused with the not-crop toast, and the activity
        // does not finish.
        assertEquals(toast(R.string.not_crop_img_tips), ShadowToast.getTextOfLatestToast());

        RecyclerView ratios = crop.findViewById(R.id.rv_ratio);
        // Item 2 of the ratio list is the 1:1 ratio this test crops with. Its title turns selected
        // when tapped.
        click(ratios.getChildAt(2));
        assertTrue(ratios.getChildAt(2).findViewById(R.id.title).isSelected());
        click(crop.findViewById(R.id.ivSave));
        Bitmap cut = result(crop);
        // A centred 100-pixel square on a 200-pixel-wide source covers x 50 to 150. Output x 0 to
        // 49 comes from the red half and x 50 to 99 from the blue half, which the samples at 5,
        // 45, 55 and 95 check.
        assertEquals(100, cut.getWidth());
        assertEquals(100, cut.getHeight());
        assertTrue(near(Color.RED, cut.getPixel(5, 50)));
        assertTrue(near(Color.RED, cut.getPixel(45, 50)));
        assertTrue(near(Color.BLUE, cut.getPixel(55, 50)));
        assertTrue(near(Color.BLUE, cut.getPixel(95, 50)));
    }

    @Test
    public void raisingBrightnessReturnsABrighterPicture() throws Exception {
        File src = png(new File(dir, "grey.png"), 60, 40, Color.rgb(100, 80, 60));
        ImageColorAdjustActivity.startRet(caller, src.getPath(), 2);
        ImageColorAdjustActivity adjust = open(ImageColorAdjustActivity.class);
        click(adjust.findViewById(R.id.ivSave));
        // Saving with no change shows the no-modify toast instead of returning a picture.
        assertEquals(toast(R.string.no_modify_tips), ShadowToast.getTextOfLatestToast());

        click(adjust.findViewById(R.id.tvLight));
        SeekBar light = adjust.findViewById(R.id.sbLight);
        // The brightness bar starts at 50. Moving it to 75 is expected to scale each channel by
        // 1.5, so (100, 80, 60) becomes (150, 120, 90).
        assertEquals(50, light.getProgress());
        light.setProgress(75);
        click(adjust.findViewById(R.id.ivSave));
        Bitmap out = result(adjust);
        assertEquals(60, out.getWidth());
        assertTrue(near(Color.rgb(150, 120, 90), out.getPixel(30, 20)));
    }

    @Test
    public void puzzleOfTwoAndOfFourKeepsEveryPictureInAnotherLayoutAndSavesToTheGallery() throws Exception {
        File gallery = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.YELLOW};
        // The same flow runs for two and for four pictures, each picture in its own colour.
        for (int count : new int[]{2, 4}) {
            List<String> paths = new ArrayList<>();
            for (int i = 0; i < count; i++) paths.add(png(new File(dir, count + "p" + i + ".png"), 80, 60, colors[i]).getPath());
            ImageMergeActivity.start(caller, paths);
            ImageMergeActivity merge = open(ImageMergeActivity.class);
            // The pictures load into mBmpList asynchronously. Choosing a layout before all of them
            // are in would leave pieces empty.
            waitFor(() -> merge.mBmpList.size() == count);

            RecyclerView layouts = merge.findViewById(R.id.rvList);
            // Layout 1 is tapped so the saved picture uses a layout other than the first. Every
            // colour must still appear in it.
            click(layouts.getChildAt(1));
            // The gallery is listed before saving so that exactly one new file can be found
            // afterwards by difference.
            List<File> before = gallery.exists() ? Arrays.asList(gallery.listFiles()) : new ArrayList<>();
            click(merge.findViewById(R.id.ivSave));
            waitFor(merge::isFinishing);
            assertEquals(toast(R.string.save_sys_gallery_tip), ShadowToast.getTextOfLatestToast());
            List<File> saved = new ArrayList<>(Arrays.asList(gallery.listFiles()));
            saved.removeAll(before);
            assertEquals(1, saved.size());
            Bitmap picture = BitmapFactory.decodeFile(saved.get(0).getPath());
            // holds samples a 6-pixel grid, so each picture's piece must cover at least one sample
            // point.
            for (int i = 0; i < count; i++) assertTrue("colour " + i + " of " + count, holds(picture, colors[i]));
        }
    }

    @Test
    public void tappingTheLayoutThatTheSelectedLayoutsRecycledItemNowShowsAppliesIt() throws Exception {
        List<String> paths = new ArrayList<>(Arrays.asList(png(new File(dir, "top.png"), 80, 60, Color.RED).getPath(),
                png(new File(dir, "bottom.png"), 80, 60, Color.GREEN).getPath()));
        ImageMergeActivity.start(caller, paths);
        ImageMergeActivity merge = open(ImageMergeActivity.class);
        waitFor(() -> merge.mBmpList.size() == 2);
        RecyclerView layouts = merge.findViewById(R.id.rvList);
        // the selected first layout scrolls away and RecyclerView binds its item again for the last layout,
        // two pieces one above the other
        PuzzleLayoutItemViewHolder item = (PuzzleLayoutItemViewHolder) layouts.findViewHolderForAdapterPosition(0);
        ((PuzzleLayoutAdapter) layouts.getAdapter()).onBindViewHolder(item, 3);
        // The tapped item was first bound to layout 0 and is now bound to layout 3. The tap must
        // apply layout 3, with red on top and green below, and mark the item as selected.
        click(item.itemView);
        assertTrue(item.selectView.isSelected());
        Bitmap shown = BitmapUtil.captureBitmap(merge.mPuzzleView);
        // The samples sit a quarter in from opposite corners, so each falls inside one piece
        // whatever the exact split line.
        assertTrue(near(Color.RED, shown.getPixel(shown.getWidth() * 3 / 4, shown.getHeight() / 4)));
        assertTrue(near(Color.GREEN, shown.getPixel(shown.getWidth() / 4, shown.getHeight() * 3 / 4)));
    }

    private static boolean holds(Bitmap bitmap, int color) {
        // Sampling starts at 2 and steps by 6 in both directions, which reads about one pixel in
        // 36.
        for (int y = 2; y < bitmap.getHeight(); y += 6) {
            for (int x = 2; x < bitmap.getWidth(); x += 6) {
                if (near(color, bitmap.getPixel(x, y))) return true;
            }
        }
        return false;
    }

    private static boolean light(Bitmap bitmap, int x, int y) {
        int c = bitmap.getPixel(x, y);
        // All three channels above 200 count as light, so an erased area filled back towards white
        // passes while black does not.
        return Color.red(c) > 200 && Color.green(c) > 200 && Color.blue(c) > 200;
    }

    @Test
    public void erasingFillsTheFramedAreaAgainOnTheResultAndSavesIntoTheRecords() throws Exception {
        // The media permissions let the album list the public Pictures folder, where the source
        // picture is written.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // A 120x100 white picture with two black blocks, whose positions the checks below expect
        // around (30, 30) and (80, 60).
        File src = png(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "mark.png"),
                120, 100, Color.WHITE, Color.BLACK, 20, 20, 40, 40, 70, 50, 90, 70);
        // paidEntry gives the intent that the home screen's remove-mark entry starts for the
        // album.
        Intent opened = paidEntry(R.id.tvRemoveMark, R.id.flImageRemove, MyAlbumActivity.class);
        MyAlbumActivity album = Robolectric.buildActivity(MyAlbumActivity.class, opened).setup().get();
        RecyclerView photos = album.findViewById(R.id.rvAlbum);
        waitFor(() -> photos.getChildCount() == 1);
        click(photos.getChildAt(0));
        // Confirming the only photo starts the remover with that photo's path.
        click(album.findViewById(R.id.tvConfirm));
        Intent intent = shadowOf(album).getNextStartedActivity();
        assertEquals(src.getPath(), intent.getStringExtra("path"));
        ImageRemoveMarkActivity remove = Robolectric.buildActivity(ImageRemoveMarkActivity.class, intent).setup().get();
        CropImageView view = remove.findViewById(R.id.cropImageView);

        // The frame covers only the first block, 15 to 45 on both axes. The tap replaces the shown
        // bitmap once the work is done, which the wait detects by reference.
        view.setActualCropRect(new RectF(15, 15, 45, 45));
        Bitmap shown = view.getImageBitmap();
        click(remove.findViewById(R.id.btPicChange));
        waitFor(() -> view.getImageBitmap() != shown);
        Bitmap once = view.getImageBitmap();
        assertTrue(light(once, 30, 30));
        // Only the framed block changes; the second block, outside the frame, stays dark.
        assertTrue(!light(once, 80, 60));

        // The second pass works on the result of the first, so both blocks end up light.
        view.setActualCropRect(new RectF(65, 45, 95, 75));
        click(remove.findViewById(R.id.btPicChange));
        waitFor(() -> view.getImageBitmap() != once);
        assertTrue(light(view.getImageBitmap(), 30, 30));
        assertTrue(light(view.getImageBitmap(), 80, 60));

        // a plain file where the records folder goes: the save fails and the page stays
        File records = new File(StoragePathUtil.getStoragePath() + "/myRecord");
        // createNewFile returning true also shows that nothing existed at that path before.
        assertTrue(records.createNewFile());
        click(remove.findViewById(R.id.ivSave));
        waitFor(() -> toast(R.string.save_failure_tips1).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(remove.isFinishing());
        // The failed save wrote nothing into the plain file, which is still empty.
        assertEquals(0, records.length());
        assertTrue(records.delete());

        click(remove.findViewById(R.id.ivSave));
        waitFor(remove::isFinishing);
        assertEquals(toast(R.string.save_my_record_tips), ShadowToast.getTextOfLatestToast());
        // A successful save also finishes the album that opened the remover.
        assertTrue(album.isFinishing());
        File[] files = records.listFiles();
        // Exactly one record is saved, and it carries both erasures.
        assertEquals(1, files.length);
        Bitmap saved = BitmapFactory.decodeFile(files[0].getPath());
        assertTrue(light(saved, 30, 30) && light(saved, 80, 60));
    }
}
