/*
 * Collects final references to the named parts of a camera screen. These are a CameraView from the
 * otaliastudios CameraView library, seven FrameLayouts, 32 nested binding objects of the
 * MarkFoodStyle, MarkGreenStyle, MarkProjStyle, MarkQueryStyle and MarkWorkStyle types, seven
 * ImageViews, three layout containers, a ReadyView and two TextViews. A subclass resolves them
 * from the inflated layout and passes them all to the single constructor, which stores each one
 * after the ViewDataBinding base is built. No methods are declared; callers read the public fields
 * directly.
 */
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

public abstract class FragmentCameraBinding extends ViewDataBinding
{
    /**
     * Stored exactly as passed; no camera setup or lifecycle handling happens here.
     */
    @NonNull
    public final CameraView cameraView;

    /**
     * The seven FrameLayouts are separate fields. Nothing in this class ties a frame to the nested
     * bindings whose type names share a word with it.
     */
    @NonNull
    public final FrameLayout flCamera;

    @NonNull
    public final FrameLayout flFood;

    @NonNull
    public final FrameLayout flGreen;

    @NonNull
    public final FrameLayout flMark;

    @NonNull
    public final FrameLayout flProj;

    @NonNull
    public final FrameLayout flQuery;

    @NonNull
    public final FrameLayout flWork;

    /**
     * Each include field holds a binding object rather than a view. There are five families: Food
     * has 4, Green 3, Proj 10, Query 3 and Work 12.
     */
    @NonNull
    public final MarkFoodStyle1Binding includeMarkFoodStyle1;

    @NonNull
    public final MarkFoodStyle2Binding includeMarkFoodStyle2;

    @NonNull
    public final MarkFoodStyle3Binding includeMarkFoodStyle3;

    @NonNull
    public final MarkFoodStyle4Binding includeMarkFoodStyle4;

    @NonNull
    public final MarkGreenStyle1Binding includeMarkGreenStyle1;

    @NonNull
    public final MarkGreenStyle2Binding includeMarkGreenStyle2;

    @NonNull
    public final MarkGreenStyle3Binding includeMarkGreenStyle3;

    /**
     * Names sort as text, so Style10 sits right after Style1 and before Style2. The constructor
     * parameters follow the same order, so a new style must be inserted at the matching place in
     * both the fields and the parameter list.
     */
    @NonNull
    public final MarkProjStyle1Binding includeMarkProjStyle1;

    @NonNull
    public final MarkProjStyle10Binding includeMarkProjStyle10;

    @NonNull
    public final MarkProjStyle2Binding includeMarkProjStyle2;

    @NonNull
    public final MarkProjStyle3Binding includeMarkProjStyle3;

    @NonNull
    public final MarkProjStyle4Binding includeMarkProjStyle4;

    @NonNull
    public final MarkProjStyle5Binding includeMarkProjStyle5;

    @NonNull
    public final MarkProjStyle6Binding includeMarkProjStyle6;

    @NonNull
    public final MarkProjStyle7Binding includeMarkProjStyle7;

    @NonNull
    public final MarkProjStyle8Binding includeMarkProjStyle8;

    @NonNull
    public final MarkProjStyle9Binding includeMarkProjStyle9;

    @NonNull
    public final MarkQueryStyle1Binding includeMarkQueryStyle1;

    @NonNull
    public final MarkQueryStyle2Binding includeMarkQueryStyle2;

    @NonNull
    public final MarkQueryStyle3Binding includeMarkQueryStyle3;

    /**
     * Work styles 10, 11 and 12 likewise come between Style1 and Style2, in the fields and in the
     * parameters alike.
     */
    @NonNull
    public final MarkWorkStyle1Binding includeMarkWorkStyle1;

    @NonNull
    public final MarkWorkStyle10Binding includeMarkWorkStyle10;

    @NonNull
    public final MarkWorkStyle11Binding includeMarkWorkStyle11;

    @NonNull
    public final MarkWorkStyle12Binding includeMarkWorkStyle12;

    @NonNull
    public final MarkWorkStyle2Binding includeMarkWorkStyle2;

    @NonNull
    public final MarkWorkStyle3Binding includeMarkWorkStyle3;

    @NonNull
    public final MarkWorkStyle4Binding includeMarkWorkStyle4;

    @NonNull
    public final MarkWorkStyle5Binding includeMarkWorkStyle5;

    @NonNull
    public final MarkWorkStyle6Binding includeMarkWorkStyle6;

    @NonNull
    public final MarkWorkStyle7Binding includeMarkWorkStyle7;

    @NonNull
    public final MarkWorkStyle8Binding includeMarkWorkStyle8;

    @NonNull
    public final MarkWorkStyle9Binding includeMarkWorkStyle9;

    /**
     * The seven ImageViews are consecutive parameters of the same type. Passing two of them in
     * swapped order still compiles but silently puts each view in the other's field.
     */
    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final ImageView ivPicShoot;

    @NonNull
    public final ImageView ivReversal;

    @NonNull
    public final ImageView ivSelLocation;

    @NonNull
    public final ImageView ivVideoShoot;

    @NonNull
    public final ImageView ivWaterMark;

    /**
     * This is the only RelativeLayout among the fields; llPhoto and llVideo below are
     * LinearLayouts.
     */
    @NonNull
    public final RelativeLayout llBg;

    @NonNull
    public final LinearLayout llPhoto;

    @NonNull
    public final LinearLayout llVideo;

    @NonNull
    public final ReadyView readyView;

    @NonNull
    public final TextView tvCurrent;

    @NonNull
    public final TextView tvDuration;

    /**
     * The constructor takes tvPhoto and tvVideo but stores neither; only tvCurrent and
     * tvDuration become fields.
     */
    public FragmentCameraBinding(Object bindingComponent, View root, int localFieldCount, CameraView cameraView, FrameLayout flCamera, FrameLayout flFood, FrameLayout flGreen, FrameLayout flMark, FrameLayout flProj, FrameLayout flQuery, FrameLayout flWork, MarkFoodStyle1Binding includeMarkFoodStyle1, MarkFoodStyle2Binding includeMarkFoodStyle2, MarkFoodStyle3Binding includeMarkFoodStyle3, MarkFoodStyle4Binding includeMarkFoodStyle4, MarkGreenStyle1Binding includeMarkGreenStyle1, MarkGreenStyle2Binding includeMarkGreenStyle2, MarkGreenStyle3Binding includeMarkGreenStyle3, MarkProjStyle1Binding includeMarkProjStyle1, MarkProjStyle10Binding includeMarkProjStyle10, MarkProjStyle2Binding includeMarkProjStyle2, MarkProjStyle3Binding includeMarkProjStyle3, MarkProjStyle4Binding includeMarkProjStyle4, MarkProjStyle5Binding includeMarkProjStyle5, MarkProjStyle6Binding includeMarkProjStyle6, MarkProjStyle7Binding includeMarkProjStyle7, MarkProjStyle8Binding includeMarkProjStyle8, MarkProjStyle9Binding includeMarkProjStyle9, MarkQueryStyle1Binding includeMarkQueryStyle1, MarkQueryStyle2Binding includeMarkQueryStyle2, MarkQueryStyle3Binding includeMarkQueryStyle3, MarkWorkStyle1Binding includeMarkWorkStyle1, MarkWorkStyle10Binding includeMarkWorkStyle10, MarkWorkStyle11Binding includeMarkWorkStyle11, MarkWorkStyle12Binding includeMarkWorkStyle12, MarkWorkStyle2Binding includeMarkWorkStyle2, MarkWorkStyle3Binding includeMarkWorkStyle3, MarkWorkStyle4Binding includeMarkWorkStyle4, MarkWorkStyle5Binding includeMarkWorkStyle5, MarkWorkStyle6Binding includeMarkWorkStyle6, MarkWorkStyle7Binding includeMarkWorkStyle7, MarkWorkStyle8Binding includeMarkWorkStyle8, MarkWorkStyle9Binding includeMarkWorkStyle9, ImageView ivImage, ImageView ivMore, ImageView ivPicShoot, ImageView ivReversal, ImageView ivSelLocation, ImageView ivVideoShoot, ImageView ivWaterMark, RelativeLayout llBg, LinearLayout llPhoto, LinearLayout llVideo, ReadyView readyView, TextView tvCurrent, TextView tvDuration, TextView tvPhoto, TextView tvVideo)
    {
        // The base constructor must run first. Each field is then assigned exactly once, and
        // because the fields are final, they cannot be changed afterwards.
        super(bindingComponent, root, localFieldCount);

        // With seven FrameLayout parameters in a row, an out-of-order call compiles yet stores
        // each frame in the wrong field. The assignments follow the same alphabetical order as the
        // parameters, which makes a mismatch easy to spot.
        this.cameraView = cameraView;
        this.flCamera = flCamera;
        this.flFood = flFood;
        this.flGreen = flGreen;
        this.flMark = flMark;
        this.flProj = flProj;
        this.flQuery = flQuery;
        this.flWork = flWork;
        // The NonNull marks on these fields are annotations only. Nothing here rejects a null
        // argument, so a null would first fail wherever a caller uses the field.
        this.includeMarkFoodStyle1 = includeMarkFoodStyle1;
        this.includeMarkFoodStyle2 = includeMarkFoodStyle2;
        this.includeMarkFoodStyle3 = includeMarkFoodStyle3;
        this.includeMarkFoodStyle4 = includeMarkFoodStyle4;
        this.includeMarkGreenStyle1 = includeMarkGreenStyle1;
        this.includeMarkGreenStyle2 = includeMarkGreenStyle2;
        this.includeMarkGreenStyle3 = includeMarkGreenStyle3;
        this.includeMarkProjStyle1 = includeMarkProjStyle1;
        this.includeMarkProjStyle10 = includeMarkProjStyle10;
        this.includeMarkProjStyle2 = includeMarkProjStyle2;
        this.includeMarkProjStyle3 = includeMarkProjStyle3;
        this.includeMarkProjStyle4 = includeMarkProjStyle4;
        this.includeMarkProjStyle5 = includeMarkProjStyle5;
        this.includeMarkProjStyle6 = includeMarkProjStyle6;
        this.includeMarkProjStyle7 = includeMarkProjStyle7;
        this.includeMarkProjStyle8 = includeMarkProjStyle8;
        this.includeMarkProjStyle9 = includeMarkProjStyle9;
        this.includeMarkQueryStyle1 = includeMarkQueryStyle1;
        this.includeMarkQueryStyle2 = includeMarkQueryStyle2;
        this.includeMarkQueryStyle3 = includeMarkQueryStyle3;
        this.includeMarkWorkStyle1 = includeMarkWorkStyle1;
        this.includeMarkWorkStyle10 = includeMarkWorkStyle10;
        this.includeMarkWorkStyle11 = includeMarkWorkStyle11;
        this.includeMarkWorkStyle12 = includeMarkWorkStyle12;
        this.includeMarkWorkStyle2 = includeMarkWorkStyle2;
        this.includeMarkWorkStyle3 = includeMarkWorkStyle3;
        this.includeMarkWorkStyle4 = includeMarkWorkStyle4;
        this.includeMarkWorkStyle5 = includeMarkWorkStyle5;
        this.includeMarkWorkStyle6 = includeMarkWorkStyle6;
        this.includeMarkWorkStyle7 = includeMarkWorkStyle7;
        this.includeMarkWorkStyle8 = includeMarkWorkStyle8;
        this.includeMarkWorkStyle9 = includeMarkWorkStyle9;
        // The ImageView assignments keep the parameter order, ivImage through ivWaterMark.
        this.ivImage = ivImage;
        this.ivMore = ivMore;
        this.ivPicShoot = ivPicShoot;
        this.ivReversal = ivReversal;
        this.ivSelLocation = ivSelLocation;
        this.ivVideoShoot = ivVideoShoot;
        this.ivWaterMark = ivWaterMark;
        this.llBg = llBg;
        this.llPhoto = llPhoto;
        this.llVideo = llVideo;
        this.readyView = readyView;
        // The last two stored fields, tvCurrent and tvDuration, are assigned in parameter order.
        this.tvCurrent = tvCurrent;
        this.tvDuration = tvDuration;
    }
}
