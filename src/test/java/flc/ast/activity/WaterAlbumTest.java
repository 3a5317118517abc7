/*
 * Checks the watermark album pages against entries stored through CollectManager, which is emptied
 * before each test and then filled with three solid-colour PNGs. Entries are grouped by their
 * first constructor value, which indexes the watermark title array, so the two category-0 images
 * form one album and the category-4 image another. The main test follows the album list into the
 * detail page, where a tap outside edit mode opens an image. Edit mode there deletes the selected
 * images from disk and from the store after confirmation. The second test expects the empty hint
 * when the store is empty.
 */
package flc.ast.activity;

import static flc.ast.TestViews.click;
import static flc.ast.TestViews.findInLatestDialog;
import static flc.ast.TestViews.near;
import static flc.ast.TestViews.png;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.tmg.yang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.bean.WaterAlbumBean;
import manager.CollectManager;

@RunWith(RobolectricTestRunner.class)
public class WaterAlbumTest {
    private Application app;
    private File punch1;
    private File punch2;
    private File proj;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The store keeps entries across tests, so it is cleared before the files are made; the
        // empty-store test depends on this.
        CollectManager.getInstance().delAll();
        File dir = app.getFilesDir();
        punch1 = png(new File(dir, "punch1.png"), 40, 30, Color.RED);
        punch2 = png(new File(dir, "punch2.png"), 40, 30, Color.GREEN);
        proj = png(new File(dir, "proj.png"), 40, 30, Color.BLUE);
    }

    /**
     * Adds a category-4 entry between the two category-0 ones. The album list must still show
     * category 0 first with a count of 2 and punch1's red as its cover, the first entry added to
     * that category.
     */
    private void store() {
        CollectManager.getInstance().add(new WaterAlbumBean(0, punch1.getPath()));
        CollectManager.getInstance().add(new WaterAlbumBean(4, proj.getPath()));
        CollectManager.getInstance().add(new WaterAlbumBean(0, punch2.getPath()));
    }

    /**
     * Samples pixel (1,1) of the displayed bitmap; every image is a single colour, so any inner
     * pixel identifies which file became the cover.
     */
    private static int coverColor(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getPixel(1, 1);
    }

    @Test
    public void albumsListCategoriesAndOpenDetailWhereSelectedImagesAreDeleted() {
        store();
        WaterAlbumActivity album = Robolectric.buildActivity(WaterAlbumActivity.class).setup().get();
        RecyclerView list = album.findViewById(R.id.rvList);
        // One row per category, in index order 0 then 4, whatever order the entries were added in.
        assertEquals(2, list.getChildCount());
        String[] titles = app.getResources().getStringArray(R.array.watermark_arr);
        View punch = list.getChildAt(0);
        assertEquals(titles[0], ((TextView) punch.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("2", ((TextView) punch.findViewById(R.id.tvCount)).getText().toString());
        assertTrue(near(Color.RED, coverColor(punch.findViewById(R.id.ivCover))));
        View projAlbum = list.getChildAt(1);
        assertEquals(titles[4], ((TextView) projAlbum.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("1", ((TextView) projAlbum.findViewById(R.id.tvCount)).getText().toString());
        assertTrue(near(Color.BLUE, coverColor(projAlbum.findViewById(R.id.ivCover))));

        click(punch);
        Intent intent = shadowOf(album).getNextStartedActivity();
        assertEquals(WaterAlbumDetailActivity.class.getName(), intent.getComponent().getClassName());
        WaterAlbumDetailActivity detail = Robolectric.buildActivity(WaterAlbumDetailActivity.class, intent).setup().get();
        assertEquals(titles[0], ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        RecyclerView images = detail.findViewById(R.id.rvList);
        assertEquals(2, images.getChildCount());

        // a tap outside edit mode opens the image
        click(images.getChildAt(1));
        // Row 1 must be punch2, the second category-0 entry added, so the detail list keeps the
        // order of addition.
        Intent view = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(punch2.getPath(), view.getData().getPath());

        click(detail.findViewById(R.id.ivEdit));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tvDelete).getVisibility());
        click(detail.findViewById(R.id.tvDelete));
        assertEquals(app.getString(R.string.no_select_pic_tips), ShadowToast.getTextOfLatestToast());

        // Selects row 0, which is punch1. Confirming must delete that file and its store entry
        // only, leaving two of the three entries, one detail row and the delete button hidden
        // again.
        click(images.getChildAt(0));
        assertTrue(images.getChildAt(0).findViewById(R.id.icon).isSelected());
        click(detail.findViewById(R.id.tvDelete));
        click(findInLatestDialog(ConfirmPopupView.class).tv_confirm);

        assertFalse(punch1.exists());
        assertTrue(punch2.exists());
        assertEquals(2, CollectManager.getInstance().getCollectList().size());
        assertEquals(1, images.getChildCount());
        assertEquals(View.GONE, detail.findViewById(R.id.tvDelete).getVisibility());
        assertEquals(app.getString(R.string.delete_success_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyStoreShowsTheEmptyHint() {
        WaterAlbumActivity album = Robolectric.buildActivity(WaterAlbumActivity.class).setup().get();
        assertEquals(View.VISIBLE, album.findViewById(R.id.tvNotData).getVisibility());
        assertEquals(View.GONE, album.findViewById(R.id.rvList).getVisibility());
    }
}
