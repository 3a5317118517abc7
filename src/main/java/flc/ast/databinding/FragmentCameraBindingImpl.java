/*
 * Binds the camera screen's layout: it locates the root, five container layouts, thirty-two
 * included sub-layouts and eighteen id'd views, and exposes them as typed references. The static
 * tables describe where each included layout sits and which slot each id'd view fills. The
 * constructor resolves those slots through mapBindings and then marks the whole tree dirty. After
 * that, a change in any included binding is routed through onFieldChange to a private handler that
 * sets one bit in mDirtyFlags. executeBindings clears the bits and runs each included binding's
 * own pass, and invalidateAll, hasPendingBindings and setLifecycleOwner likewise fan out to all
 * thirty-two children.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding with no layout variables of its own. All of its dynamic work is delegated to
 * the included bindings it contains, and mDirtyFlags only records which child reported a change.
 */
public class FragmentCameraBindingImpl extends FragmentCameraBinding  {


    /**
     * Static table of the included layouts, shared by every instance and built once in the static
     * block. mapBindings reads it to learn which slots hold included bindings rather than plain
     * views.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for the views that have ids but no expressions. It lets
     * mapBindings drop each such view into its fixed slot in the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers 56 slots, numbered 0 to 55. Slot 0 is the root LinearLayout, slots 1 to
        // 5 are the parents of the includes, slots 6 to 37 are the 32 included bindings, and slots
        // 38 to 55 are the id'd views below. Every array index used in the constructor must stay
        // inside this range.
        sIncludes = new ViewDataBinding.IncludedLayouts(56);
        // Slot 1 is the parent of twelve includes. The three arrays line up position by position,
        // so mark_work_style_1 goes to slot 6 and mark_work_style_12 goes to slot 17. Adding a
        // style means extending all three arrays and shifting every later slot number, including
        // the ones used in the constructor.
        sIncludes.setIncludes(1,
            new String[] {"mark_work_style_1", "mark_work_style_2", "mark_work_style_3", "mark_work_style_4",
                "mark_work_style_5", "mark_work_style_6", "mark_work_style_7", "mark_work_style_8", "mark_work_style_9",
                "mark_work_style_10", "mark_work_style_11", "mark_work_style_12"},
            new int[] {6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17},
            new int[] {com.tmg.yang.R.layout.mark_work_style_1,
                com.tmg.yang.R.layout.mark_work_style_2,
                com.tmg.yang.R.layout.mark_work_style_3,
                com.tmg.yang.R.layout.mark_work_style_4,
                com.tmg.yang.R.layout.mark_work_style_5,
                com.tmg.yang.R.layout.mark_work_style_6,
                com.tmg.yang.R.layout.mark_work_style_7,
                com.tmg.yang.R.layout.mark_work_style_8,
                com.tmg.yang.R.layout.mark_work_style_9,
                com.tmg.yang.R.layout.mark_work_style_10,
                com.tmg.yang.R.layout.mark_work_style_11,
                com.tmg.yang.R.layout.mark_work_style_12});
        // Slot 2 holds four includes that fill slots 18 to 21, continuing directly after the last
        // slot used by the slot-1 group.
        sIncludes.setIncludes(2,
            new String[] {"mark_food_style_1", "mark_food_style_2", "mark_food_style_3", "mark_food_style_4"},
            new int[] {18, 19, 20, 21},
            new int[] {com.tmg.yang.R.layout.mark_food_style_1,
                com.tmg.yang.R.layout.mark_food_style_2,
                com.tmg.yang.R.layout.mark_food_style_3,
                com.tmg.yang.R.layout.mark_food_style_4});
        // Slot 3 holds three includes in slots 22 to 24. The slot numbers must not overlap with
        // any other group, or two bindings would share one array entry.
        sIncludes.setIncludes(3,
            new String[] {"mark_green_style_1", "mark_green_style_2", "mark_green_style_3"},
            new int[] {22, 23, 24},
            new int[] {com.tmg.yang.R.layout.mark_green_style_1,
                com.tmg.yang.R.layout.mark_green_style_2,
                com.tmg.yang.R.layout.mark_green_style_3});
        // Slot 4 holds three includes in slots 25 to 27.
        sIncludes.setIncludes(4,
            new String[] {"mark_query_style_1", "mark_query_style_2", "mark_query_style_3"},
            new int[] {25, 26, 27},
            new int[] {com.tmg.yang.R.layout.mark_query_style_1,
                com.tmg.yang.R.layout.mark_query_style_2,
                com.tmg.yang.R.layout.mark_query_style_3});
        // Slot 5 holds ten includes in slots 28 to 37. This is the last included slot; the id'd
        // views therefore start at 38.
        sIncludes.setIncludes(5,
            new String[] {"mark_proj_style_1", "mark_proj_style_2", "mark_proj_style_3", "mark_proj_style_4",
                "mark_proj_style_5", "mark_proj_style_6", "mark_proj_style_7", "mark_proj_style_8", "mark_proj_style_9",
                "mark_proj_style_10"},
            new int[] {28, 29, 30, 31, 32, 33, 34, 35, 36, 37},
            new int[] {com.tmg.yang.R.layout.mark_proj_style_1,
                com.tmg.yang.R.layout.mark_proj_style_2,
                com.tmg.yang.R.layout.mark_proj_style_3,
                com.tmg.yang.R.layout.mark_proj_style_4,
                com.tmg.yang.R.layout.mark_proj_style_5,
                com.tmg.yang.R.layout.mark_proj_style_6,
                com.tmg.yang.R.layout.mark_proj_style_7,
                com.tmg.yang.R.layout.mark_proj_style_8,
                com.tmg.yang.R.layout.mark_proj_style_9,
                com.tmg.yang.R.layout.mark_proj_style_10});
        // Each entry pairs a resource id with a slot from 38 to 55, one slot per view. The
        // constructor casts bindings at those same indices, so a slot number changed here must be
        // changed there too.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 38 is the first id'd slot, immediately after the last included binding in slot 37.
        sViewsWithIds.put(com.tmg.yang.R.id.llBg, 38);
        sViewsWithIds.put(com.tmg.yang.R.id.ivReversal, 39);
        sViewsWithIds.put(com.tmg.yang.R.id.ivMore, 40);
        sViewsWithIds.put(com.tmg.yang.R.id.flCamera, 41);
        sViewsWithIds.put(com.tmg.yang.R.id.cameraView, 42);
        sViewsWithIds.put(com.tmg.yang.R.id.ivImage, 43);
        sViewsWithIds.put(com.tmg.yang.R.id.flMark, 44);
        sViewsWithIds.put(com.tmg.yang.R.id.readyView, 45);
        sViewsWithIds.put(com.tmg.yang.R.id.tvDuration, 46);
        sViewsWithIds.put(com.tmg.yang.R.id.llPhoto, 47);
        sViewsWithIds.put(com.tmg.yang.R.id.tvPhoto, 48);
        sViewsWithIds.put(com.tmg.yang.R.id.tvCurrent, 49);
        sViewsWithIds.put(com.tmg.yang.R.id.llVideo, 50);
        sViewsWithIds.put(com.tmg.yang.R.id.tvVideo, 51);
        sViewsWithIds.put(com.tmg.yang.R.id.ivWaterMark, 52);
        sViewsWithIds.put(com.tmg.yang.R.id.ivPicShoot, 53);
        sViewsWithIds.put(com.tmg.yang.R.id.ivVideoShoot, 54);
        // Slot 55 is the highest index, which is why the tables and mapBindings are sized to 56
        // entries.
        sViewsWithIds.put(com.tmg.yang.R.id.ivSelLocation, 55);
    }

    /**
     * Public entry point. It receives an already inflated root view and resolves all slots before
     * delegating to the private constructor.
     */
    public FragmentCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 56-entry Object array, guided by
        // sIncludes and sViewsWithIds. Included layouts arrive as their binding objects, and other
        // views arrive as View instances.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array and hands typed references to the superclass, then wires the
     * includes as children. Every cast relies on the slot layout set up in the static block: for
     * example, slot 42 must hold a CameraView and slot 45 a ReadyView.
     */
    private FragmentCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 32 passed here is the number of local field ids this binding observes. It matches
        // the cases 0 to 31 in onFieldChange and the 32 per-child flag bits. The references that
        // follow come from the slot array, so slot 37 supplies the tenth proj style and slot 15
        // the tenth work style, even though they are not listed in slot order.
        super(bindingComponent, root, 32
            , (com.otaliastudios.cameraview.CameraView) bindings[42]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (flc.ast.databinding.MarkFoodStyle1Binding) bindings[18]
            , (flc.ast.databinding.MarkFoodStyle2Binding) bindings[19]
            , (flc.ast.databinding.MarkFoodStyle3Binding) bindings[20]
            , (flc.ast.databinding.MarkFoodStyle4Binding) bindings[21]
            , (flc.ast.databinding.MarkGreenStyle1Binding) bindings[22]
            , (flc.ast.databinding.MarkGreenStyle2Binding) bindings[23]
            , (flc.ast.databinding.MarkGreenStyle3Binding) bindings[24]
            , (flc.ast.databinding.MarkProjStyle1Binding) bindings[28]
            , (flc.ast.databinding.MarkProjStyle10Binding) bindings[37]
            , (flc.ast.databinding.MarkProjStyle2Binding) bindings[29]
            , (flc.ast.databinding.MarkProjStyle3Binding) bindings[30]
            , (flc.ast.databinding.MarkProjStyle4Binding) bindings[31]
            , (flc.ast.databinding.MarkProjStyle5Binding) bindings[32]
            , (flc.ast.databinding.MarkProjStyle6Binding) bindings[33]
            , (flc.ast.databinding.MarkProjStyle7Binding) bindings[34]
            , (flc.ast.databinding.MarkProjStyle8Binding) bindings[35]
            , (flc.ast.databinding.MarkProjStyle9Binding) bindings[36]
            , (flc.ast.databinding.MarkQueryStyle1Binding) bindings[25]
            , (flc.ast.databinding.MarkQueryStyle2Binding) bindings[26]
            , (flc.ast.databinding.MarkQueryStyle3Binding) bindings[27]
            , (flc.ast.databinding.MarkWorkStyle1Binding) bindings[6]
            , (flc.ast.databinding.MarkWorkStyle10Binding) bindings[15]
            , (flc.ast.databinding.MarkWorkStyle11Binding) bindings[16]
            , (flc.ast.databinding.MarkWorkStyle12Binding) bindings[17]
            , (flc.ast.databinding.MarkWorkStyle2Binding) bindings[7]
            , (flc.ast.databinding.MarkWorkStyle3Binding) bindings[8]
            , (flc.ast.databinding.MarkWorkStyle4Binding) bindings[9]
            , (flc.ast.databinding.MarkWorkStyle5Binding) bindings[10]
            , (flc.ast.databinding.MarkWorkStyle6Binding) bindings[11]
            , (flc.ast.databinding.MarkWorkStyle7Binding) bindings[12]
            , (flc.ast.databinding.MarkWorkStyle8Binding) bindings[13]
            , (flc.ast.databinding.MarkWorkStyle9Binding) bindings[14]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[50]
            , (flc.ast.view.ReadyView) bindings[45]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            );
        // These five references are the parents of the included layouts, the slots 1 to 5 named in
        // sIncludes. Their tags are cleared so that the markers mapBindings used to recognise them
        // do not remain on the views.
        this.flWork.setTag(null);
        this.flFood.setTag(null);
        this.flGreen.setTag(null);
        this.flQuery.setTag(null);
        this.flProj.setTag(null);
        // Registering each include as contained makes this binding its parent. A rebind requested
        // by the include is then carried out through this binding's pass, and changes it reports
        // reach onFieldChange.
        setContainedBinding(this.includeMarkFoodStyle1);
        setContainedBinding(this.includeMarkFoodStyle2);
        setContainedBinding(this.includeMarkFoodStyle3);
        setContainedBinding(this.includeMarkFoodStyle4);
        setContainedBinding(this.includeMarkGreenStyle1);
        setContainedBinding(this.includeMarkGreenStyle2);
        setContainedBinding(this.includeMarkGreenStyle3);
        setContainedBinding(this.includeMarkProjStyle1);
        setContainedBinding(this.includeMarkProjStyle10);
        setContainedBinding(this.includeMarkProjStyle2);
        setContainedBinding(this.includeMarkProjStyle3);
        setContainedBinding(this.includeMarkProjStyle4);
        setContainedBinding(this.includeMarkProjStyle5);
        setContainedBinding(this.includeMarkProjStyle6);
        setContainedBinding(this.includeMarkProjStyle7);
        setContainedBinding(this.includeMarkProjStyle8);
        setContainedBinding(this.includeMarkProjStyle9);
        setContainedBinding(this.includeMarkQueryStyle1);
        setContainedBinding(this.includeMarkQueryStyle2);
        setContainedBinding(this.includeMarkQueryStyle3);
        setContainedBinding(this.includeMarkWorkStyle1);
        setContainedBinding(this.includeMarkWorkStyle10);
        setContainedBinding(this.includeMarkWorkStyle11);
        setContainedBinding(this.includeMarkWorkStyle12);
        setContainedBinding(this.includeMarkWorkStyle2);
        setContainedBinding(this.includeMarkWorkStyle3);
        setContainedBinding(this.includeMarkWorkStyle4);
        setContainedBinding(this.includeMarkWorkStyle5);
        setContainedBinding(this.includeMarkWorkStyle6);
        setContainedBinding(this.includeMarkWorkStyle7);
        setContainedBinding(this.includeMarkWorkStyle8);
        setContainedBinding(this.includeMarkWorkStyle9);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // setRootTag attaches this binding to the root view, so the binding can later be looked up
        // from the root.
        setRootTag(root);
        // Starts with everything dirty, so the first pass runs executeBindingsOn for every include
        // before the screen is shown.
        invalidateAll();
    }

    /**
     * Marks this binding and every include as needing a full pass, then schedules one. It
     * overrides the base version so that the fan-out to the children happens.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, because onChange handlers on other threads may OR bits into
        // it at the same time.
        synchronized(this) {
                // This assignment replaces the flags rather than ORing into them. Any per-child
                // bits are dropped and only bit 32 (0x100000000L) remains, which the flag mapping
                // lists as the all-changed bit with no child. The value is nonzero, so
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x100000000L;
        }
        // Each child is invalidated outside the lock. Its own flags then force a full rebind when
        // executeBindings reaches it through executeBindingsOn.
        includeMarkWorkStyle1.invalidateAll();
        includeMarkWorkStyle2.invalidateAll();
        includeMarkWorkStyle3.invalidateAll();
        includeMarkWorkStyle4.invalidateAll();
        includeMarkWorkStyle5.invalidateAll();
        includeMarkWorkStyle6.invalidateAll();
        includeMarkWorkStyle7.invalidateAll();
        includeMarkWorkStyle8.invalidateAll();
        includeMarkWorkStyle9.invalidateAll();
        includeMarkWorkStyle10.invalidateAll();
        includeMarkWorkStyle11.invalidateAll();
        includeMarkWorkStyle12.invalidateAll();
        includeMarkFoodStyle1.invalidateAll();
        includeMarkFoodStyle2.invalidateAll();
        includeMarkFoodStyle3.invalidateAll();
        includeMarkFoodStyle4.invalidateAll();
        includeMarkGreenStyle1.invalidateAll();
        includeMarkGreenStyle2.invalidateAll();
        includeMarkGreenStyle3.invalidateAll();
        includeMarkQueryStyle1.invalidateAll();
        includeMarkQueryStyle2.invalidateAll();
        includeMarkQueryStyle3.invalidateAll();
        includeMarkProjStyle1.invalidateAll();
        includeMarkProjStyle2.invalidateAll();
        includeMarkProjStyle3.invalidateAll();
        includeMarkProjStyle4.invalidateAll();
        includeMarkProjStyle5.invalidateAll();
        includeMarkProjStyle6.invalidateAll();
        includeMarkProjStyle7.invalidateAll();
        includeMarkProjStyle8.invalidateAll();
        includeMarkProjStyle9.invalidateAll();
        includeMarkProjStyle10.invalidateAll();
        // Schedules the next pass instead of running it now, so several invalidations before the
        // frame collapse into one executeBindings call.
        requestRebind();
    }

    /**
     * Reports whether any pass is still owed, either for this binding or for any of the 32
     * children. It stops at the first child that answers true.
     */
    @Override
    public boolean hasPendingBindings() {
        // Only the read of this binding's own flags happens under the lock. The children are
        // queried after it is released, so no child call runs while this monitor is held.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If the own flags are zero, the children are checked one by one. For example, if work
        // style 1 has pending bindings, the method returns true without asking the remaining 31.
        if (includeMarkWorkStyle1.hasPendingBindings()) {
            return true;
        }
        if (includeMarkWorkStyle2.hasPendingBindings()) {
            return true;
        }
        if (includeMarkWorkStyle3.hasPendingBindings()) {
            return true;
        }
        if (includeMarkWorkStyle4.hasPendingBindings()) {
            return true;
        }
        if (includeMarkWorkStyle5.hasPendingBindings()) {
            return true;
        }
        if (includeMarkWorkStyle6.hasPendingBindings()) {
            return true;
        }
        if (includeMarkWorkStyle7.hasPendingBindings()) {
            return true;
        }
        if (includeMarkWorkStyle8.hasPendingBindings()) {
            return true;
        }
        if (includeMarkWorkStyle9.hasPendingBindings()) {
            return true;
        }
        if (includeMarkWorkStyle10.hasPendingBindings()) {
            return true;
        }
        if (includeMarkWorkStyle11.hasPendingBindings()) {
            return true;
        }
        if (includeMarkWorkStyle12.hasPendingBindings()) {
            return true;
        }
        if (includeMarkFoodStyle1.hasPendingBindings()) {
            return true;
        }
        if (includeMarkFoodStyle2.hasPendingBindings()) {
            return true;
        }
        if (includeMarkFoodStyle3.hasPendingBindings()) {
            return true;
        }
        if (includeMarkFoodStyle4.hasPendingBindings()) {
            return true;
        }
        if (includeMarkGreenStyle1.hasPendingBindings()) {
            return true;
        }
        if (includeMarkGreenStyle2.hasPendingBindings()) {
            return true;
        }
        if (includeMarkGreenStyle3.hasPendingBindings()) {
            return true;
        }
        if (includeMarkQueryStyle1.hasPendingBindings()) {
            return true;
        }
        if (includeMarkQueryStyle2.hasPendingBindings()) {
            return true;
        }
        if (includeMarkQueryStyle3.hasPendingBindings()) {
            return true;
        }
        if (includeMarkProjStyle1.hasPendingBindings()) {
            return true;
        }
        if (includeMarkProjStyle2.hasPendingBindings()) {
            return true;
        }
        if (includeMarkProjStyle3.hasPendingBindings()) {
            return true;
        }
        if (includeMarkProjStyle4.hasPendingBindings()) {
            return true;
        }
        if (includeMarkProjStyle5.hasPendingBindings()) {
            return true;
        }
        if (includeMarkProjStyle6.hasPendingBindings()) {
            return true;
        }
        if (includeMarkProjStyle7.hasPendingBindings()) {
            return true;
        }
        if (includeMarkProjStyle8.hasPendingBindings()) {
            return true;
        }
        if (includeMarkProjStyle9.hasPendingBindings()) {
            return true;
        }
        if (includeMarkProjStyle10.hasPendingBindings()) {
            return true;
        }
        // Reached only when mDirtyFlags was zero and all 32 children reported nothing pending.
        return false;
    }

    /**
     * The layout declares no variables, so no id is matched. The method reads neither argument and
     * returns true for any input, including a null variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Because nothing resets this value before the return, the caller always receives true.
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Sets the owner on this binding and then on each include, so that lifecycle-aware observation
     * in the children follows the same owner as the parent. A null owner is passed down unchanged.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base call comes first so that this binding's own owner is set before the children
        // receive theirs.
        super.setLifecycleOwner(lifecycleOwner);
        includeMarkWorkStyle1.setLifecycleOwner(lifecycleOwner);
        includeMarkWorkStyle2.setLifecycleOwner(lifecycleOwner);
        includeMarkWorkStyle3.setLifecycleOwner(lifecycleOwner);
        includeMarkWorkStyle4.setLifecycleOwner(lifecycleOwner);
        includeMarkWorkStyle5.setLifecycleOwner(lifecycleOwner);
        includeMarkWorkStyle6.setLifecycleOwner(lifecycleOwner);
        includeMarkWorkStyle7.setLifecycleOwner(lifecycleOwner);
        includeMarkWorkStyle8.setLifecycleOwner(lifecycleOwner);
        includeMarkWorkStyle9.setLifecycleOwner(lifecycleOwner);
        includeMarkWorkStyle10.setLifecycleOwner(lifecycleOwner);
        includeMarkWorkStyle11.setLifecycleOwner(lifecycleOwner);
        includeMarkWorkStyle12.setLifecycleOwner(lifecycleOwner);
        includeMarkFoodStyle1.setLifecycleOwner(lifecycleOwner);
        includeMarkFoodStyle2.setLifecycleOwner(lifecycleOwner);
        includeMarkFoodStyle3.setLifecycleOwner(lifecycleOwner);
        includeMarkFoodStyle4.setLifecycleOwner(lifecycleOwner);
        includeMarkGreenStyle1.setLifecycleOwner(lifecycleOwner);
        includeMarkGreenStyle2.setLifecycleOwner(lifecycleOwner);
        includeMarkGreenStyle3.setLifecycleOwner(lifecycleOwner);
        includeMarkQueryStyle1.setLifecycleOwner(lifecycleOwner);
        includeMarkQueryStyle2.setLifecycleOwner(lifecycleOwner);
        includeMarkQueryStyle3.setLifecycleOwner(lifecycleOwner);
        includeMarkProjStyle1.setLifecycleOwner(lifecycleOwner);
        includeMarkProjStyle2.setLifecycleOwner(lifecycleOwner);
        includeMarkProjStyle3.setLifecycleOwner(lifecycleOwner);
        includeMarkProjStyle4.setLifecycleOwner(lifecycleOwner);
        includeMarkProjStyle5.setLifecycleOwner(lifecycleOwner);
        includeMarkProjStyle6.setLifecycleOwner(lifecycleOwner);
        includeMarkProjStyle7.setLifecycleOwner(lifecycleOwner);
        includeMarkProjStyle8.setLifecycleOwner(lifecycleOwner);
        includeMarkProjStyle9.setLifecycleOwner(lifecycleOwner);
        includeMarkProjStyle10.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The base class calls this when a child registered under a local field id reports a change.
     * The id selects the matching include and its private handler, and the returned boolean tells
     * the caller whether a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 31 follow the flag mapping, not the declaration order. Id 0 is work style
        // 6 and id 31 is proj style 7. Each case casts object to that id's exact binding type, so
        // the order must match how the children were registered under those ids.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMarkWorkStyle6((flc.ast.databinding.MarkWorkStyle6Binding) object, fieldId);
            case 1 :
                return onChangeIncludeMarkFoodStyle3((flc.ast.databinding.MarkFoodStyle3Binding) object, fieldId);
            case 2 :
                return onChangeIncludeMarkWorkStyle2((flc.ast.databinding.MarkWorkStyle2Binding) object, fieldId);
            case 3 :
                return onChangeIncludeMarkProjStyle2((flc.ast.databinding.MarkProjStyle2Binding) object, fieldId);
            case 4 :
                return onChangeIncludeMarkQueryStyle1((flc.ast.databinding.MarkQueryStyle1Binding) object, fieldId);
            case 5 :
                return onChangeIncludeMarkProjStyle6((flc.ast.databinding.MarkProjStyle6Binding) object, fieldId);
            case 6 :
                return onChangeIncludeMarkProjStyle10((flc.ast.databinding.MarkProjStyle10Binding) object, fieldId);
            case 7 :
                return onChangeIncludeMarkWorkStyle9((flc.ast.databinding.MarkWorkStyle9Binding) object, fieldId);
            case 8 :
                return onChangeIncludeMarkWorkStyle10((flc.ast.databinding.MarkWorkStyle10Binding) object, fieldId);
            case 9 :
                return onChangeIncludeMarkWorkStyle5((flc.ast.databinding.MarkWorkStyle5Binding) object, fieldId);
            case 10 :
                return onChangeIncludeMarkFoodStyle4((flc.ast.databinding.MarkFoodStyle4Binding) object, fieldId);
            case 11 :
                return onChangeIncludeMarkWorkStyle1((flc.ast.databinding.MarkWorkStyle1Binding) object, fieldId);
            case 12 :
                return onChangeIncludeMarkProjStyle9((flc.ast.databinding.MarkProjStyle9Binding) object, fieldId);
            case 13 :
                return onChangeIncludeMarkProjStyle1((flc.ast.databinding.MarkProjStyle1Binding) object, fieldId);
            case 14 :
                return onChangeIncludeMarkQueryStyle2((flc.ast.databinding.MarkQueryStyle2Binding) object, fieldId);
            case 15 :
                return onChangeIncludeMarkProjStyle5((flc.ast.databinding.MarkProjStyle5Binding) object, fieldId);
            case 16 :
                return onChangeIncludeMarkGreenStyle3((flc.ast.databinding.MarkGreenStyle3Binding) object, fieldId);
            case 17 :
                return onChangeIncludeMarkWorkStyle8((flc.ast.databinding.MarkWorkStyle8Binding) object, fieldId);
            case 18 :
                return onChangeIncludeMarkWorkStyle11((flc.ast.databinding.MarkWorkStyle11Binding) object, fieldId);
            case 19 :
                return onChangeIncludeMarkWorkStyle4((flc.ast.databinding.MarkWorkStyle4Binding) object, fieldId);
            case 20 :
                return onChangeIncludeMarkFoodStyle1((flc.ast.databinding.MarkFoodStyle1Binding) object, fieldId);
            case 21 :
                return onChangeIncludeMarkProjStyle8((flc.ast.databinding.MarkProjStyle8Binding) object, fieldId);
            case 22 :
                return onChangeIncludeMarkQueryStyle3((flc.ast.databinding.MarkQueryStyle3Binding) object, fieldId);
            case 23 :
                return onChangeIncludeMarkProjStyle4((flc.ast.databinding.MarkProjStyle4Binding) object, fieldId);
            case 24 :
                return onChangeIncludeMarkGreenStyle2((flc.ast.databinding.MarkGreenStyle2Binding) object, fieldId);
            case 25 :
                return onChangeIncludeMarkWorkStyle12((flc.ast.databinding.MarkWorkStyle12Binding) object, fieldId);
            case 26 :
                return onChangeIncludeMarkFoodStyle2((flc.ast.databinding.MarkFoodStyle2Binding) object, fieldId);
            case 27 :
                return onChangeIncludeMarkWorkStyle7((flc.ast.databinding.MarkWorkStyle7Binding) object, fieldId);
            case 28 :
                return onChangeIncludeMarkWorkStyle3((flc.ast.databinding.MarkWorkStyle3Binding) object, fieldId);
            case 29 :
                return onChangeIncludeMarkProjStyle3((flc.ast.databinding.MarkProjStyle3Binding) object, fieldId);
            case 30 :
                return onChangeIncludeMarkGreenStyle1((flc.ast.databinding.MarkGreenStyle1Binding) object, fieldId);
            case 31 :
                return onChangeIncludeMarkProjStyle7((flc.ast.databinding.MarkProjStyle7Binding) object, fieldId);
        }
        // An id outside 0 to 31 matches no case, so the method returns false and no rebind is
        // requested.
        return false;
    }
    /**
     * Handler for local id 0. Only a whole-object change, field id 0, marks this child. Every
     * other field id is ignored and returns false.
     */
    private boolean onChangeIncludeMarkWorkStyle6(flc.ast.databinding.MarkWorkStyle6Binding IncludeMarkWorkStyle6, int fieldId) {
        // A field id of 0 is the data binding library's id for "all properties changed". That is
        // the only notification this parent acts on for its children.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 (0x1L) is reserved for this child. The |= keeps any bits already set
                    // by other children, so several changes can accumulate before the next pass.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that a rebind is needed.
            return true;
        }
        // Other field ids leave mDirtyFlags untouched and report no rebind.
        return false;
    }
    private boolean onChangeIncludeMarkFoodStyle3(flc.ast.databinding.MarkFoodStyle3Binding IncludeMarkFoodStyle3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkWorkStyle2(flc.ast.databinding.MarkWorkStyle2Binding IncludeMarkWorkStyle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkProjStyle2(flc.ast.databinding.MarkProjStyle2Binding IncludeMarkProjStyle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkQueryStyle1(flc.ast.databinding.MarkQueryStyle1Binding IncludeMarkQueryStyle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkProjStyle6(flc.ast.databinding.MarkProjStyle6Binding IncludeMarkProjStyle6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handler for local id 6. It sets bit 6, which is 0x40L, the value 64. The bit number always
     * equals the local field id, so id n sets 1L shifted left by n.
     */
    private boolean onChangeIncludeMarkProjStyle10(flc.ast.databinding.MarkProjStyle10Binding IncludeMarkProjStyle10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkWorkStyle9(flc.ast.databinding.MarkWorkStyle9Binding IncludeMarkWorkStyle9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkWorkStyle10(flc.ast.databinding.MarkWorkStyle10Binding IncludeMarkWorkStyle10, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkWorkStyle5(flc.ast.databinding.MarkWorkStyle5Binding IncludeMarkWorkStyle5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkFoodStyle4(flc.ast.databinding.MarkFoodStyle4Binding IncludeMarkFoodStyle4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handler for local id 11. It sets bit 11, 0x800L, the value 2048. Like every other handler,
     * it reacts only to field id 0.
     */
    private boolean onChangeIncludeMarkWorkStyle1(flc.ast.databinding.MarkWorkStyle1Binding IncludeMarkWorkStyle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkProjStyle9(flc.ast.databinding.MarkProjStyle9Binding IncludeMarkProjStyle9, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkProjStyle1(flc.ast.databinding.MarkProjStyle1Binding IncludeMarkProjStyle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkQueryStyle2(flc.ast.databinding.MarkQueryStyle2Binding IncludeMarkQueryStyle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkProjStyle5(flc.ast.databinding.MarkProjStyle5Binding IncludeMarkProjStyle5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkGreenStyle3(flc.ast.databinding.MarkGreenStyle3Binding IncludeMarkGreenStyle3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkWorkStyle8(flc.ast.databinding.MarkWorkStyle8Binding IncludeMarkWorkStyle8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkWorkStyle11(flc.ast.databinding.MarkWorkStyle11Binding IncludeMarkWorkStyle11, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkWorkStyle4(flc.ast.databinding.MarkWorkStyle4Binding IncludeMarkWorkStyle4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handler for local id 20. It sets bit 20, 0x100000L, the value 1048576.
     */
    private boolean onChangeIncludeMarkFoodStyle1(flc.ast.databinding.MarkFoodStyle1Binding IncludeMarkFoodStyle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkProjStyle8(flc.ast.databinding.MarkProjStyle8Binding IncludeMarkProjStyle8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkQueryStyle3(flc.ast.databinding.MarkQueryStyle3Binding IncludeMarkQueryStyle3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkProjStyle4(flc.ast.databinding.MarkProjStyle4Binding IncludeMarkProjStyle4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkGreenStyle2(flc.ast.databinding.MarkGreenStyle2Binding IncludeMarkGreenStyle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkWorkStyle12(flc.ast.databinding.MarkWorkStyle12Binding IncludeMarkWorkStyle12, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkFoodStyle2(flc.ast.databinding.MarkFoodStyle2Binding IncludeMarkFoodStyle2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkWorkStyle7(flc.ast.databinding.MarkWorkStyle7Binding IncludeMarkWorkStyle7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkWorkStyle3(flc.ast.databinding.MarkWorkStyle3Binding IncludeMarkWorkStyle3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkProjStyle3(flc.ast.databinding.MarkProjStyle3Binding IncludeMarkProjStyle3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeMarkGreenStyle1(flc.ast.databinding.MarkGreenStyle1Binding IncludeMarkGreenStyle1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handler for local id 31, the highest per-child flag. The next bit up, 32, is the all-changed
     * bit that invalidateAll sets.
     */
    private boolean onChangeIncludeMarkProjStyle7(flc.ast.databinding.MarkProjStyle7Binding IncludeMarkProjStyle7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The L suffix makes this the positive long 2147483648. Without it, 0x80000000
                    // would be a negative int and would sign-extend to set bits 31 to 63 when ORed
                    // into the long.
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. This binding has no expressions of its own, so the pass only clears
     * its flags and then asks each include to run its pending pass.
     */
    @Override
    public void executeBindings() {
        // The flags are cleared under the same lock the onChange handlers use. A change that
        // arrives during the child passes sets a fresh bit, which is not lost.
        synchronized(this) {
            // Clearing happens before the children run. A child change raised while they run sets
            // a new bit that hasPendingBindings will see, instead of being wiped by a later reset.
            mDirtyFlags = 0;
        }
        // executeBindingsOn lets each child run its own pass, with the children visited in a fixed
        // order. Work styles come first, then food, green and query, and proj styles last.
        executeBindingsOn(includeMarkWorkStyle1);
        executeBindingsOn(includeMarkWorkStyle2);
        executeBindingsOn(includeMarkWorkStyle3);
        executeBindingsOn(includeMarkWorkStyle4);
        executeBindingsOn(includeMarkWorkStyle5);
        executeBindingsOn(includeMarkWorkStyle6);
        executeBindingsOn(includeMarkWorkStyle7);
        executeBindingsOn(includeMarkWorkStyle8);
        executeBindingsOn(includeMarkWorkStyle9);
        executeBindingsOn(includeMarkWorkStyle10);
        executeBindingsOn(includeMarkWorkStyle11);
        executeBindingsOn(includeMarkWorkStyle12);
        executeBindingsOn(includeMarkFoodStyle1);
        executeBindingsOn(includeMarkFoodStyle2);
        executeBindingsOn(includeMarkFoodStyle3);
        executeBindingsOn(includeMarkFoodStyle4);
        executeBindingsOn(includeMarkGreenStyle1);
        executeBindingsOn(includeMarkGreenStyle2);
        executeBindingsOn(includeMarkGreenStyle3);
        executeBindingsOn(includeMarkQueryStyle1);
        executeBindingsOn(includeMarkQueryStyle2);
        executeBindingsOn(includeMarkQueryStyle3);
        executeBindingsOn(includeMarkProjStyle1);
        executeBindingsOn(includeMarkProjStyle2);
        executeBindingsOn(includeMarkProjStyle3);
        executeBindingsOn(includeMarkProjStyle4);
        executeBindingsOn(includeMarkProjStyle5);
        executeBindingsOn(includeMarkProjStyle6);
        executeBindingsOn(includeMarkProjStyle7);
        executeBindingsOn(includeMarkProjStyle8);
        executeBindingsOn(includeMarkProjStyle9);
        // This is the last child. After it, every include has had its pass, and the flags stay
        // zero unless a change came in during the pass.
        executeBindingsOn(includeMarkProjStyle10);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeMarkWorkStyle6
        flag 1 (0x2L): includeMarkFoodStyle3
        flag 2 (0x4L): includeMarkWorkStyle2
        flag 3 (0x8L): includeMarkProjStyle2
        flag 4 (0x10L): includeMarkQueryStyle1
        flag 5 (0x20L): includeMarkProjStyle6
        flag 6 (0x40L): includeMarkProjStyle10
        flag 7 (0x80L): includeMarkWorkStyle9
        flag 8 (0x100L): includeMarkWorkStyle10
        flag 9 (0x200L): includeMarkWorkStyle5
        flag 10 (0x400L): includeMarkFoodStyle4
        flag 11 (0x800L): includeMarkWorkStyle1
        flag 12 (0x1000L): includeMarkProjStyle9
        flag 13 (0x2000L): includeMarkProjStyle1
        flag 14 (0x4000L): includeMarkQueryStyle2
        flag 15 (0x8000L): includeMarkProjStyle5
        flag 16 (0x10000L): includeMarkGreenStyle3
        flag 17 (0x20000L): includeMarkWorkStyle8
        flag 18 (0x40000L): includeMarkWorkStyle11
        flag 19 (0x80000L): includeMarkWorkStyle4
        flag 20 (0x100000L): includeMarkFoodStyle1
        flag 21 (0x200000L): includeMarkProjStyle8
        flag 22 (0x400000L): includeMarkQueryStyle3
        flag 23 (0x800000L): includeMarkProjStyle4
        flag 24 (0x1000000L): includeMarkGreenStyle2
        flag 25 (0x2000000L): includeMarkWorkStyle12
        flag 26 (0x4000000L): includeMarkFoodStyle2
        flag 27 (0x8000000L): includeMarkWorkStyle7
        flag 28 (0x10000000L): includeMarkWorkStyle3
        flag 29 (0x20000000L): includeMarkProjStyle3
        flag 30 (0x40000000L): includeMarkGreenStyle1
        flag 31 (0x80000000L): includeMarkProjStyle7
        flag 32 (0x100000000L): null
    flag mapping end*/
}
