/*
 * Base activity that binds its layout, routes clicks to overridable callbacks and owns one
 * reusable progress dialog. onCreate(Bundle) sets mContext and binds the layout id from the
 * abstract onCreate(), then calls initView before initData, so both can use mDataBinding. Item
 * clicks and item-child clicks arrive in the same onItemClickCallback, so a subclass cannot tell
 * them apart from the callback alone.
 */
package flc.ast;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the app's screens: binds the layout that onCreate() names, then runs initView and initData.
 * View clicks go to onClickCallback, item and child clicks of the lists to onItemClickCallback.
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends Activity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;
    /**
     * Bound to the main looper, so a delayed dismissal runs on the UI thread whichever thread
     * scheduled it.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Must run before initView and initData, because both read mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    /** The layout of the screen. */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    /**
     * Creates the non-cancelable dialog on first use and reuses it afterwards; a later call only
     * replaces the message and shows it again.
     */
    public void showDialog(String msg) {
        if (mDialog == null) {
            mDialog = new ProgressDialog(this);
            mDialog.setCancelable(false);
        }
        mDialog.setMessage(msg);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
    }

    /**
     * Nothing cancels the posted dismissal, so a dialog shown again before delayMs has passed is
     * still closed when the delay ends.
     */
    public void dismissDialog(long delayMs) {
        mHandler.postDelayed(this::dismissDialog, delayMs);
    }
}
