/*
 * Concrete binding for activity_checkout that, unlike the layouts with only id-based views, owns
 * one included child binding for layout_order_details and keeps it in step. Invalidation,
 * pending-binding checks, the lifecycle owner and binding execution are all forwarded to that
 * child, and a change reported by the child sets its own dirty bit here. No variables are
 * declared, so executeBindings only clears flags and runs the child's bindings.
 */
package com.zenvelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvelio.R;

public class ActivityCheckoutBindingImpl extends ActivityCheckoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 20 to match the bindings array, so every slot index used by the include entry is
        // in range.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Declares that the container in slot 1 holds one include whose binding goes in slot 2,
        // built from layout_order_details.
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_details"},
            new int[] {2},
            new int[] {R.layout.layout_order_details});
        // Slots 3 to 19 hold the id-bearing views; slot 0 is the root and slots 1 and 2 are the
        // include container and its binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 3);
        sViewsWithIds.put(R.id.ll_left, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_home, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_holder, 8);
        sViewsWithIds.put(R.id.iv_card, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.tv_order_id, 11);
        sViewsWithIds.put(R.id.tv_Name, 12);
        sViewsWithIds.put(R.id.vv3, 13);
        sViewsWithIds.put(R.id.tv_no_data, 14);
        sViewsWithIds.put(R.id.tv_products, 15);
        sViewsWithIds.put(R.id.rv_products, 16);
        sViewsWithIds.put(R.id.tv_back_to_menu, 17);
        sViewsWithIds.put(R.id.tv_checkout, 18);
        sViewsWithIds.put(R.id.pay_with_google_button, 19);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 20 covers root, include container, included binding and the seventeen id
        // entries; adding a view means growing it and the IncludedLayouts size together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field because the included binding is observed as local field 0, routed
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zenvelio.databinding.LayoutOrderDetailsBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[17]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[18]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[8]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[12]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[14]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[11]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[15]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[7]
            , (android.view.View) bindings[13]
            );
        // Registers the child as local field 0 so its property changes reach onChangeLlOrders.
        setContainedBinding(this.llOrders);
        // Slot 1 has no id entry in the table above; its tag is cleared once it has been mapped.
        this.llOurMenu.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 stands for a full invalidation; bit 0 is kept for changes reported by the
                // included binding.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so a full refresh here also refreshes the order-details
        // views.
        llOrders.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here even when this binding's own flags are
        // clear.
        if (llOrders.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the child so both observe live data under the same lifecycle.
        llOrders.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one, set up by setContainedBinding in the constructor;
                // other ids report no change.
                return onChangeLlOrders((com.zenvelio.databinding.LayoutOrderDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlOrders(LayoutOrderDetailsBinding LlOrders, int fieldId) {
        switch (fieldId) {
            // any property of the included binding changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings during this pass, so the parent and the included
        // layout finish updating together.
        executeBindingsOn(llOrders);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llOrders
    flag mapping end*/
}
