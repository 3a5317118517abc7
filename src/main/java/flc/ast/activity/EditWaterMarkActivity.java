/*
 * Edits the list of watermark fields, each a DivMarkBean with a title, a content text and a
 * selected flag. getData loads the list from CollectStore and hands it to ContentAdapter. When the
 * store is empty, it first seeds eleven defaults and stores them. Tapping a title toggles
 * selection under a ten-item cap, tapping the content opens an input dialog, and the add-option
 * popup appends new fields. Edits live only in the adapter until Save, which replaces the whole
 * store with the adapter's list.
 */
package flc.ast.activity;

import common.CollectionUtils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.tmg.yang.R;

import util.DateFormatUtil;

import flc.ast.BaseAc;
import flc.ast.adapter.ContentAdapter;
import flc.ast.bean.DivMarkBean;
import flc.ast.databinding.ActivityEditWaterMarkBinding;
import flc.ast.popup.SelfOptionPopup;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

import store.CollectStore;

public class EditWaterMarkActivity extends BaseAc<ActivityEditWaterMarkBinding> {

    /**
     * Holds the working copy of the fields; hasSelectOption, canSelectMore and Save all read its
     * data.
     */
    private ContentAdapter mContentAdapter;

    /**
     * Started for a result, so the caller can react once the screen closes.
     */
    public static void startRet(Activity activity, int code) {
        activity.startActivityForResult(IntentUtil.getIntent(activity, EditWaterMarkActivity.class), code);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_edit_water_mark;
    }

    @Override
    public void initView() {
        //data
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mContentAdapter = new ContentAdapter();
        mDataBinding.rvList.setAdapter(mContentAdapter);
        mContentAdapter.setOnItemClickListener(this);
        // Only these two child views report clicks; onItemClickCallback tells them apart by id.
        mContentAdapter.addChildClickViewIds(R.id.tvContent, R.id.tvTitle);
        mContentAdapter.setOnItemChildClickListener(this);
        mDataBinding.llAddOption.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getData();
    }

    public final void getData() {
        // Whatever the store returns is shown as is; the defaults below are built only when it is
        // empty.
        List<DivMarkBean> dataList = CollectStore.getInstance().getCollectList();
        if (CollectionUtils.isEmpty(dataList)) {
            dataList = new ArrayList<>();
            // The array needs at least eleven titles, or titles[10] throws.
            String[] titles = getResources().getStringArray(R.array.water_edit_arr);
            // Defaults: the first nine fields start selected and the last two unselected, so a
            // fresh list sits under the ten-item cap. The date field gets today's date.
            dataList.add(new DivMarkBean(titles[0], "自定义", true));
            dataList.add(new DivMarkBean(titles[1], DateFormatUtil.format(System.currentTimeMillis(), "yyyy/MM/dd"), true));
            dataList.add(new DivMarkBean(titles[2], "晴天", true));
            dataList.add(new DivMarkBean(titles[3], "北京市-通州区", true));
            dataList.add(new DivMarkBean(titles[4], "28.657787°N，112.765435°E", true));
            dataList.add(new DivMarkBean(titles[5], "", true));
            dataList.add(new DivMarkBean(titles[6], "", true));
            dataList.add(new DivMarkBean(titles[7], "", true));
            dataList.add(new DivMarkBean(titles[8], "", true));
            dataList.add(new DivMarkBean(titles[9], "", false));
            dataList.add(new DivMarkBean(titles[10], "", false));

            // Defaults are written to the store at once, so the next visit reads them back instead
            // of seeding again.
            for (DivMarkBean bean : dataList) {
                CollectStore.getInstance().add(bean);
            }
        }

        mContentAdapter.setList(dataList);
        // The result is marked OK as soon as the list loads, so the caller gets RESULT_OK even if
        // the user leaves without saving.
        setResult(RESULT_OK);
    }

    /**
     * Returns on the first selected field; an empty list or no selection gives false, which blocks
     * Save.
     */
    private boolean hasSelectOption() {
        for (DivMarkBean bean : mContentAdapter.getData()) {
            if (bean.isSelected()) {
                return true;
            }
        }
        return false;
    }

    //最多允许选择 十个
    private boolean canSelectMore() {
        // Counts the selected fields. With 9 selected it returns true and a tenth may be picked;
        // with 10 it returns false. Only selecting consults it, so deselecting is always allowed.
        int selectedCount = 0;
        for (DivMarkBean bean : mContentAdapter.getData()) {
            if (bean.isSelected()) {
                selectedCount++;
            }
        }
        return selectedCount < 10;
    }

    /**
     * tvTitle toggles the field's selection and asks canSelectMore only when turning it on.
     * tvContent opens the text editor, and any other view does nothing.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.tvTitle) {
            if (mContentAdapter.getItem(position).isSelected()) {
                mContentAdapter.getItem(position).setSelected(false);
            } else {
                if (canSelectMore()) {
                    mContentAdapter.getItem(position).setSelected(true);
                } else {
                    ToastUtils.showShort(R.string.max_select_ten_tips);
                }
            }
            // Full refresh after every title tap, including when the cap blocked the change.
            mContentAdapter.notifyDataSetChanged();
        } else if (view.getId() == R.id.tvContent) {
            showInputContentPopup(position);
        }
    }

    private void showInputContentPopup(int position) {
        // The prompt embeds the field's title. The position is captured, so the confirm callback
        // edits that same row.
        new XPopup.Builder(mContext).asInputConfirm(getString(R.string.prompt_tips), getString(R.string.please_input_left_tips) + mContentAdapter.getItem(position).getTitle() + getString(R.string.content_right_tips), new OnInputConfirmListener() {
            @Override
            public void onConfirm(String text) {
                if (!TextUtils.isEmpty(text)) {
                    // Accepts 1 to 15 characters as counted by String.length. A 15-character text
                    // is stored, 16 is rejected with a toast, and empty input gets a different
                    // toast.
                    if (text.length() <= 15) {
                        mContentAdapter.getItem(position).setDesc(text);
                        // Only the adapter row changes here; the store is updated on Save.
                        mContentAdapter.notifyItemChanged(position);
                    } else {
                        ToastUtils.showShort(R.string.content_too_long_please_check_tips);
                    }
                } else {
                    ToastUtils.showShort(R.string.not_input_content_tips);
                }
            }
        }).show();
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSave) {
            // The store is cleared first and then refilled in adapter order, so afterwards it
            // holds exactly the adapter's list. Unselected fields are saved too, with their flag
            // false.
            if (hasSelectOption()) {//判断是否选中了选项
                CollectStore.getInstance().delAll();
                for (DivMarkBean bean : mContentAdapter.getData()) {
                    CollectStore.getInstance().add(bean);
                }
                // The result is set before leaving so the caller receives it.
                setResult(RESULT_OK);
                onBackPressed();
                ToastUtils.showShort(R.string.save_success_tips);
            } else {
                ToastUtils.showShort(R.string.no_select_option);
            }
        } else if (view.getId() == R.id.llAddOption) {
            showOptionPopup();
        }
    }

    private void showOptionPopup() {
        SelfOptionPopup popup = new SelfOptionPopup(mContext);
        // The new field joins the list being edited (selected while fewer than ten are); Save stores it.
        popup.setListener(new SelfOptionPopup.OptionListener() {
            @Override
            public void onOptionAdd(String title, String content) {
                mContentAdapter.addData(new DivMarkBean(title, content, canSelectMore()));
            }
        });
        // The popup is destroyed on dismiss, so each tap builds a fresh SelfOptionPopup.
        new XPopup.Builder(mContext)
                .dismissOnTouchOutside(true)
                .hasShadowBg(true)
                .hasBlurBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(popup).show();
    }
}
