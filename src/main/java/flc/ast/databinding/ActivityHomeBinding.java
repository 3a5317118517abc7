/*
 * Abstract binding for the home layout. It holds the page container and the three tab views,
 * passes the component, root and field count to ViewDataBinding, and stores the views it is given.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding
{
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView tvCamera;

    @NonNull
    public final TextView tvRemoveMark;

    @NonNull
    public final TextView tvSelfDefined;

    /**
     * Parameters follow the alphabetical order of the view ids, the same order as binding slots 1
     * to 4 in the implementation.
     */
    public ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flContainer, TextView tvCamera, TextView tvRemoveMark, TextView tvSelfDefined)
    {
        super(bindingComponent, root, localFieldCount);

        this.flContainer = flContainer;
        this.tvCamera = tvCamera;
        this.tvRemoveMark = tvRemoveMark;
        this.tvSelfDefined = tvSelfDefined;
    }
}
