/*
 * Fills in the fragment_search binding, in which the search header is included as a child binding.
 * Fourteen slots are collected from the inflated tree: slot 0 is the root, slot 1 the header
 * container, slot 2 the header binding, and slots 3 to 13 the views with ids. The methods for
 * invalidation, pending-rebind checks, lifecycle owner and rebinding each also act on the header.
 * A whole-object change in the header, observed as local field 0, sets dirty bit 0 and requests a
 * rebind.
 */
package com.zenvelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvelio.BR;
import com.zenvelio.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array size of 14 covers the root, the header container, the header binding and
        // eleven views with ids. The include entry places the layout_searchheader binding from
        // slot 1 into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_searchheader"},
            new int[] {2},
            new int[] {R.layout.layout_searchheader});
        // Worked example: tv_search is mapped to slot 12, and the constructor casts slot 12 to
        // CustomFontTextView for tvSearch, the twelfth of the thirteen view arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_search, 3);
        sViewsWithIds.put(R.id.iv_serach, 4);
        sViewsWithIds.put(R.id.rl_search, 5);
        sViewsWithIds.put(R.id.rl_searchstyle, 6);
        sViewsWithIds.put(R.id.rv_search, 7);
        sViewsWithIds.put(R.id.rv_searchstyle, 8);
        sViewsWithIds.put(R.id.rv_suggestions, 9);
        sViewsWithIds.put(R.id.swipyrefreshlayout, 10);
        sViewsWithIds.put(R.id.tv_placeholder, 11);
        sViewsWithIds.put(R.id.tv_search, 12);
        sViewsWithIds.put(R.id.tv_searchtitle, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 14 here must equal the size given to IncludedLayouts, so that every slot
        // index above fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is declared, for the header. The argument order is not slot order:
        // slot 2, the header, is passed third and slot 1 fourth, following the parent's field
        // order.
        super(bindingComponent, root, 1
            , (android.widget.AutoCompleteTextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.zenvelio.databinding.LayoutSearchheaderBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout) bindings[10]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[11]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[12]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[13]
            );
        // Makes the header a child so that its change notices reach onFieldChange and its rebinds
        // run with this one.
        setContainedBinding(this.layoutSearchHeader);
        // The header container's tag is cleared after mapping, as the root's is below.
        this.llHeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to bit 1, invalidates the header too, and schedules
        // the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 1 discards any pending bit 0, since a full rebind includes the
                // header anyway.
                mDirtyFlags = 0x2L;
        }
        layoutSearchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are 0, pending header work still counts as pending.
        if (layoutSearchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header is given the same lifecycle owner so that both bindings follow one lifecycle.
        layoutSearchHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are held, so nothing is stored and true is returned for any id.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header; there is no other observed field, so other ids fall
                // through to false.
                return onChangeLayoutSearchHeader((com.zenvelio.databinding.LayoutSearchheaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSearchHeader(com.zenvelio.databinding.LayoutSearchheaderBinding LayoutSearchHeader, int fieldId) {
        // Only BR._all, which means every property may have changed, marks bit 0; a change to one
        // named property returns false and causes no rebind.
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
            // This binding's flags are cleared under the lock before the header's pending bindings
            // run, so a header change during that run sets bit 0 again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutSearchHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSearchHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
