package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Holds the self-defined fragment views: four frame layouts, an image, two layouts, a recycler
 * list and two texts.
 */
public abstract class FragmentSelfDefinedBinding extends ViewDataBinding
{
    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final FrameLayout frameLayout4;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final StkRecycleView recycleView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    /**
     * All ten arguments are stored unchanged, in parameter order.
     */
    public FragmentSelfDefinedBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout frameLayout1, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, StkRecycleView recycleView, TextView textView1, TextView textView2)
    {
        super(bindingComponent, root, localFieldCount);

        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.recycleView = recycleView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
