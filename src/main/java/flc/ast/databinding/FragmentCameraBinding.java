package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.view.ReadyView;

/**
 * Holds the camera screen views: the camera preview, seven frame and image views, and one included
 * binding per mark style.
 */
public abstract class FragmentCameraBinding extends ViewDataBinding
{
    @NonNull
    public final CameraView cameraView;

    @NonNull
    public final FrameLayout frameLayout1;

    @NonNull
    public final FrameLayout frameLayout2;

    @NonNull
    public final FrameLayout frameLayout3;

    @NonNull
    public final FrameLayout frameLayout4;

    @NonNull
    public final FrameLayout frameLayout5;

    @NonNull
    public final FrameLayout frameLayout6;

    @NonNull
    public final FrameLayout frameLayout7;

    /**
     * Each mark style binding is an included layout; grouping follows the style family name, with
     * one to twelve styles per family.
     */
    @NonNull
    public final MarkFoodStyle1Binding markFoodStyle1;

    @NonNull
    public final MarkFoodStyle2Binding markFoodStyle2;

    @NonNull
    public final MarkFoodStyle3Binding markFoodStyle3;

    @NonNull
    public final MarkFoodStyle4Binding markFoodStyle4;

    @NonNull
    public final MarkGreenStyle1Binding markGreenStyle1;

    @NonNull
    public final MarkGreenStyle2Binding markGreenStyle2;

    @NonNull
    public final MarkGreenStyle3Binding markGreenStyle3;

    @NonNull
    public final MarkProjStyle1Binding markProjStyle1;

    /**
     * Fields are in name-sorted order, so style 10 sits before style 2; keep this in mind when
     * matching constructor arguments.
     */
    @NonNull
    public final MarkProjStyle10Binding markProjStyle10;

    @NonNull
    public final MarkProjStyle2Binding markProjStyle2;

    @NonNull
    public final MarkProjStyle3Binding markProjStyle3;

    @NonNull
    public final MarkProjStyle4Binding markProjStyle4;

    @NonNull
    public final MarkProjStyle5Binding markProjStyle5;

    @NonNull
    public final MarkProjStyle6Binding markProjStyle6;

    @NonNull
    public final MarkProjStyle7Binding markProjStyle7;

    @NonNull
    public final MarkProjStyle8Binding markProjStyle8;

    @NonNull
    public final MarkProjStyle9Binding markProjStyle9;

    @NonNull
    public final MarkQueryStyle1Binding markQueryStyle1;

    @NonNull
    public final MarkQueryStyle2Binding markQueryStyle2;

    @NonNull
    public final MarkQueryStyle3Binding markQueryStyle3;

    @NonNull
    public final MarkWorkStyle1Binding markWorkStyle1;

    @NonNull
    public final MarkWorkStyle10Binding markWorkStyle10;

    @NonNull
    public final MarkWorkStyle11Binding markWorkStyle11;

    @NonNull
    public final MarkWorkStyle12Binding markWorkStyle12;

    @NonNull
    public final MarkWorkStyle2Binding markWorkStyle2;

    @NonNull
    public final MarkWorkStyle3Binding markWorkStyle3;

    @NonNull
    public final MarkWorkStyle4Binding markWorkStyle4;

    @NonNull
    public final MarkWorkStyle5Binding markWorkStyle5;

    @NonNull
    public final MarkWorkStyle6Binding markWorkStyle6;

    @NonNull
    public final MarkWorkStyle7Binding markWorkStyle7;

    @NonNull
    public final MarkWorkStyle8Binding markWorkStyle8;

    @NonNull
    public final MarkWorkStyle9Binding markWorkStyle9;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView4;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final ImageView imageView6;

    @NonNull
    public final ImageView imageView7;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final LinearLayout linearLayout1;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final ReadyView readyView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    /**
     * The constructor takes textView3 and textView4 but stores neither; only textView1 and
     * textView2 become fields.
     */
    public FragmentCameraBinding(Object bindingComponent, View root, int localFieldCount, CameraView cameraView, FrameLayout frameLayout1, FrameLayout frameLayout2, FrameLayout frameLayout3, FrameLayout frameLayout4, FrameLayout frameLayout5, FrameLayout frameLayout6, FrameLayout frameLayout7, MarkFoodStyle1Binding markFoodStyle1, MarkFoodStyle2Binding markFoodStyle2, MarkFoodStyle3Binding markFoodStyle3, MarkFoodStyle4Binding markFoodStyle4, MarkGreenStyle1Binding markGreenStyle1, MarkGreenStyle2Binding markGreenStyle2, MarkGreenStyle3Binding markGreenStyle3, MarkProjStyle1Binding markProjStyle1, MarkProjStyle10Binding markProjStyle10, MarkProjStyle2Binding markProjStyle2, MarkProjStyle3Binding markProjStyle3, MarkProjStyle4Binding markProjStyle4, MarkProjStyle5Binding markProjStyle5, MarkProjStyle6Binding markProjStyle6, MarkProjStyle7Binding markProjStyle7, MarkProjStyle8Binding markProjStyle8, MarkProjStyle9Binding markProjStyle9, MarkQueryStyle1Binding markQueryStyle1, MarkQueryStyle2Binding markQueryStyle2, MarkQueryStyle3Binding markQueryStyle3, MarkWorkStyle1Binding markWorkStyle1, MarkWorkStyle10Binding markWorkStyle10, MarkWorkStyle11Binding markWorkStyle11, MarkWorkStyle12Binding markWorkStyle12, MarkWorkStyle2Binding markWorkStyle2, MarkWorkStyle3Binding markWorkStyle3, MarkWorkStyle4Binding markWorkStyle4, MarkWorkStyle5Binding markWorkStyle5, MarkWorkStyle6Binding markWorkStyle6, MarkWorkStyle7Binding markWorkStyle7, MarkWorkStyle8Binding markWorkStyle8, MarkWorkStyle9Binding markWorkStyle9, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, RelativeLayout relativeLayout, LinearLayout linearLayout1, LinearLayout linearLayout2, ReadyView readyView, TextView textView1, TextView textView2, TextView textView3, TextView textView4)
    {
        // The superclass gets only the component, root and local field count; every view below is
        // assigned once here.
        super(bindingComponent, root, localFieldCount);

        this.cameraView = cameraView;
        this.frameLayout1 = frameLayout1;
        this.frameLayout2 = frameLayout2;
        this.frameLayout3 = frameLayout3;
        this.frameLayout4 = frameLayout4;
        this.frameLayout5 = frameLayout5;
        this.frameLayout6 = frameLayout6;
        this.frameLayout7 = frameLayout7;
        // Included bindings are stored in the same sorted order as their parameters.
        this.markFoodStyle1 = markFoodStyle1;
        this.markFoodStyle2 = markFoodStyle2;
        this.markFoodStyle3 = markFoodStyle3;
        this.markFoodStyle4 = markFoodStyle4;
        this.markGreenStyle1 = markGreenStyle1;
        this.markGreenStyle2 = markGreenStyle2;
        this.markGreenStyle3 = markGreenStyle3;
        this.markProjStyle1 = markProjStyle1;
        this.markProjStyle10 = markProjStyle10;
        this.markProjStyle2 = markProjStyle2;
        this.markProjStyle3 = markProjStyle3;
        this.markProjStyle4 = markProjStyle4;
        this.markProjStyle5 = markProjStyle5;
        this.markProjStyle6 = markProjStyle6;
        this.markProjStyle7 = markProjStyle7;
        this.markProjStyle8 = markProjStyle8;
        this.markProjStyle9 = markProjStyle9;
        this.markQueryStyle1 = markQueryStyle1;
        this.markQueryStyle2 = markQueryStyle2;
        this.markQueryStyle3 = markQueryStyle3;
        this.markWorkStyle1 = markWorkStyle1;
        this.markWorkStyle10 = markWorkStyle10;
        this.markWorkStyle11 = markWorkStyle11;
        this.markWorkStyle12 = markWorkStyle12;
        this.markWorkStyle2 = markWorkStyle2;
        this.markWorkStyle3 = markWorkStyle3;
        this.markWorkStyle4 = markWorkStyle4;
        this.markWorkStyle5 = markWorkStyle5;
        this.markWorkStyle6 = markWorkStyle6;
        this.markWorkStyle7 = markWorkStyle7;
        this.markWorkStyle8 = markWorkStyle8;
        this.markWorkStyle9 = markWorkStyle9;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.relativeLayout = relativeLayout;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.readyView = readyView;
        this.textView1 = textView1;
        this.textView2 = textView2;
    }
}
