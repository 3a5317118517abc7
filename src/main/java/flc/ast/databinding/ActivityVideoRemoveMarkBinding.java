/*
 * Holds final references to the four views of one screen: a StkEditText, a back ImageView, a
 * StkTextView and a KWebView. Callers reach them without any view lookup. A subclass finds the
 * views in the inflated layout and passes them to the constructor, which stores each one once
 * after the ViewDataBinding base is set up.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.stark.watermark.lib.video.ui.KWebView;

import stark.common.basic.view.StkEditText;
import stark.common.basic.view.StkTextView;

public abstract class ActivityVideoRemoveMarkBinding extends ViewDataBinding
{
    @NonNull
    public final StkEditText etExtractContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final StkTextView tvExtractConfirm;

    @NonNull
    public final KWebView webView;

    public ActivityVideoRemoveMarkBinding(Object bindingComponent, View root, int localFieldCount, StkEditText etExtractContent, ImageView ivBack, StkTextView tvExtractConfirm, KWebView webView)
    {
        super(bindingComponent, root, localFieldCount);

        this.etExtractContent = etExtractContent;
        this.ivBack = ivBack;
        this.tvExtractConfirm = tvExtractConfirm;
        this.webView = webView;
    }
}
