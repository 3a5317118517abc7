/*
 * Drives the record list screen under Robolectric against PNG files written into the app's record
 * folder. The first test checks three things: each file is listed under its modified date, a tap
 * outside edit mode opens that file with a view intent, and edit mode deletes the selected files
 * once the delete is confirmed. The second test checks that a folder holding only a text file
 * shows the empty view and hides the list. Each test writes its files before building the
 * activity, and its assertions read the list straight after setup.
 */
package flc.ast.activity;

import static flc.ast.TestViews.click;
import static flc.ast.TestViews.findInLatestDialog;
import static flc.ast.TestViews.png;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.ConfirmPopupView;
import com.tmg.yang.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import stark.common.basic.utils.FileUtil;

@RunWith(RobolectricTestRunner.class)
public class MyRecordTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** A record saved as the removal jobs save them, modified on the given day. */
    private File record(int year, int month, int day) throws Exception {
        File file = png(new File(FileUtil.generateFilePath("/myRecord", ".png")), 20, 20, Color.RED);
        // GregorianCalendar months start at 0, so month - 1 converts the 1-based argument. For
        // example, record(2024, 3, 4) stamps 4 March 2024 at local midnight, which the list is
        // expected to show as 2024-03-04.
        file.setLastModified(new GregorianCalendar(year, month - 1, day).getTimeInMillis());
        return file;
    }

    /**
     * Reads the date label of the row-th laid-out child, so it only reaches rows that are
     * attached; the test asserts three of them first.
     */
    private static String date(RecyclerView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.date)).getText().toString();
    }

    @Test
    public void recordsAreListedWithDatesOpenedAndSelectedOnesDeleted() throws Exception {
        // Keys are the dates the list should print, so any row's date text maps back to its file
        // whatever order the activity sorts them in; the set comparison below is order-free for
        // the same reason.
        Map<String, File> byDate = new HashMap<>();
        byDate.put("2024-01-02", record(2024, 1, 2));
        byDate.put("2024-03-04", record(2024, 3, 4));
        byDate.put("2024-05-06", record(2024, 5, 6));
        MyRecordActivity activity = Robolectric.buildActivity(MyRecordActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvRecord);
        assertEquals(View.GONE, activity.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(3, list.getChildCount());
        assertEquals(byDate.keySet(), new HashSet<>(Arrays.asList(date(list, 0), date(list, 1), date(list, 2))));

        // Outside edit mode a tap must launch a view intent whose data path is that row's file.
        click(list.getChildAt(0));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(byDate.get(date(list, 0)).getPath(), view.getData().getPath());

        // Edit mode shows the selection marks, and pressing delete with nothing chosen must only
        // toast the no-selection tip.
        click(activity.findViewById(R.id.ivEdit));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.select).getVisibility());
        click(activity.findViewById(R.id.tvDelete));
        assertEquals(app.getString(R.string.no_select_pic_tips), ShadowToast.getTextOfLatestToast());

        // Files are captured by row now, because after the deletion the surviving row is compared
        // with the file that was third.
        File first = byDate.get(date(list, 0)), second = byDate.get(date(list, 1)), kept = byDate.get(date(list, 2));
        click(list.getChildAt(0));
        click(list.getChildAt(1));
        assertTrue(list.getChildAt(1).findViewById(R.id.select).isSelected());
        click(activity.findViewById(R.id.tvDelete));
        // Deleting waits for the confirm popup, and its confirm button carries it out. Afterwards
        // both chosen files are gone, one row is left, the delete button is hidden and the success
        // toast shows.
        click(findInLatestDialog(ConfirmPopupView.class).tv_confirm);

        assertFalse(first.exists());
        assertFalse(second.exists());
        assertTrue(kept.exists());
        assertEquals(1, list.getChildCount());
        assertEquals(kept, byDate.get(date(list, 0)));
        assertEquals(View.GONE, activity.findViewById(R.id.tvDelete).getVisibility());
        assertEquals(app.getString(R.string.delete_success_tips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void folderWithoutRecordsShowsTheEmptyView() throws Exception {
        // The only file in the record folder has a .txt extension, and the activity is expected
        // not to count it as a record.
        File note = new File(FileUtil.generateFilePath("/myRecord", ".txt"));
        assertTrue(note.createNewFile());
        MyRecordActivity activity = Robolectric.buildActivity(MyRecordActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llEmpty).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvRecord).getVisibility());
    }
}
