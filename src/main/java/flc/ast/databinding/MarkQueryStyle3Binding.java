/*
 * Holds one public final reference, a LinearLayout, set once by a subclass constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MarkQueryStyle3Binding extends ViewDataBinding
{
    @NonNull
    public final LinearLayout llMark;

    /**
     * There are no TextViews here, and only llMark is stored after ViewDataBinding is built.
     */
    public MarkQueryStyle3Binding(Object bindingComponent, View root, int localFieldCount, LinearLayout llMark)
    {
        super(bindingComponent, root, localFieldCount);
        this.llMark = llMark;
    }
}
