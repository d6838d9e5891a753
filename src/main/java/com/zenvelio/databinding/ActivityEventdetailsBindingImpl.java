/*
 * Finds the views of the event details layout and its included header, passes them to the abstract
 * binding, and keeps the header binding in step with this one. sViewsWithIds maps view ids to
 * slots, sIncludes marks the slot that holds an include, and mapBindings fills an 18-slot array
 * from the root. mDirtyFlags, guarded by the object's lock, gains a bit when the header reports a
 * change or invalidateAll runs. Either event asks for a rebind, and executeBindings clears the
 * bits and then runs the header's pending work.
 */
package com.zenvelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvelio.BR;
import com.zenvelio.R;

public class ActivityEventdetailsBindingImpl extends ActivityEventdetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the header container, holding one include tagged layout_backheader whose
        // binding goes in slot 2; the count of 18 matches the array size given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"layout_backheader"},
            new int[] {2},
            new int[] {R.layout.layout_backheader});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry turns a view id into a slot; for example R.id.tv_holder becomes slot 3, which
        // the private constructor casts into the tvHolder argument.
        sViewsWithIds.put(R.id.tv_holder, 3);
        sViewsWithIds.put(R.id.iv_card, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.pager_introduction, 6);
        sViewsWithIds.put(R.id.ll_pager_indicator, 7);
        sViewsWithIds.put(R.id.tv_Name, 8);
        sViewsWithIds.put(R.id.iv_loc, 9);
        sViewsWithIds.put(R.id.tv_distance, 10);
        sViewsWithIds.put(R.id.tv_close_time, 11);
        sViewsWithIds.put(R.id.tv_location, 12);
        sViewsWithIds.put(R.id.tv_date, 13);
        sViewsWithIds.put(R.id.tv_about, 14);
        sViewsWithIds.put(R.id.tv_desc, 15);
        sViewsWithIds.put(R.id.tv_offers, 16);
        sViewsWithIds.put(R.id.rv_deals, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEventdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityEventdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the header binding, watched as local
        // field 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (com.zenvelio.databinding.LayoutBackheaderBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (com.andraskindler.parallaxviewpager.ParallaxViewPager) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[14]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[11]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[13]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[15]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[10]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[3]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[12]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[8]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[16]
            );
        // Registering the header binding as contained sends its rebind requests through this
        // binding.
        setContainedBinding(this.layoutBackheader);
        this.llHeader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit above the header's 0x1 and is set only here; plain assignment
                // drops any bits set earlier.
                mDirtyFlags = 0x2L;
        }
        layoutBackheader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBackheader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBackheader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the header binding; any other id is not tracked and returns false.
            case 0 :
                return onChangeLayoutBackheader((com.zenvelio.databinding.LayoutBackheaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBackheader(com.zenvelio.databinding.LayoutBackheaderBinding LayoutBackheader, int fieldId) {
        // Only a change reported for all fields sets 0x1 and returns true to ask for a rebind; a
        // change to a single field id returns false.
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
            // Flags are cleared before the header runs, so a change arriving during the pass sets
            // a bit again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBackheader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBackheader
    flag mapping end*/
}
