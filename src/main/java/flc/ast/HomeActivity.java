/*
 * Adds the three pages to flContainer in one transaction, then shows one requested page type at a
 * time by comparing each page's getPageType() with it. mPages and mTabs are kept in the same
 * order: index i of one pairs with index i of the other, and a tab's index plus one is the page
 * type it asks for. Startup asks for page type 1.
 */
package flc.ast;

import android.app.FragmentTransaction;
import android.view.View;

import com.tmg.yang.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.RemoveMarkFragment;
import flc.ast.fragment.SelfDefinedFragment;

import java.util.Arrays;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;

/**
 * The launcher: three pages (custom watermark home, camera, watermark removal) switched by the bottom bar.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    private List<BaseNoModelFragment<?>> mPages;
    private List<View> mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // This order must match mTabs and the page types 1 to 3, because showPage and
        // onClickCallback pair them by index.
        mPages = Arrays.asList(new SelfDefinedFragment(), new CameraFragment(), new RemoveMarkFragment());
        mTabs = Arrays.asList(mDataBinding.tvSelfDefined, mDataBinding.tvCamera, mDataBinding.tvRemoveMark);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (BaseNoModelFragment<?> page : mPages) {
            transaction.add(R.id.flContainer, page);
        }
        // commitNow adds the pages right away, so showPage below can hide them without waiting.
        transaction.commitNow();
        for (View tab : mTabs) {
            tab.setOnClickListener(this);
        }
        showPage(1);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        // The first tab gives type 1 and the third gives type 3; a view not in mTabs gives indexOf
        // -1, and so type 0.
        showPage(mTabs.indexOf(view) + 1);
    }

    /** Shows the camera page. */
    public void clickCamera() {
        showPage(2);
    }

    /** Shows the page of the page type (1 custom watermark, 2 camera, 3 watermark removal). */
    private void showPage(int pageType) {
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < mPages.size(); i++) {
            // A tab's highlight follows its page's type, not the tab index: tab i is selected only
            // when page i has the requested type.
            boolean shown = mPages.get(i).getPageType() == pageType;
            if (shown) transaction.show(mPages.get(i));
            else transaction.hide(mPages.get(i));
            mTabs.get(i).setSelected(shown);
        }
        transaction.commitNow();
    }
}
