/*
 * Concrete binding for activity_dealdetails. Its static tables tell ViewDataBinding.mapBindings
 * which slot of a 26-element array each view lands in, and the private constructor casts those
 * slots into the parent's fields. The layout declares no variables, so all of its dynamic work is
 * forwarded to the included layout_backheader binding: invalidation, pending checks, the lifecycle
 * owner and execution. The only state is mDirtyFlags, which is read and written inside
 * synchronized(this).
 */
package com.zenvelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.zenvelio.R;

public class ActivityDealdetailsBindingImpl extends ActivityDealdetailsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the full bindings array: slot 0 is the root, 1 is the header, 2 is the include,
        // and 3 to 25 are the id-mapped views.
        sIncludes = new IncludedLayouts(26);
        // The include sits inside slot 1, the header LinearLayout; its binding, built from
        // R.layout.layout_backheader, is stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"layout_backheader"},
            new int[] {2},
            new int[] {R.layout.layout_backheader});
        // Covers slots 3 to 25 only, because slots 0 to 2 are reached through tags and the
        // include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_placeholder, 3);
        sViewsWithIds.put(R.id.iv_card, 4);
        sViewsWithIds.put(R.id.lay_scroll, 5);
        sViewsWithIds.put(R.id.lay_main, 6);
        sViewsWithIds.put(R.id.iv_deal, 7);
        sViewsWithIds.put(R.id.pager_introduction, 8);
        sViewsWithIds.put(R.id.ll_pager_indicator, 9);
        sViewsWithIds.put(R.id.tv_dealTitle, 10);
        sViewsWithIds.put(R.id.tv_dealDesc, 11);
        sViewsWithIds.put(R.id.ll_dateTitles, 12);
        // tv_startdate goes to slot 13 and tv_startDate to slot 17, two ids that differ only in
        // case.
        sViewsWithIds.put(R.id.tv_startdate, 13);
        sViewsWithIds.put(R.id.tv_endDate, 14);
        sViewsWithIds.put(R.id.ll_dates, 15);
        sViewsWithIds.put(R.id.tv_date_lbl, 16);
        sViewsWithIds.put(R.id.tv_startDate, 17);
        sViewsWithIds.put(R.id.tv_line, 18);
        sViewsWithIds.put(R.id.tv_eDate, 19);
        sViewsWithIds.put(R.id.ll_timeTitles, 20);
        sViewsWithIds.put(R.id.tv_starttime, 21);
        sViewsWithIds.put(R.id.tv_endtime, 22);
        sViewsWithIds.put(R.id.ll_timevalues, 23);
        sViewsWithIds.put(R.id.tv_starttimeValue, 24);
        sViewsWithIds.put(R.id.tv_endtimeValue, 25);
    }
    /**
     * The root RelativeLayout from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityDealdetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once to fill an Object[26], and the private constructor then
        // reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityDealdetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 reserves local field id 0 for the included binding, which onFieldChange
        // dispatches on. Each cast index comes from the tables above; for example, tvDealTitle
        // reads slot 10 because R.id.tv_dealTitle maps to 10.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (com.zenvelio.databinding.LayoutBackheaderBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[23]
            , (com.andraskindler.parallaxviewpager.ParallaxViewPager) bindings[8]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[16]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[11]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[10]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[19]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[14]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[22]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[25]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[18]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[3]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[17]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[13]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[21]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[24]
            );
        // The header was located by its binding tag, and this clears that tag now that the field
        // holds the view.
        this.header.setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.layoutBackheader);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Runs last, after every field is set, so that the first rebind sees a complete object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, the whole-layout flag in the mapping below, and it replaces the
                // all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so its own bindings rerun.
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
        // Pending work in the included binding counts as pending work here.
        if (layoutBackheader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same owner.
        layoutBackheader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field.
                return onChangeLayoutBackheader((com.zenvelio.databinding.LayoutBackheaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBackheader(com.zenvelio.databinding.LayoutBackheaderBinding LayoutBackheader, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets flag 0 and reports a change; any other id returns false and
            // schedules nothing.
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
            // Flags are cleared before the child runs, so a change arriving during execution sets
            // them again instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work; this layout has no expressions of its own.
        executeBindingsOn(layoutBackheader);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBackheader
        flag 1 (0x2L): null
    flag mapping end*/
}
