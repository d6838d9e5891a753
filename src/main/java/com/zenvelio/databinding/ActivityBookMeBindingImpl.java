/*
 * Concrete binding for activity_book_me with no variables and no observable fields, so its only
 * work is locating the nine id-bearing views and handing them to the abstract parent. A static
 * table maps each view id to a slot in the bindings array, slot 0 being the root LinearLayout.
 * Dirty-flag bookkeeping exists only to satisfy the rebind cycle; executing bindings just clears
 * the flag.
 */
package com.zenvelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.R;

public class ActivityBookMeBindingImpl extends ActivityBookMeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 9 follow the order used in the private constructor, for example iv_back lands
        // in slot 3 and is cast to ImageView there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_home, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_fav, 6);
        sViewsWithIds.put(R.id.tv_holder, 7);
        sViewsWithIds.put(R.id.webview, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityBookMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 10 is the root slot plus the nine id entries; any new id entry must grow
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBookMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because the layout observes nothing, which is why onFieldChange below
        // always reports no change.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[7]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[5]
            , (android.webkit.WebView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping, before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so a freshly built binding runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag bit 0 exists, per the flag mapping, so setting it is the same as
                // marking all dirty.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and stores nothing, since the layout declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, making hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
