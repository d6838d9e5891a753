/*
 * Fills the push dialog binding's four text-view fields from a five-slot array built by
 * mapBindings. The array holds the root LinearLayout at slot 0 and the id-bearing views at slots 1
 * to 4. There are no includes, variables or observed fields. The one dirty bit set by
 * invalidateAll is cleared by an executeBindings pass that has nothing else to do.
 */
package com.zenvelio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;

public class DialogPushBindingImpl extends DialogPushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No include tags in this layout.
        sIncludes = null;
        // Slot per id, e.g. R.id.titleTV at 1 ends up in titleTV, and R.id.okTV at 4 in okTV.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTV, 1);
        sViewsWithIds.put(R.id.messageTV, 2);
        sViewsWithIds.put(R.id.closeTv, 3);
        sViewsWithIds.put(R.id.okTV, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in field order: closeTv 3, messageTV 2, okTV 4, titleTV 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // mapBindings found the root by its tag; the tag is cleared once the view is held in a
        // field.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later bind or lookup calls on the same view return
        // it, then sets the single dirty bit for the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Flag 0 (0x1) is the only bit; it marks the whole layout dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
     * No variables are declared, so nothing is stored and true is returned for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so change reports are always declined.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock; no view expressions exist to evaluate.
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
