/*
 * Concrete binding for activity_details. A static id-to-slot table lets mapBindings fill a
 * 47-element array in one walk of the view tree, and the private constructor casts each slot into
 * the parent's fields. The layout has no variables, no includes and no observed fields, so
 * invalidation only sets a dirty flag and execution only clears it. The flag still matters,
 * because hasPendingBindings reports pending work from it. mDirtyFlags is read and written inside
 * synchronized(this).
 */
package com.zenvelio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zenvelio.R;

public class ActivityDetailsBindingImpl extends ActivityDetailsBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings receives no include table.
        sIncludes = null;
        // Maps ids to slots 1 to 46; slot 0 is the root, which is found through its tag rather
        // than an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_header, 1);
        sViewsWithIds.put(R.id.ll_left, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_home, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.iv_fav, 6);
        sViewsWithIds.put(R.id.tv_holder, 7);
        sViewsWithIds.put(R.id.iv_card, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.ll_main, 10);
        sViewsWithIds.put(R.id.iv_premier, 11);
        sViewsWithIds.put(R.id.pager_introduction, 12);
        sViewsWithIds.put(R.id.tv_Name, 13);
        sViewsWithIds.put(R.id.tv_distance, 14);
        sViewsWithIds.put(R.id.tv_close_time, 15);
        sViewsWithIds.put(R.id.iv_loc, 16);
        sViewsWithIds.put(R.id.tv_cuisine, 17);
        sViewsWithIds.put(R.id.ll_socialprofiles, 18);
        sViewsWithIds.put(R.id.iv_calender, 19);
        sViewsWithIds.put(R.id.iv_web, 20);
        sViewsWithIds.put(R.id.iv_fb, 21);
        sViewsWithIds.put(R.id.iv_twitter, 22);
        sViewsWithIds.put(R.id.iv_insta, 23);
        sViewsWithIds.put(R.id.iv_gplus, 24);
        sViewsWithIds.put(R.id.iv_yelp, 25);
        sViewsWithIds.put(R.id.iv_tripadvisor, 26);
        sViewsWithIds.put(R.id.ll_components, 27);
        sViewsWithIds.put(R.id.tv_contact_us, 28);
        sViewsWithIds.put(R.id.tv_request_us, 29);
        sViewsWithIds.put(R.id.rl_locate, 30);
        sViewsWithIds.put(R.id.rl_call, 31);
        sViewsWithIds.put(R.id.rl_mail, 32);
        sViewsWithIds.put(R.id.vv, 33);
        sViewsWithIds.put(R.id.priceParent, 34);
        sViewsWithIds.put(R.id.priceLayout, 35);
        // tv_prange takes slot 36 and tv_pricerange takes slot 37; they are separate views.
        sViewsWithIds.put(R.id.tv_prange, 36);
        sViewsWithIds.put(R.id.tv_pricerange, 37);
        // bookmeButton is in slot 38, which is why the constructor's first view argument reads
        // bindings[38].
        sViewsWithIds.put(R.id.bookmeButton, 38);
        sViewsWithIds.put(R.id.tv_about, 39);
        sViewsWithIds.put(R.id.tv_desc, 40);
        sViewsWithIds.put(R.id.tv_events, 41);
        sViewsWithIds.put(R.id.rv_events, 42);
        sViewsWithIds.put(R.id.tv_deals, 43);
        sViewsWithIds.put(R.id.rv_deals, 44);
        sViewsWithIds.put(R.id.ll_our_menu, 45);
        sViewsWithIds.put(R.id.tv_our_menu, 46);
    }
    /**
     * The root RelativeLayout from slot 0, kept so that its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 47 slots: the root at 0 plus the 46 id-mapped views at 1 to 46.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private ActivityDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of 0 means nothing is observed, which matches onFieldChange always returning
        // false. Arguments follow the parent's parameter order, not slot order; for example,
        // ivBack is the second argument and reads slot 3 because R.id.iv_back maps to 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[18]
            , (com.andraskindler.parallaxviewpager.ParallaxViewPager) bindings[12]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[39]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[15]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[28]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[17]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[43]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[40]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[14]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[41]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[7]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[13]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[46]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[36]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[37]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[29]
            , (com.zenvelio.controller.common.CustomFontTextView) bindings[5]
            , (android.view.View) bindings[33]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root was found by its binding tag, and this clears that tag once the field holds the
        // view.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every field is assigned and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is flag 0, the whole-layout flag, and it replaces the all-ones starting
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to react to, so no change ever schedules a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole rebind;
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
