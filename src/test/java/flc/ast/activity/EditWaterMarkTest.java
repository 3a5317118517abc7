/*
 * Robolectric tests for the watermark field editor activity. Each test empties the collect store,
 * opens the activity and checks the list it builds, either from stored DivMarkBean fields or from
 * its defaults. The checks cover the selection limit, the validation toasts for content and for
 * new fields, and the save path that writes the list back and finishes with RESULT_OK. The helpers
 * find views by row position and drive the input popups through the shared TestViews click and
 * dialog lookup.
 */
package flc.ast.activity;

import static flc.ast.TestViews.click;
import static flc.ast.TestViews.findInLatestDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.tmg.yang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import flc.ast.bean.DivMarkBean;
import flc.ast.popup.SelfOptionPopup;
import store.CollectStore;

@RunWith(RobolectricTestRunner.class)
public class EditWaterMarkTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private EditWaterMarkActivity activity;

    @Before
    public void setUp() {
        // The tests expect the activity to build its list from CollectStore. Emptying the store
        // first means each test starts from the first-visit defaults unless it seeds the store
        // itself.
        CollectStore.getInstance().delAll();
    }

    private EditWaterMarkActivity open() {
        // The activity is kept in the field so row() can reach its list. setup() runs create,
        // start and resume, so the RecyclerView is laid out before any row is read.
        return activity = Robolectric.buildActivity(EditWaterMarkActivity.class).setup().get();
    }

    private TextView row(int position, int id) {
        // getChildAt indexes the attached child views, not adapter positions. It matches a row
        // only while every row is laid out; the tests read up to index 11.
        return ((RecyclerView) activity.findViewById(R.id.rvList)).getChildAt(position).findViewById(id);
    }

    private void assertToast(int id) {
        // Only the newest toast is compared, so a test checks each toast right after the action
        // that should raise it.
        assertEquals(app.getString(id), ShadowToast.getTextOfLatestToast());
    }

    private void enterContent(int position, String text) {
        click(row(position, R.id.tvContent));
        InputConfirmPopupView popup = findInLatestDialog(InputConfirmPopupView.class);
        // The text goes straight into the popup's field and the popup's own confirm is tapped, so
        // the activity's validation runs as it would for typed input.
        popup.et_input.setText(text);
        click(popup.tv_confirm);
    }

    private void addOption(SelfOptionPopup popup, String title, String content) {
        ((EditText) popup.findViewById(R.id.etTitle)).setText(title);
        ((EditText) popup.findViewById(R.id.etContent)).setText(content);
        // The same popup instance is reused across calls. A rejected entry leaves it open for the
        // next attempt.
        click(popup.findViewById(R.id.tvConfirm));
    }

    @Test
    public void firstVisitStoresElevenDefaultsAndAllowsAtMostTenSelected() {
        open();
        List<DivMarkBean> stored = CollectStore.getInstance().getCollectList();
        assertEquals(11, stored.size());
        // Nine of the eleven defaults start selected. The clicks below expect that selecting row 9
        // brings the count to ten, and that row 10 is then refused with the limit toast and stays
        // unselected.
        assertEquals(9, stored.stream().filter(DivMarkBean::isSelected).count());
        assertEquals(11, ((RecyclerView) activity.findViewById(R.id.rvList)).getChildCount());

        click(row(9, R.id.tvTitle));
        assertTrue(row(9, R.id.tvTitle).isSelected());
        click(row(10, R.id.tvTitle));
        assertFalse(row(10, R.id.tvTitle).isSelected());
        assertToast(R.string.max_select_ten_tips);
    }

    @Test
    public void contentIsEditedAndFieldAddedThenSaveStoresTheList() {
        open();
        // A 16-character entry is refused and a 15-character one is accepted, which puts the limit
        // at 15. An empty entry is also refused and leaves the row's previous text in place.
        enterContent(0, "1234567890123456");
        assertToast(R.string.content_too_long_please_check_tips);
        enterContent(0, "");
        assertToast(R.string.not_input_content_tips);
        assertEquals("自定义", row(0, R.id.tvContent).getText().toString());
        enterContent(0, "123456789012345");
        assertEquals("123456789012345", row(0, R.id.tvContent).getText().toString());

        click(activity.findViewById(R.id.llAddOption));
        SelfOptionPopup popup = findInLatestDialog(SelfOptionPopup.class);
        addOption(popup, "", "A");
        assertToast(R.string.input_title_tips);
        // Content made of a single space is refused with the same toast as missing content.
        addOption(popup, "Site", " ");
        assertToast(R.string.input_content_tips);
        // Reusing the first default title raises the duplicate-title toast. No row is added, so
        // the list stays at 11 rows.
        addOption(popup, app.getResources().getStringArray(R.array.water_edit_arr)[0], "A");
        assertToast(R.string.title_exist_please_check_tips);
        assertEquals(11, ((RecyclerView) activity.findViewById(R.id.rvList)).getChildCount());
        // A valid pair closes the popup and appends the field as the twelfth row, index 11.
        addOption(popup, "Site", "North gate");
        assertFalse(popup.isShow());
        assertEquals("Site", row(11, R.id.tvTitle).getText().toString());
        assertEquals("North gate", row(11, R.id.tvContent).getText().toString());

        click(activity.findViewById(R.id.ivSave));
        List<DivMarkBean> stored = CollectStore.getInstance().getCollectList();
        // Saving stores all twelve rows in list order, including the edited content of row 0 and
        // the new field at the end.
        assertEquals(12, stored.size());
        assertEquals("123456789012345", stored.get(0).getDesc());
        assertEquals("Site", stored.get(11).getTitle());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void saveWithNoFieldSelectedIsRefused() {
        // One unselected field is seeded before opening. The list then shows only that row, and no
        // field is selected.
        CollectStore.getInstance().add(new DivMarkBean("Site", "North gate", false));
        open();
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rvList)).getChildCount());
        click(activity.findViewById(R.id.ivSave));
        // With nothing selected, save shows the no-select toast and the activity stays open.
        assertToast(R.string.no_select_option);
        assertFalse(activity.isFinishing());
    }
}
