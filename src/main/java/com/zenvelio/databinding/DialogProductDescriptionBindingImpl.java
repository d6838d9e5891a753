/*
 * Fills the product-description binding's fields from the inflated views, by slot number.
 * mapBindings walks the tree once, placing the root in slot 0 and each id-bearing view in the slot
 * its static table names. The private constructor then casts each slot to its declared type. The
 * layout has no variables, includes or observed fields. The single dirty bit therefore only drives
 * an empty binding pass after invalidateAll.
 */
package com.zenvelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;

public class DialogProductDescriptionBindingImpl extends DialogProductDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings gets null here.
        sIncludes = null;
        // Slots 1 to 19 come from this table; e.g. R.id.tvPrice at 19 becomes the tvPrice field,
        // and R.id.addToCartLayout at 17 becomes addToCartLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.rl_dialog, 2);
        sViewsWithIds.put(R.id.iv_cross, 3);
        sViewsWithIds.put(R.id.image_alert, 4);
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.iv_product, 6);
        sViewsWithIds.put(R.id.iv_product1, 7);
        sViewsWithIds.put(R.id.tv_product_name, 8);
        sViewsWithIds.put(R.id.tv_product_desc, 9);
        sViewsWithIds.put(R.id.lbl_size, 10);
        sViewsWithIds.put(R.id.lbl_size_Desc, 11);
        sViewsWithIds.put(R.id.rv_size_option, 12);
        sViewsWithIds.put(R.id.lbl_extra, 13);
        sViewsWithIds.put(R.id.lbl_extra_Desc, 14);
        sViewsWithIds.put(R.id.rv_extra_option, 15);
        sViewsWithIds.put(R.id.lastLayout34, 16);
        sViewsWithIds.put(R.id.addToCartLayout, 17);
        sViewsWithIds.put(R.id.tv_add_to_cart, 18);
        sViewsWithIds.put(R.id.tvPrice, 19);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogProductDescriptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the root slot plus the 19 id entries; a smaller count would leave no room for the
        // highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogProductDescriptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is bound, so onFieldChange never gets a slot to
        // report.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[13]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[14]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[10]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[18]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[19]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[9]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // mapBindings found the root by its tag; the tag is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later bind or lookup calls on the same view return
        // it.
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single defined bit before the first
        // pass.
        invalidateAll();
    }

    /**
     * Flag 0 (0x1) is the only defined bit; setting it schedules a pass that just clears it again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while that bit is set, between invalidateAll and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
     * No observed fields exist, so every change report is declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags under the lock; there are no view expressions to evaluate.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
