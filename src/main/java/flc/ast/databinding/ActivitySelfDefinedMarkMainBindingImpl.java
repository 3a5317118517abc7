/*
 * Binds one screen whose root LinearLayout holds five FrameLayout containers, each filled with a
 * group of included mark layouts: 12 work, 4 food, 3 green, 3 query and 10 proj styles, 32 in all.
 * Eleven more views are found by id. The static tables tell mapBindings where every view and
 * include sits in a 49-slot array, and the constructors cast those slots into the typed fields of
 * the parent class and register each include as a child. No expressions of its own are evaluated:
 * a long of dirty bits keeps bit n for local field id n of a child and bit 32 for a full
 * invalidation. Executing, pending checks, invalidation and the lifecycle owner are all forwarded
 * to the 32 children.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.github.chrisbanes.photoview.PhotoView;
import com.tmg.yang.R;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Fills the fields declared by ActivitySelfDefinedMarkMainBinding and keeps the bookkeeping for
 * its 32 included child bindings; executeBindings evaluates nothing beyond running those children.
 */
public class ActivitySelfDefinedMarkMainBindingImpl extends ActivitySelfDefinedMarkMainBinding {

    /**
     * Records which layouts are included inside which container slot; it is built once in the
     * static block and shared by every instance.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 38 to 48, so mapBindings can place views found by id rather than by
     * binding tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits 0 to 31 belong to the children (one per local field id) and bit 32 to invalidateAll.
     * The starting value -1L has all 64 bits set, so the binding counts as pending until the first
     * executeBindings. The constructor's invalidateAll replaces it with 1L<<32 anyway.
     */
    public long mDirtyFlags = -1L;

    static {
        // 49 is the total slot count: slot 0 is the root, 1 to 5 the containers, 6 to 37 the 32
        // includes and 38 to 48 the id-mapped views. mapBindings is passed the same 49.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The three arrays are parallel: the i-th layout name goes to the i-th slot number and
        // inflates the i-th layout id, all inside the view at slot 1. For example
        // mark_work_style_10 is the tenth entry, so its binding lands in slot 15.
        sIncludes.setIncludes(1, new String[]{"mark_work_style_1", "mark_work_style_2", "mark_work_style_3", "mark_work_style_4", "mark_work_style_5", "mark_work_style_6", "mark_work_style_7", "mark_work_style_8", "mark_work_style_9", "mark_work_style_10", "mark_work_style_11", "mark_work_style_12"}, new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17}, new int[]{R.layout.mark_work_style_1, R.layout.mark_work_style_2, R.layout.mark_work_style_3, R.layout.mark_work_style_4, R.layout.mark_work_style_5, R.layout.mark_work_style_6, R.layout.mark_work_style_7, R.layout.mark_work_style_8, R.layout.mark_work_style_9, R.layout.mark_work_style_10, R.layout.mark_work_style_11, R.layout.mark_work_style_12});
        // The food group goes inside container slot 2, at slots 18 to 21, continuing right after
        // the work group ended at 17 so no two includes share a slot.
        sIncludes.setIncludes(2, new String[]{"mark_food_style_1", "mark_food_style_2", "mark_food_style_3", "mark_food_style_4"}, new int[]{18, 19, 20, 21}, new int[]{R.layout.mark_food_style_1, R.layout.mark_food_style_2, R.layout.mark_food_style_3, R.layout.mark_food_style_4});
        // The green group goes inside container slot 3, at slots 22 to 24.
        sIncludes.setIncludes(3, new String[]{"mark_green_style_1", "mark_green_style_2", "mark_green_style_3"}, new int[]{22, 23, 24}, new int[]{R.layout.mark_green_style_1, R.layout.mark_green_style_2, R.layout.mark_green_style_3});
        // The query group goes inside container slot 4, at slots 25 to 27.
        sIncludes.setIncludes(4, new String[]{"mark_query_style_1", "mark_query_style_2", "mark_query_style_3"}, new int[]{25, 26, 27}, new int[]{R.layout.mark_query_style_1, R.layout.mark_query_style_2, R.layout.mark_query_style_3});
        // The proj group goes inside container slot 5, at slots 28 to 37; mark_proj_style_10 takes
        // slot 37, which the constructor casts to MarkProjStyle10Binding.
        sIncludes.setIncludes(5, new String[]{"mark_proj_style_1", "mark_proj_style_2", "mark_proj_style_3", "mark_proj_style_4", "mark_proj_style_5", "mark_proj_style_6", "mark_proj_style_7", "mark_proj_style_8", "mark_proj_style_9", "mark_proj_style_10"}, new int[]{28, 29, 30, 31, 32, 33, 34, 35, 36, 37}, new int[]{R.layout.mark_proj_style_1, R.layout.mark_proj_style_2, R.layout.mark_proj_style_3, R.layout.mark_proj_style_4, R.layout.mark_proj_style_5, R.layout.mark_proj_style_6, R.layout.mark_proj_style_7, R.layout.mark_proj_style_8, R.layout.mark_proj_style_9, R.layout.mark_proj_style_10});
        // Views without binding tags are located by their resource id; each put pairs an id with
        // the array slot the constructor reads.
        sViewsWithIds = new SparseIntArray();
        // ivBack (38) and ivSave (40) become the two ImageView arguments to the parent
        // constructor, while tvTitle (39) is passed as the very last TextView argument.
        sViewsWithIds.put(R.id.ivBack, 38);
        sViewsWithIds.put(R.id.tvTitle, 39);
        sViewsWithIds.put(R.id.ivSave, 40);
        // flImage and flMark (slots 41 and 43) are the two FrameLayouts not named in setIncludes,
        // so the constructor does not clear tags on them.
        sViewsWithIds.put(R.id.flImage, 41);
        // Slot 42 is cast to PhotoView at construction, so the layout's view with this id must be
        // a PhotoView or the cast throws.
        sViewsWithIds.put(R.id.photo_view, 42);
        sViewsWithIds.put(R.id.flMark, 43);
        sViewsWithIds.put(R.id.llMultiply, 44);
        // Slot 45 is cast to StkRecycleView, so the view carrying this id must be of that class or
        // a subclass.
        sViewsWithIds.put(R.id.rvPhoto, 45);
        // tvCrop, tvAddWaterMark and tvColorAdjust take slots 46 to 48, but the constructor passes
        // them in the order 47, 48, 46; swapping those casts would put the wrong TextView into a
        // field.
        sViewsWithIds.put(R.id.tvCrop, 46);
        sViewsWithIds.put(R.id.tvAddWaterMark, 47);
        sViewsWithIds.put(R.id.tvColorAdjust, 48);
    }

    /**
     * Walks root once with mapBindings, filling a 49-element array from the binding tags, the
     * include table and the id table. It then hands that array to the private constructor.
     */
    public ActivitySelfDefinedMarkMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }

    /**
     * Turns the slot array into fields. A container slot that mapBindings left null would make the
     * setTag calls below throw, so the layout must contain every tagged container.
     */
    private ActivitySelfDefinedMarkMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 32 is the number of local field ids reserved for listening to the included bindings,
        // matching cases 0 to 31 in onFieldChange. The include casts follow name order (Style1,
        // Style10, Style11, Style12, Style2, and so on), which is why the slots jump from 6 to 15
        // and back to 7.
        super(bindingComponent, root, 32, (FrameLayout) bindings[2], (FrameLayout) bindings[3], (FrameLayout) bindings[41], (FrameLayout) bindings[43], (FrameLayout) bindings[5], (FrameLayout) bindings[4], (FrameLayout) bindings[1], (MarkFoodStyle1Binding) bindings[18], (MarkFoodStyle2Binding) bindings[19], (MarkFoodStyle3Binding) bindings[20], (MarkFoodStyle4Binding) bindings[21], (MarkGreenStyle1Binding) bindings[22], (MarkGreenStyle2Binding) bindings[23], (MarkGreenStyle3Binding) bindings[24], (MarkProjStyle1Binding) bindings[28], (MarkProjStyle10Binding) bindings[37], (MarkProjStyle2Binding) bindings[29], (MarkProjStyle3Binding) bindings[30], (MarkProjStyle4Binding) bindings[31], (MarkProjStyle5Binding) bindings[32], (MarkProjStyle6Binding) bindings[33], (MarkProjStyle7Binding) bindings[34], (MarkProjStyle8Binding) bindings[35], (MarkProjStyle9Binding) bindings[36], (MarkQueryStyle1Binding) bindings[25], (MarkQueryStyle2Binding) bindings[26], (MarkQueryStyle3Binding) bindings[27], (MarkWorkStyle1Binding) bindings[6], (MarkWorkStyle10Binding) bindings[15], (MarkWorkStyle11Binding) bindings[16], (MarkWorkStyle12Binding) bindings[17], (MarkWorkStyle2Binding) bindings[7], (MarkWorkStyle3Binding) bindings[8], (MarkWorkStyle4Binding) bindings[9], (MarkWorkStyle5Binding) bindings[10], (MarkWorkStyle6Binding) bindings[11], (MarkWorkStyle7Binding) bindings[12], (MarkWorkStyle8Binding) bindings[13], (MarkWorkStyle9Binding) bindings[14], (ImageView) bindings[38], (ImageView) bindings[40], (LinearLayout) bindings[44], (PhotoView) bindings[42], (StkRecycleView) bindings[45], (TextView) bindings[47], (TextView) bindings[48], (TextView) bindings[46], (TextView) bindings[39]);
        // Clears the binding tags that mapBindings used to find the five include containers, once
        // they are no longer needed.
        this.flWork.setTag(null);
        this.flFood.setTag(null);
        this.flGreen.setTag(null);
        this.flQuery.setTag(null);
        this.flProj.setTag(null);
        // Marks each include as contained by this binding, so a child's rebind request is routed
        // through this parent instead of scheduling a pass of its own.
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
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, for
        // example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Sets the full-invalidation bit and invalidates every child, which schedules the first
        // binding pass after construction.
        invalidateAll();
    }

    /**
     * Clears the dirty bits under the lock before doing any work, so a change arriving mid-pass
     * sets a fresh bit and leads to another pass. The bits are not read here. Each child then runs
     * its own pending bindings, grouped work, food, green, query, proj.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Children run in group order, which differs from the name order used for the constructor
        // casts and from the local id order in onFieldChange.
        executeBindingsOn(this.includeMarkWorkStyle1);
        executeBindingsOn(this.includeMarkWorkStyle2);
        executeBindingsOn(this.includeMarkWorkStyle3);
        executeBindingsOn(this.includeMarkWorkStyle4);
        executeBindingsOn(this.includeMarkWorkStyle5);
        executeBindingsOn(this.includeMarkWorkStyle6);
        executeBindingsOn(this.includeMarkWorkStyle7);
        executeBindingsOn(this.includeMarkWorkStyle8);
        executeBindingsOn(this.includeMarkWorkStyle9);
        executeBindingsOn(this.includeMarkWorkStyle10);
        executeBindingsOn(this.includeMarkWorkStyle11);
        executeBindingsOn(this.includeMarkWorkStyle12);
        executeBindingsOn(this.includeMarkFoodStyle1);
        executeBindingsOn(this.includeMarkFoodStyle2);
        executeBindingsOn(this.includeMarkFoodStyle3);
        executeBindingsOn(this.includeMarkFoodStyle4);
        executeBindingsOn(this.includeMarkGreenStyle1);
        executeBindingsOn(this.includeMarkGreenStyle2);
        executeBindingsOn(this.includeMarkGreenStyle3);
        executeBindingsOn(this.includeMarkQueryStyle1);
        executeBindingsOn(this.includeMarkQueryStyle2);
        executeBindingsOn(this.includeMarkQueryStyle3);
        executeBindingsOn(this.includeMarkProjStyle1);
        executeBindingsOn(this.includeMarkProjStyle2);
        executeBindingsOn(this.includeMarkProjStyle3);
        executeBindingsOn(this.includeMarkProjStyle4);
        executeBindingsOn(this.includeMarkProjStyle5);
        executeBindingsOn(this.includeMarkProjStyle6);
        executeBindingsOn(this.includeMarkProjStyle7);
        executeBindingsOn(this.includeMarkProjStyle8);
        executeBindingsOn(this.includeMarkProjStyle9);
        executeBindingsOn(this.includeMarkProjStyle10);
    }

    /**
     * Reports pending when this binding's own bits are set; otherwise it asks the children in turn
     * and stops at the first true. Only the read of mDirtyFlags is synchronized, and children are
     * checked outside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }

        }
        // Child checks use the same group order as executeBindings; a false result needs all 32
        // children to report nothing pending.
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
        // Reached only when the own bits are zero and no child is pending, for example straight
        // after a completed executeBindings with no later change.
        return false;
    }

    /**
     * Assigns rather than ORs 1L<<32 = 4294967296. Bit 32 sits just above the child bits 0 to 31,
     * so it never collides with a bit set by onFieldChange.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4294967296L;
        }
        // Invalidating the children here, and not only this binding, makes every included layout
        // rebind all of its own expressions on the next pass.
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
        // Schedules a pass through the parent class instead of binding at once, so repeated
        // invalidations before that pass collapse into one run.
        requestRebind();
    }

    /**
     * Sets the owner on this binding first, then on each of the 32 children in group order, so
     * every include observes the same lifecycle; a null owner is forwarded unchanged to all of
     * them.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includeMarkWorkStyle1.setLifecycleOwner(lifecycleOwner);
        this.includeMarkWorkStyle2.setLifecycleOwner(lifecycleOwner);
        this.includeMarkWorkStyle3.setLifecycleOwner(lifecycleOwner);
        this.includeMarkWorkStyle4.setLifecycleOwner(lifecycleOwner);
        this.includeMarkWorkStyle5.setLifecycleOwner(lifecycleOwner);
        this.includeMarkWorkStyle6.setLifecycleOwner(lifecycleOwner);
        this.includeMarkWorkStyle7.setLifecycleOwner(lifecycleOwner);
        this.includeMarkWorkStyle8.setLifecycleOwner(lifecycleOwner);
        this.includeMarkWorkStyle9.setLifecycleOwner(lifecycleOwner);
        this.includeMarkWorkStyle10.setLifecycleOwner(lifecycleOwner);
        this.includeMarkWorkStyle11.setLifecycleOwner(lifecycleOwner);
        this.includeMarkWorkStyle12.setLifecycleOwner(lifecycleOwner);
        this.includeMarkFoodStyle1.setLifecycleOwner(lifecycleOwner);
        this.includeMarkFoodStyle2.setLifecycleOwner(lifecycleOwner);
        this.includeMarkFoodStyle3.setLifecycleOwner(lifecycleOwner);
        this.includeMarkFoodStyle4.setLifecycleOwner(lifecycleOwner);
        this.includeMarkGreenStyle1.setLifecycleOwner(lifecycleOwner);
        this.includeMarkGreenStyle2.setLifecycleOwner(lifecycleOwner);
        this.includeMarkGreenStyle3.setLifecycleOwner(lifecycleOwner);
        this.includeMarkQueryStyle1.setLifecycleOwner(lifecycleOwner);
        this.includeMarkQueryStyle2.setLifecycleOwner(lifecycleOwner);
        this.includeMarkQueryStyle3.setLifecycleOwner(lifecycleOwner);
        this.includeMarkProjStyle1.setLifecycleOwner(lifecycleOwner);
        this.includeMarkProjStyle2.setLifecycleOwner(lifecycleOwner);
        this.includeMarkProjStyle3.setLifecycleOwner(lifecycleOwner);
        this.includeMarkProjStyle4.setLifecycleOwner(lifecycleOwner);
        this.includeMarkProjStyle5.setLifecycleOwner(lifecycleOwner);
        this.includeMarkProjStyle6.setLifecycleOwner(lifecycleOwner);
        this.includeMarkProjStyle7.setLifecycleOwner(lifecycleOwner);
        this.includeMarkProjStyle8.setLifecycleOwner(lifecycleOwner);
        this.includeMarkProjStyle9.setLifecycleOwner(lifecycleOwner);
        this.includeMarkProjStyle10.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true for every variableId and stores nothing; no field changes and no rebind is
     * requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    // Each local field id is one included binding; field id 0 means the whole binding changed.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow neither slot order nor name order, and each case's handler ORs in bit
        // 1L << localFieldId. Example: id 5 goes to MarkProjStyle6Binding, whose handler sets 0x20
        // = 1 << 5. Ids outside 0 to 31 fall to default and report no change.
        switch (localFieldId) {
            case 0:
                return onChangeMarkWorkStyle6((MarkWorkStyle6Binding) object, fieldId);
            case 1:
                return onChangeMarkFoodStyle3((MarkFoodStyle3Binding) object, fieldId);
            case 2:
                return onChangeMarkWorkStyle2((MarkWorkStyle2Binding) object, fieldId);
            case 3:
                return onChangeMarkProjStyle2((MarkProjStyle2Binding) object, fieldId);
            case 4:
                return onChangeMarkQueryStyle1((MarkQueryStyle1Binding) object, fieldId);
            case 5:
                return onChangeMarkProjStyle6((MarkProjStyle6Binding) object, fieldId);
            case 6:
                return onChangeMarkProjStyle10((MarkProjStyle10Binding) object, fieldId);
            case 7:
                return onChangeMarkWorkStyle9((MarkWorkStyle9Binding) object, fieldId);
            case 8:
                return onChangeMarkWorkStyle10((MarkWorkStyle10Binding) object, fieldId);
            case 9:
                return onChangeMarkWorkStyle5((MarkWorkStyle5Binding) object, fieldId);
            case 10:
                return onChangeMarkFoodStyle4((MarkFoodStyle4Binding) object, fieldId);
            case 11:
                return onChangeMarkWorkStyle1((MarkWorkStyle1Binding) object, fieldId);
            case 12:
                return onChangeMarkProjStyle9((MarkProjStyle9Binding) object, fieldId);
            case 13:
                return onChangeMarkProjStyle1((MarkProjStyle1Binding) object, fieldId);
            case 14:
                return onChangeMarkQueryStyle2((MarkQueryStyle2Binding) object, fieldId);
            case 15:
                return onChangeMarkProjStyle5((MarkProjStyle5Binding) object, fieldId);
            case 16:
                return onChangeMarkGreenStyle3((MarkGreenStyle3Binding) object, fieldId);
            case 17:
                return onChangeMarkWorkStyle8((MarkWorkStyle8Binding) object, fieldId);
            case 18:
                return onChangeMarkWorkStyle11((MarkWorkStyle11Binding) object, fieldId);
            case 19:
                return onChangeMarkWorkStyle4((MarkWorkStyle4Binding) object, fieldId);
            case 20:
                return onChangeMarkFoodStyle1((MarkFoodStyle1Binding) object, fieldId);
            case 21:
                return onChangeMarkProjStyle8((MarkProjStyle8Binding) object, fieldId);
            case 22:
                return onChangeMarkQueryStyle3((MarkQueryStyle3Binding) object, fieldId);
            case 23:
                return onChangeMarkProjStyle4((MarkProjStyle4Binding) object, fieldId);
            case 24:
                return onChangeMarkGreenStyle2((MarkGreenStyle2Binding) object, fieldId);
            case 25:
                return onChangeMarkWorkStyle12((MarkWorkStyle12Binding) object, fieldId);
            case 26:
                return onChangeMarkFoodStyle2((MarkFoodStyle2Binding) object, fieldId);
            case 27:
                return onChangeMarkWorkStyle7((MarkWorkStyle7Binding) object, fieldId);
            case 28:
                return onChangeMarkWorkStyle3((MarkWorkStyle3Binding) object, fieldId);
            case 29:
                return onChangeMarkProjStyle3((MarkProjStyle3Binding) object, fieldId);
            case 30:
                return onChangeMarkGreenStyle1((MarkGreenStyle1Binding) object, fieldId);
            case 31:
                return onChangeMarkProjStyle7((MarkProjStyle7Binding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Reached for local id 0 and sets bit 0 (value 1) only when the child reports field 0. Any
     * other fieldId leaves the bits untouched and returns false, so the caller treats it as no
     * change.
     */
    private boolean onChangeMarkWorkStyle6(MarkWorkStyle6Binding unboundMarkWorkStyle6, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Locked because executeBindings, hasPendingBindings and invalidateAll touch the
                // same field under the same monitor.
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 1; field 0 sets bit 1, value 2.
     */
    private boolean onChangeMarkFoodStyle3(MarkFoodStyle3Binding unboundMarkFoodStyle3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 2; field 0 sets bit 2, value 4.
     */
    private boolean onChangeMarkWorkStyle2(MarkWorkStyle2Binding unboundMarkWorkStyle2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 3; field 0 sets bit 3, value 8.
     */
    private boolean onChangeMarkProjStyle2(MarkProjStyle2Binding unboundMarkProjStyle2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 4; field 0 sets 0x10, that is 16 or 1 << 4.
     */
    private boolean onChangeMarkQueryStyle1(MarkQueryStyle1Binding unboundMarkQueryStyle1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 5; field 0 sets 0x20 = 32.
     */
    private boolean onChangeMarkProjStyle6(MarkProjStyle6Binding unboundMarkProjStyle6, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 6; field 0 sets 0x40 = 64. ProjStyle10 gets a low bit although its slot, 37, is the
     * last include, because bit position follows local id, not slot.
     */
    private boolean onChangeMarkProjStyle10(MarkProjStyle10Binding unboundMarkProjStyle10, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 7; field 0 sets 0x80 = 128.
     */
    private boolean onChangeMarkWorkStyle9(MarkWorkStyle9Binding unboundMarkWorkStyle9, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 8; field 0 sets 0x100 = 256.
     */
    private boolean onChangeMarkWorkStyle10(MarkWorkStyle10Binding unboundMarkWorkStyle10, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 9; field 0 sets 0x200 = 512.
     */
    private boolean onChangeMarkWorkStyle5(MarkWorkStyle5Binding unboundMarkWorkStyle5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 10; field 0 sets 0x400 = 1024.
     */
    private boolean onChangeMarkFoodStyle4(MarkFoodStyle4Binding unboundMarkFoodStyle4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 11; field 0 sets 0x800 = 2048. WorkStyle1 sits in slot 6 but listens under id 11.
     */
    private boolean onChangeMarkWorkStyle1(MarkWorkStyle1Binding unboundMarkWorkStyle1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 12; field 0 sets 0x1000 = 4096.
     */
    private boolean onChangeMarkProjStyle9(MarkProjStyle9Binding unboundMarkProjStyle9, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 13; field 0 sets 0x2000 = 8192.
     */
    private boolean onChangeMarkProjStyle1(MarkProjStyle1Binding unboundMarkProjStyle1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 14; field 0 sets 0x4000 = 16384.
     */
    private boolean onChangeMarkQueryStyle2(MarkQueryStyle2Binding unboundMarkQueryStyle2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 15; field 0 sets 0x8000 = 32768.
     */
    private boolean onChangeMarkProjStyle5(MarkProjStyle5Binding unboundMarkProjStyle5, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 16; field 0 sets 0x10000 = 65536.
     */
    private boolean onChangeMarkGreenStyle3(MarkGreenStyle3Binding unboundMarkGreenStyle3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 17; field 0 sets 0x20000 = 131072.
     */
    private boolean onChangeMarkWorkStyle8(MarkWorkStyle8Binding unboundMarkWorkStyle8, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 18; field 0 sets 0x40000 = 1 << 18.
     */
    private boolean onChangeMarkWorkStyle11(MarkWorkStyle11Binding unboundMarkWorkStyle11, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 19; field 0 sets 0x80000 = 1 << 19.
     */
    private boolean onChangeMarkWorkStyle4(MarkWorkStyle4Binding unboundMarkWorkStyle4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x80000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 20; field 0 sets 0x100000 = 1 << 20.
     */
    private boolean onChangeMarkFoodStyle1(MarkFoodStyle1Binding unboundMarkFoodStyle1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x100000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 21; field 0 sets 0x200000 = 1 << 21.
     */
    private boolean onChangeMarkProjStyle8(MarkProjStyle8Binding unboundMarkProjStyle8, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x200000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 22; field 0 sets 0x400000 = 1 << 22.
     */
    private boolean onChangeMarkQueryStyle3(MarkQueryStyle3Binding unboundMarkQueryStyle3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x400000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 23; field 0 sets 0x800000 = 1 << 23.
     */
    private boolean onChangeMarkProjStyle4(MarkProjStyle4Binding unboundMarkProjStyle4, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x800000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 24; field 0 sets 0x1000000 = 1 << 24.
     */
    private boolean onChangeMarkGreenStyle2(MarkGreenStyle2Binding unboundMarkGreenStyle2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 25; field 0 sets 0x2000000 = 1 << 25.
     */
    private boolean onChangeMarkWorkStyle12(MarkWorkStyle12Binding unboundMarkWorkStyle12, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 26; field 0 sets 0x4000000 = 1 << 26.
     */
    private boolean onChangeMarkFoodStyle2(MarkFoodStyle2Binding unboundMarkFoodStyle2, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 27; field 0 sets 0x8000000 = 1 << 27.
     */
    private boolean onChangeMarkWorkStyle7(MarkWorkStyle7Binding unboundMarkWorkStyle7, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 28; field 0 sets 0x10000000 = 1 << 28.
     */
    private boolean onChangeMarkWorkStyle3(MarkWorkStyle3Binding unboundMarkWorkStyle3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 29; field 0 sets 0x20000000 = 1 << 29.
     */
    private boolean onChangeMarkProjStyle3(MarkProjStyle3Binding unboundMarkProjStyle3, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 30; field 0 sets 0x40000000 = 1073741824, the highest single bit that is still
     * positive as an int.
     */
    private boolean onChangeMarkGreenStyle1(MarkGreenStyle1Binding unboundMarkGreenStyle1, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40000000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Local id 31, the last one; field 0 sets bit 31, the highest of the child bits.
     */
    private boolean onChangeMarkProjStyle7(MarkProjStyle7Binding unboundMarkProjStyle7, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // The L suffix keeps this a positive long, 2147483648. As the int 0x80000000
                    // it would be negative and sign-extend when widened, setting bits 31 to 63,
                    // including bit 32 used by invalidateAll.
                    mDirtyFlags |= 0x80000000L;
                }
                return true;
            }
        }
        return false;
    }
}
