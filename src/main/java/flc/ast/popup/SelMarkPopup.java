/*
 * Bottom sheet that lets the user pick a mark template from a horizontal tab strip and a
 * two-column grid, then reports the choice to a MarkSelectListener. onCreate binds the layout,
 * fills the tabs from the mark_arr string array and shows the combined list. Tapping a tab swaps
 * the grid contents to one category loader. Tapping a grid item or the clear icon dismisses the
 * popup before calling the listener. showAll must be set before the popup is created, because
 * getAllData reads it when onCreate first fills the grid and again on each tap of tab 0.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.core.BottomPopupView;
import com.tmg.yang.R;

import flc.ast.adapter.MarkListAdapter;
import flc.ast.adapter.MarkTabAdapter;
import flc.ast.bean.MarkBean;
import flc.ast.databinding.PopupSelMarkStyleBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.utils.RandomUtil;

public class SelMarkPopup extends BottomPopupView {

    /**
     * Grid adapter; assigned in onCreate and read by the tab click handler, which only runs after
     * onCreate has finished, so it is set by then.
     */
    public MarkListAdapter listAdapter;

    /**
     * Receives the selection or cancel; may stay null, in which case taps only dismiss the popup.
     */
    public MarkSelectListener listener;

    /**
     * When true, getAllData puts one extra bean ahead of the rest; it affects only the combined
     * list (tab 0), not the per-category tabs.
     */
    public boolean showAll;

    public SelMarkPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_sel_mark_style;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        PopupSelMarkStyleBinding binding = DataBindingUtil.bind(getPopupImplView());
        //tab
        binding.rvTab.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        MarkTabAdapter tabAdapter = new MarkTabAdapter();
        binding.rvTab.setAdapter(tabAdapter);
        // Tab position is the index into mark_arr; the click handler below handles only positions
        // 0 to 5, so any further entry would highlight without changing the grid.
        tabAdapter.setList(Arrays.asList(getContext().getResources().getStringArray(R.array.mark_arr)));
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Stores the highlight index and redraws every tab so the previous highlight
                // clears.
                tabAdapter.selectedPosition = position;
                tabAdapter.notifyDataSetChanged();
                // Tab 0 shows the combined list; tabs 1 to 5 show the category whose number is the
                // tab position minus one, e.g. tab 3 loads getGreenData with category 2.
                switch (position) {
                    case 0:
                        listAdapter.setList(getAllData());
                        break;
                    case 1:
                        listAdapter.setList(getWorkData());
                        break;
                    case 2:
                        listAdapter.setList(getFoodData());
                        break;
                    case 3:
                        listAdapter.setList(getGreenData());
                        break;
                    case 4:
                        listAdapter.setList(getQueryData());
                        break;
                    case 5:
                        listAdapter.setList(getProjData());
                        break;
                }
            }
        });
        //list
        binding.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        listAdapter = new MarkListAdapter();
        binding.rvList.setAdapter(listAdapter);
        listAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Dismisses before the null check so a tap always closes the popup even when no
                // listener is set.
                dismiss();
                if (listener == null) return;
                // Sends the bean's category, its index within that category and its VIP flag, not
                // the grid position; in the combined list grid cell 0 can hold any bean, e.g.
                // category 1, index 3, VIP true.
                listener.onMarkSelected(listAdapter.getItem(position).getCategory(), listAdapter.getItem(position).getPosition(), listAdapter.getItem(position).isHasVip());
            }
        });
        // Fills the grid at startup with the same combined content that tab 0 loads.
        listAdapter.setList(getAllData());
        //清除
        binding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing also dismisses first, then calls onCancel instead of onMarkSelected.
                dismiss();
                if (listener == null) return;
                listener.onCancel();
            }
        });
    }

    public void setListener(MarkSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Callback contract: type is the MarkBean category (0 to 4 here), position is the index within
     * that category's title array, isVip is the bean's flag.
     */
    public interface MarkSelectListener {
        void onMarkSelected(int type, int position, boolean isVip);

        void onCancel();
    }

    /**
     * Builds every mark of all five categories, 31 beans, and passes them through
     * RandomUtil.randomSortList. With showAll true, one extra bean (proj3 image, category 4, index
     * 9, VIP) is placed first and the randomized beans follow, giving 32 items; with showAll false
     * the 31 randomized beans are returned.
     */
    private List<MarkBean> getAllData() {
        List<MarkBean> allBeanList;
        List<MarkBean> vipBeanList;
        String[] titleArr;
        if (showAll) {
            allBeanList = new ArrayList<>();
            vipBeanList = new ArrayList<>();
            titleArr = getResources().getStringArray(R.array.proj_arr);
            // The extra bean sits outside the list given to RandomUtil, so it stays at index 0; it
            // reads titleArr[9], which needs proj_arr to hold at least ten entries, while tab 5
            // uses only the first nine.
            vipBeanList.add(new MarkBean(R.drawable.proj3, 4, 9, true, titleArr[9]));
        } else {
            allBeanList = new ArrayList<>();
            // vipBeanList is only read again when showAll is true, so on this path the alias is
            // not used.
            vipBeanList = allBeanList;
        }

        //打卡
        titleArr = getResources().getStringArray(R.array.punch_arr);
        // Each MarkBean takes image, category, index within the category, VIP flag and title; the
        // index also selects the title from the category's string array, so that array needs at
        // least as many entries as beans.
        allBeanList.add(new MarkBean(R.drawable.work1, 0, 0, false, titleArr[0]));
        allBeanList.add(new MarkBean(R.drawable.work2, 0, 1, false, titleArr[1]));
        allBeanList.add(new MarkBean(R.drawable.work3, 0, 2, false, titleArr[2]));
        allBeanList.add(new MarkBean(R.drawable.work4, 0, 3, false, titleArr[3]));
        allBeanList.add(new MarkBean(R.drawable.work5, 0, 4, false, titleArr[4]));
        allBeanList.add(new MarkBean(R.drawable.work6, 0, 5, false, titleArr[5]));
        allBeanList.add(new MarkBean(R.drawable.work7, 0, 6, false, titleArr[6]));
        // From index 7 on, work beans are flagged VIP.
        allBeanList.add(new MarkBean(R.drawable.work8, 0, 7, true, titleArr[7]));
        allBeanList.add(new MarkBean(R.drawable.work9, 0, 8, true, titleArr[8]));
        allBeanList.add(new MarkBean(R.drawable.work10, 0, 9, true, titleArr[9]));
        allBeanList.add(new MarkBean(R.drawable.work11, 0, 10, true, titleArr[10]));
        allBeanList.add(new MarkBean(R.drawable.work12, 0, 11, true, titleArr[11]));

        //食品
        titleArr = getResources().getStringArray(R.array.food_arr);
        allBeanList.add(new MarkBean(R.drawable.food1, 1, 0, false, titleArr[0]));
        allBeanList.add(new MarkBean(R.drawable.food2, 1, 1, false, titleArr[1]));
        allBeanList.add(new MarkBean(R.drawable.food3, 1, 2, false, titleArr[2]));
        allBeanList.add(new MarkBean(R.drawable.food4, 1, 3, true, titleArr[3]));

        //绿色
        titleArr = getResources().getStringArray(R.array.green_arr);
        allBeanList.add(new MarkBean(R.drawable.green1, 2, 0, false, titleArr[0]));
        allBeanList.add(new MarkBean(R.drawable.green2, 2, 1, false, titleArr[1]));
        allBeanList.add(new MarkBean(R.drawable.green3, 2, 2, false, titleArr[2]));

        //查询
        titleArr = getResources().getStringArray(R.array.query_arr);
        allBeanList.add(new MarkBean(R.drawable.query1, 3, 0, false, titleArr[0]));
        allBeanList.add(new MarkBean(R.drawable.query2, 3, 1, true, titleArr[1]));
        allBeanList.add(new MarkBean(R.drawable.query3, 3, 2, false, titleArr[2]));

        //项目
        titleArr = getResources().getStringArray(R.array.proj_arr);
        allBeanList.add(new MarkBean(R.drawable.proj1, 4, 0, false, titleArr[0]));
        allBeanList.add(new MarkBean(R.drawable.proj2, 4, 1, true, titleArr[1]));
        allBeanList.add(new MarkBean(R.drawable.proj3, 4, 2, false, titleArr[2]));
        allBeanList.add(new MarkBean(R.drawable.proj4, 4, 3, false, titleArr[3]));
        allBeanList.add(new MarkBean(R.drawable.proj5, 4, 4, false, titleArr[4]));
        allBeanList.add(new MarkBean(R.drawable.proj6, 4, 5, false, titleArr[5]));
        allBeanList.add(new MarkBean(R.drawable.proj7, 4, 6, false, titleArr[6]));
        allBeanList.add(new MarkBean(R.drawable.proj8, 4, 7, false, titleArr[7]));
        allBeanList.add(new MarkBean(R.drawable.proj9, 4, 8, false, titleArr[8]));

        // Callers get this returned list, not allBeanList; its order comes from RandomUtil.
        List<MarkBean> randomAllBeanList = RandomUtil.randomSortList(allBeanList);
        // Re-checks showAll because only in this case is vipBeanList a separate list already
        // holding the pinned bean.
        if (showAll) {
            vipBeanList.addAll(randomAllBeanList);
            return vipBeanList;
        }
        return randomAllBeanList;
    }

    /**
     * Same work beans as in getAllData, in fixed order and without the randomizing step; used by
     * tab 1. Each call builds a fresh list.
     */
    private List<MarkBean> getWorkData() {
        List<MarkBean> allBeanList;
        String[] titleArr;
        allBeanList = new ArrayList<>();
        //打卡
        titleArr = getResources().getStringArray(R.array.punch_arr);
        allBeanList.add(new MarkBean(R.drawable.work1, 0, 0, false, titleArr[0]));
        allBeanList.add(new MarkBean(R.drawable.work2, 0, 1, false, titleArr[1]));
        allBeanList.add(new MarkBean(R.drawable.work3, 0, 2, false, titleArr[2]));
        allBeanList.add(new MarkBean(R.drawable.work4, 0, 3, false, titleArr[3]));
        allBeanList.add(new MarkBean(R.drawable.work5, 0, 4, false, titleArr[4]));
        allBeanList.add(new MarkBean(R.drawable.work6, 0, 5, false, titleArr[5]));
        allBeanList.add(new MarkBean(R.drawable.work7, 0, 6, false, titleArr[6]));
        allBeanList.add(new MarkBean(R.drawable.work8, 0, 7, true, titleArr[7]));
        allBeanList.add(new MarkBean(R.drawable.work9, 0, 8, true, titleArr[8]));
        allBeanList.add(new MarkBean(R.drawable.work10, 0, 9, true, titleArr[9]));
        allBeanList.add(new MarkBean(R.drawable.work11, 0, 10, true, titleArr[10]));
        allBeanList.add(new MarkBean(R.drawable.work12, 0, 11, true, titleArr[11]));
        return allBeanList;
    }

    /**
     * Food category (1), four beans, only the last one VIP; used by tab 2.
     */
    private List<MarkBean> getFoodData() {
        List<MarkBean> allBeanList;
        String[] titleArr;
        allBeanList = new ArrayList<>();
        //食品
        titleArr = getResources().getStringArray(R.array.food_arr);
        allBeanList.add(new MarkBean(R.drawable.food1, 1, 0, false, titleArr[0]));
        allBeanList.add(new MarkBean(R.drawable.food2, 1, 1, false, titleArr[1]));
        allBeanList.add(new MarkBean(R.drawable.food3, 1, 2, false, titleArr[2]));
        allBeanList.add(new MarkBean(R.drawable.food4, 1, 3, true, titleArr[3]));
        return allBeanList;
    }

    /**
     * Green category (2), three beans, none VIP; used by tab 3.
     */
    private List<MarkBean> getGreenData() {
        List<MarkBean> allBeanList;
        String[] titleArr;
        allBeanList = new ArrayList<>();
        //绿色
        titleArr = getResources().getStringArray(R.array.green_arr);
        allBeanList.add(new MarkBean(R.drawable.green1, 2, 0, false, titleArr[0]));
        allBeanList.add(new MarkBean(R.drawable.green2, 2, 1, false, titleArr[1]));
        allBeanList.add(new MarkBean(R.drawable.green3, 2, 2, false, titleArr[2]));
        return allBeanList;
    }

    /**
     * Query category (3), three beans, only index 1 VIP; used by tab 4.
     */
    private List<MarkBean> getQueryData() {
        List<MarkBean> allBeanList;
        String[] titleArr;
        allBeanList = new ArrayList<>();
        //查询
        titleArr = getResources().getStringArray(R.array.query_arr);
        allBeanList.add(new MarkBean(R.drawable.query1, 3, 0, false, titleArr[0]));
        allBeanList.add(new MarkBean(R.drawable.query2, 3, 1, true, titleArr[1]));
        allBeanList.add(new MarkBean(R.drawable.query3, 3, 2, false, titleArr[2]));
        return allBeanList;
    }

    /**
     * Project category (4), nine beans from the first nine proj_arr titles, only index 1 VIP; used
     * by tab 5. The index-9 bean appears only in the combined list with showAll.
     */
    private List<MarkBean> getProjData() {
        List<MarkBean> allBeanList;
        String[] titleArr;
        allBeanList = new ArrayList<>();
        //项目
        titleArr = getResources().getStringArray(R.array.proj_arr);
        allBeanList.add(new MarkBean(R.drawable.proj1, 4, 0, false, titleArr[0]));
        allBeanList.add(new MarkBean(R.drawable.proj2, 4, 1, true, titleArr[1]));
        allBeanList.add(new MarkBean(R.drawable.proj3, 4, 2, false, titleArr[2]));
        allBeanList.add(new MarkBean(R.drawable.proj4, 4, 3, false, titleArr[3]));
        allBeanList.add(new MarkBean(R.drawable.proj5, 4, 4, false, titleArr[4]));
        allBeanList.add(new MarkBean(R.drawable.proj6, 4, 5, false, titleArr[5]));
        allBeanList.add(new MarkBean(R.drawable.proj7, 4, 6, false, titleArr[6]));
        allBeanList.add(new MarkBean(R.drawable.proj8, 4, 7, false, titleArr[7]));
        allBeanList.add(new MarkBean(R.drawable.proj9, 4, 8, false, titleArr[8]));
        return allBeanList;
    }
}
