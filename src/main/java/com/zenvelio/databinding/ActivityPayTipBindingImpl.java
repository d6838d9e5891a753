/*
 * Finds the pay tip layout's views, passes them to the abstract binding, and keeps the included
 * order-details binding in step with this one. sViewsWithIds maps each view id to a slot,
 * sIncludes puts the order-details include in slot 2 inside the container in slot 1, and
 * mapBindings fills 18 slots from the root. mDirtyFlags, held under the object's lock, gets 0x1
 * when the included binding reports a full change and 0x2 on invalidateAll. Each of these asks for
 * a rebind, and executeBindings clears the flags before running the included binding.
 */
package com.zenvelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvelio.BR;
import com.zenvelio.R;

public class ActivityPayTipBindingImpl extends ActivityPayTipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 18 slots: root 0, include container 1, order details 2, and slots 3 to 17 from the id
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_order_details"},
            new int[] {2},
            new int[] {R.layout.layout_order_details});
        sViewsWithIds = new android.util.SparseIntArray();
        // For example R.id.edt_amount goes to slot 12, which the private constructor casts to
        // CustomFontEditText for edtAmount.
        sViewsWithIds.put(R.id.rl_header, 3);
        sViewsWithIds.put(R.id.ll_left, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.iv_home, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_holder, 8);
        sViewsWithIds.put(R.id.iv_card, 9);
        sViewsWithIds.put(R.id.tv_pay, 10);
        sViewsWithIds.put(R.id.tv_vendor_name, 11);
        sViewsWithIds.put(R.id.edt_amount, 12);
        sViewsWithIds.put(R.id.ll_spinner, 13);
        sViewsWithIds.put(R.id.spinner, 14);
        sViewsWithIds.put(R.id.iv_spinner, 15);
        sViewsWithIds.put(R.id.pay_with_google_button, 16);
        sViewsWithIds.put(R.id.btn_submit, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityPayTipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPayTipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the abstract constructor's parameter order; a slot given to the
        // wrong parameter either throws ClassCastException or wires the wrong view.
        super(bindingComponent, root, 1
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[17]
            , (com.zenvelio.controller.common.CustomFontEditText) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (com.zenvelio.databinding.LayoutOrderDetailsBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.Spinner) bindings[14]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[8]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[10]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[7]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[11]
            );
        // Registering the included binding as contained sends its rebind requests through this
        // binding.
        setContainedBinding(this.llOrders);
        this.llOurMenu.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit, dropping any earlier bits, then invalidates the
                // included binding too.
                mDirtyFlags = 0x2L;
        }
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
        // Checked only after this binding's own flags are found clear.
        if (llOrders.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        llOrders.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; every variableId reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlOrders((com.zenvelio.databinding.LayoutOrderDetailsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlOrders(com.zenvelio.databinding.LayoutOrderDetailsBinding LlOrders, int fieldId) {
        // Only BR._all sets 0x1 and returns true; a change to a single field of the included
        // binding returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before running the included binding lets a change during the
            // pass set a bit again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(llOrders);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): llOrders
    flag mapping end*/
}
