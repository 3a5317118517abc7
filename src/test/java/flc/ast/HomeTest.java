package flc.ast;

import static flc.ast.TestViews.click;
import static flc.ast.TestViews.png;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tmg.yang.R;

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
import util.StoragePathUtil;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class HomeTest {
    private Application app;
    private HomeActivity home;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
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
            assertEquals(fragment.getClass().getSimpleName(), shown.isInstance(fragment), !fragment.isHidden());
        }
    }

    private Intent opened(Class<?> cls) {
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private void assertAlbumMode(int mode) {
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
        assertEquals(31, adapter.getItemCount());
        assertEquals(31, adapter.getData().stream().map(MarkBean::getTitle).distinct().count());
        int free = 0;
        while (adapter.getItem(free).isHasVip()) free++;
        MarkBean template = adapter.getItem(free);
        click(marks.getChildAt(free));
        assertAlbumMode(4);
        assertEquals(template.getCategory(), MyAlbumActivity.sCategory);
        assertEquals(template.getPosition(), MyAlbumActivity.sPos);
    }

    @Test
    public void removalPageListsTheRecordsAndOpensItsEntries() throws Exception {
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
        assertEquals(record.getPath(), open.getData().getPath());

        click(view.findViewById(R.id.tvMore));
        opened(MyRecordActivity.class);
    }
}
