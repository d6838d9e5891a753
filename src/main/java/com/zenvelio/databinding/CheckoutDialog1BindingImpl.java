/*
 * Wires the checkout_dialog1 views into the base binding and keeps the included order-details
 * binding in step with it. Construction runs mapBindings over the view tree into a 13-slot array.
 * It uses a static id-to-slot table for views with ids and an include table for the nested layout,
 * then casts the slots into the base constructor. One dirty-flag word, read and written under the
 * instance lock, tracks pending work. invalidateAll and change reports from the nested binding set
 * bits; executeBindings clears them and runs the nested binding.
 */
package com.zenvelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.BR;
import com.zenvelio.R;

public class CheckoutDialog1BindingImpl extends CheckoutDialog1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1, the LinearLayout, holds one include of layout_order_details, whose
        // binding lands in slot 2. The size 13 matches the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_details"},
            new int[] {2},
            new int[] {R.layout.layout_order_details});
        // Maps each view id to a fixed slot, e.g. R.id.spinner to 10, which the private
        // constructor casts back to Spinner. Slots 0 to 2 are filled by the root, the include
        // container and the include itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_dialog, 3);
        sViewsWithIds.put(R.id.iv_cross, 4);
        sViewsWithIds.put(R.id.image_alert, 5);
        sViewsWithIds.put(R.id.tv_Special_request, 6);
        sViewsWithIds.put(R.id.edt_special_request, 7);
        sViewsWithIds.put(R.id.tv_vendor, 8);
        sViewsWithIds.put(R.id.ll_spinner, 9);
        sViewsWithIds.put(R.id.spinner, 10);
        sViewsWithIds.put(R.id.iv_spinner, 11);
        sViewsWithIds.put(R.id.tv_place_order, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public CheckoutDialog1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CheckoutDialog1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0,
        // the only case onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (com.zenvelio.databinding.LayoutOrderDetailsBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Spinner) bindings[10]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[12]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[6]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[8]
            );
        // Makes this binding the container of llOrders, so a rebind requested by the child is
        // routed through this binding.
        setContainedBinding(this.llOrders);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings located this view by its tag; the tag is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root so later bind or lookup calls on the same view return
        // it.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the whole-layout bit, so the first pass
        // binds everything.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with flag 1 (0x2), the whole-layout bit. It also invalidates the
     * nested binding before scheduling one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        llOrders.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or the nested binding still has work. The lock covers
     * only the read of the flag word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llOrders.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Passes the owner down so the included binding observes the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llOrders.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The layout declares no variables, so nothing is stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Local field 0 is llOrders; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlOrders((com.zenvelio.databinding.LayoutOrderDetailsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, meaning the whole child changed, sets flag 0 (0x1) and returns true, which
     * makes the base class request a rebind. A single-property id returns false and is ignored.
     */
    private boolean onChangeLlOrders(LayoutOrderDetailsBinding LlOrders, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all bits under the lock first, so a change arriving during the pass sets fresh bits.
     * It then runs the nested binding's pending work; this layout binds no expressions of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(llOrders);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llOrders
        flag 1 (0x2L): null
    flag mapping end*/
}
