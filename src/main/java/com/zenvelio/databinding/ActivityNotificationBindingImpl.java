/*
 * Maps the notification layout's views into five slots, hands them to the abstract binding, and
 * ties the included header binding to this one. sViewsWithIds turns view ids into slots, and
 * sIncludes places the header include in slot 2 inside the container in slot 1. mDirtyFlags is
 * guarded by the object's lock and records a header change as 0x1 and a full invalidation as 0x2.
 * executeBindings clears it and then runs the header's pending work.
 */
package com.zenvelio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zenvelio.BR;
import com.zenvelio.R;

public class ActivityNotificationBindingImpl extends ActivityNotificationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots: root 0, header container 1, included header 2, placeholder 3, list 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"layout_backheader"},
            new int[] {2},
            new int[] {R.layout.layout_backheader});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_placeholder, 3);
        sViewsWithIds.put(R.id.rv_notifications, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the five-slot array that the private constructor
        // casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.zenvelio.databinding.LayoutBackheaderBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[3]
            );
        // Registering the header as contained sends its rebind requests through this binding.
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
                mDirtyFlags = 0x2L;
        }
        layoutBackheader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The header is asked only when this binding has none of its own bits set.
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
        // No variable is stored; every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBackheader((com.zenvelio.databinding.LayoutBackheaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBackheader(com.zenvelio.databinding.LayoutBackheaderBinding LayoutBackheader, int fieldId) {
        // A BR._all change from the header sets 0x1 and asks for a rebind; other field ids return
        // false.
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
            // Clearing before running the header keeps a change made during the pass pending.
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
