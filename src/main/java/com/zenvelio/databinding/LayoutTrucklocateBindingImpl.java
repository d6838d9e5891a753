/*
 * Concrete binding for layout_trucklocate that owns the binding of its included back header. The
 * constructor registers that child binding and invalidates both. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each forward to the child. executeBindings clears this binding's flags and
 * then runs the child's pending bindings in the same pass. The child is observed as local field 0,
 * so a full change to it sets dirty flag 0x1L.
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

public class LayoutTrucklocateBindingImpl extends LayoutTrucklocateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 4 slots. setIncludes(1, ...) says the view in slot 1 (llHeader)
        // contains an include of layout_backheader whose binding is stored in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_backheader"},
            new int[] {2},
            new int[] {R.layout.layout_backheader});
        sViewsWithIds = new SparseIntArray();
        // The fab view is in slot 3, and the root RelativeLayout is in slot 0.
        sViewsWithIds.put(R.id.fab, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public LayoutTrucklocateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutTrucklocateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the included header binding, which onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.zenvelio.databinding.LayoutBackheaderBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Registers the header binding as contained in this one, so it is tied to this binding's
        // rebinds.
        setContainedBinding(this.layoutBackHeader);
        this.llHeader.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes both bindings rebind on the next pass.
        layoutBackHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags are checked first. Pending work in the header alone is still
        // reported as pending.
        if (layoutBackHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the same owner so the included header follows the same lifecycle.
        layoutBackHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBackHeader((com.zenvelio.databinding.LayoutBackheaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBackHeader(com.zenvelio.databinding.LayoutBackheaderBinding LayoutBackHeader, int fieldId) {
        // Only a change to all of the header's fields (BR._all) marks flag 0x1L and reports a
        // change. Any other fieldId returns false.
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
            mDirtyFlags = 0;
        }
        // Runs the header's pending bindings now, after this binding's flags are cleared.
        executeBindingsOn(layoutBackHeader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBackHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
