/*
 * Turns Android layout resource ids and root-view tags into the matching ViewDataBinding objects
 * for 29 layouts, and implements the reverse lookups of DataBinderMapper. getDataBinder first maps
 * a resource id to a local constant from 1 to 29 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks
 * that the view's tag is the exact "layout/<name>_0" string for that layout before it builds the
 * binding class. getLayoutId goes the other way, from a tag string to a resource id, through the
 * lazily loaded InnerLayoutIdLookup table, and convertBrIdToString reads variable names from
 * InnerBrLookup. The id table, the switch cases and the tag table all list the same layouts and
 * must be kept in step.
 */
package com.zenvelio;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenvelio.databinding.ActivityBookMeBindingImpl;
import com.zenvelio.databinding.ActivityCheckoutBindingImpl;
import com.zenvelio.databinding.ActivityContactUsBindingImpl;
import com.zenvelio.databinding.ActivityDealdetailsBindingImpl;
import com.zenvelio.databinding.ActivityDetailsBindingImpl;
import com.zenvelio.databinding.ActivityEventdetailsBindingImpl;
import com.zenvelio.databinding.ActivityNotificationBindingImpl;
import com.zenvelio.databinding.ActivityPayTipBindingImpl;
import com.zenvelio.databinding.ActivityPlaceOrderBindingImpl;
import com.zenvelio.databinding.ActivityProductDetailsBindingImpl;
import com.zenvelio.databinding.ActivityTextDetectionBindingImpl;
import com.zenvelio.databinding.ActivityVendorMenuBindingImpl;
import com.zenvelio.databinding.ActivityViewOrderBindingImpl;
import com.zenvelio.databinding.BottomSheetBookUsBindingImpl;
import com.zenvelio.databinding.BottomSheetContactUsBindingImpl;
import com.zenvelio.databinding.CheckoutDialog1BindingImpl;
import com.zenvelio.databinding.DialogProductDescriptionBindingImpl;
import com.zenvelio.databinding.DialogPushBindingImpl;
import com.zenvelio.databinding.DialogTemplateBindingImpl;
import com.zenvelio.databinding.DialogUpdatePhoneBindingImpl;
import com.zenvelio.databinding.FragmentOrdersBindingImpl;
import com.zenvelio.databinding.FragmentProfilesBindingImpl;
import com.zenvelio.databinding.FragmentSearchBindingImpl;
import com.zenvelio.databinding.FragmentUserProfileBindingImpl;
import com.zenvelio.databinding.ItemDescDialogBindingImpl;
import com.zenvelio.databinding.LayoutBackheaderBindingImpl;
import com.zenvelio.databinding.LayoutOrderDetailsBindingImpl;
import com.zenvelio.databinding.LayoutSearchheaderBindingImpl;
import com.zenvelio.databinding.LayoutTrucklocateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields and works only from the static tables below, so every instance behaves
 * the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 rather than 0 because SparseIntArray.get returns 0 for a key it lacks,
   * and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBOOKME = 1;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 2;

  private static final int LAYOUT_ACTIVITYCONTACTUS = 3;

  private static final int LAYOUT_ACTIVITYDEALDETAILS = 4;

  private static final int LAYOUT_ACTIVITYDETAILS = 5;

  private static final int LAYOUT_ACTIVITYEVENTDETAILS = 6;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 7;

  private static final int LAYOUT_ACTIVITYPAYTIP = 8;

  private static final int LAYOUT_ACTIVITYPLACEORDER = 9;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 10;

  private static final int LAYOUT_ACTIVITYTEXTDETECTION = 11;

  private static final int LAYOUT_ACTIVITYVENDORMENU = 12;

  private static final int LAYOUT_ACTIVITYVIEWORDER = 13;

  private static final int LAYOUT_BOTTOMSHEETBOOKUS = 14;

  private static final int LAYOUT_BOTTOMSHEETCONTACTUS = 15;

  private static final int LAYOUT_CHECKOUTDIALOG1 = 16;

  private static final int LAYOUT_DIALOGPRODUCTDESCRIPTION = 17;

  private static final int LAYOUT_DIALOGPUSH = 18;

  private static final int LAYOUT_DIALOGTEMPLATE = 19;

  private static final int LAYOUT_DIALOGUPDATEPHONE = 20;

  private static final int LAYOUT_FRAGMENTORDERS = 21;

  private static final int LAYOUT_FRAGMENTPROFILES = 22;

  private static final int LAYOUT_FRAGMENTSEARCH = 23;

  private static final int LAYOUT_FRAGMENTUSERPROFILE = 24;

  private static final int LAYOUT_ITEMDESCDIALOG = 25;

  private static final int LAYOUT_LAYOUTBACKHEADER = 26;

  private static final int LAYOUT_LAYOUTORDERDETAILS = 27;

  private static final int LAYOUT_LAYOUTSEARCHHEADER = 28;

  /**
   * 29 is both the highest local id and the number of layouts, which is why both tables start with
   * a capacity of 29.
   */
  private static final int LAYOUT_LAYOUTTRUCKLOCATE = 29;

  /**
   * Maps each R.layout resource id to its local constant, so that getDataBinder can switch over
   * the fixed constants above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Adding a layout takes three matching edits: a put here, a case with its tag string in
    // getDataBinder, and a key in InnerLayoutIdLookup. Without the put, getDataBinder returns null
    // for that layout even when the other two exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.activity_book_me, LAYOUT_ACTIVITYBOOKME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.activity_dealdetails, LAYOUT_ACTIVITYDEALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.activity_details, LAYOUT_ACTIVITYDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.activity_eventdetails, LAYOUT_ACTIVITYEVENTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.activity_pay_tip, LAYOUT_ACTIVITYPAYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.activity_place_order, LAYOUT_ACTIVITYPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.activity_text_detection, LAYOUT_ACTIVITYTEXTDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.activity_vendor_menu, LAYOUT_ACTIVITYVENDORMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.activity_view_order, LAYOUT_ACTIVITYVIEWORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.bottom_sheet_book_us, LAYOUT_BOTTOMSHEETBOOKUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.bottom_sheet_contact_us, LAYOUT_BOTTOMSHEETCONTACTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.checkout_dialog1, LAYOUT_CHECKOUTDIALOG1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.dialog_product_description, LAYOUT_DIALOGPRODUCTDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.dialog_push, LAYOUT_DIALOGPUSH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.dialog_template, LAYOUT_DIALOGTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.dialog_update_phone, LAYOUT_DIALOGUPDATEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.fragment_profiles, LAYOUT_FRAGMENTPROFILES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.fragment_user_profile, LAYOUT_FRAGMENTUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.item_desc_dialog, LAYOUT_ITEMDESCDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.layout_backheader, LAYOUT_LAYOUTBACKHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.layout_order_details, LAYOUT_LAYOUTORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.layout_searchheader, LAYOUT_LAYOUTSEARCHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenvelio.R.layout.layout_trucklocate, LAYOUT_LAYOUTTRUCKLOCATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id that was never put in the table, for example an id from another module, comes
    // back as 0 and goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be one of these layouts, so views of other
      // layouts need no tag.
      final Object tag = view.getTag();
      // A known layout with no tag ends here with a RuntimeException rather than a null result, so
      // callers see an exception instead of a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: the layoutId for activity_checkout maps to 2, so control enters
      // LAYOUT_ACTIVITYCHECKOUT. A tag of "layout/activity_checkout_0" yields an
      // ActivityCheckoutBindingImpl, while any other tag, including the tag of another layout,
      // throws IllegalArgumentException.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBOOKME: {
          // The literal is on the left of equals, so a tag of another type, such as an Integer,
          // compares false and leads to the exception rather than a ClassCastException. The string
          // must equal this layout's key in InnerLayoutIdLookup.
          if ("layout/activity_book_me_0".equals(tag)) {
            return new ActivityBookMeBindingImpl(component, view);
          }
          // The message includes the received tag, so the exception shows which tag the view
          // actually carried.
          throw new IllegalArgumentException("The tag for activity_book_me is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHECKOUT: {
          if ("layout/activity_checkout_0".equals(tag)) {
            return new ActivityCheckoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new ActivityContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEALDETAILS: {
          if ("layout/activity_dealdetails_0".equals(tag)) {
            return new ActivityDealdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dealdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILS: {
          if ("layout/activity_details_0".equals(tag)) {
            return new ActivityDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEVENTDETAILS: {
          if ("layout/activity_eventdetails_0".equals(tag)) {
            return new ActivityEventdetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_eventdetails is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new ActivityNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYTIP: {
          if ("layout/activity_pay_tip_0".equals(tag)) {
            return new ActivityPayTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_tip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLACEORDER: {
          if ("layout/activity_place_order_0".equals(tag)) {
            return new ActivityPlaceOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_place_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout/activity_product_details_0".equals(tag)) {
            return new ActivityProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEXTDETECTION: {
          if ("layout/activity_text_detection_0".equals(tag)) {
            return new ActivityTextDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_text_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVENDORMENU: {
          if ("layout/activity_vendor_menu_0".equals(tag)) {
            return new ActivityVendorMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vendor_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWORDER: {
          if ("layout/activity_view_order_0".equals(tag)) {
            return new ActivityViewOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_order is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETBOOKUS: {
          if ("layout/bottom_sheet_book_us_0".equals(tag)) {
            return new BottomSheetBookUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_book_us is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCONTACTUS: {
          if ("layout/bottom_sheet_contact_us_0".equals(tag)) {
            return new BottomSheetContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_contact_us is invalid. Received: " + tag);
        }
        // The 1 belongs to the layout name, so the expected tag is "layout/checkout_dialog1_0",
        // with the _0 suffix after it.
        case  LAYOUT_CHECKOUTDIALOG1: {
          if ("layout/checkout_dialog1_0".equals(tag)) {
            return new CheckoutDialog1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for checkout_dialog1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPRODUCTDESCRIPTION: {
          if ("layout/dialog_product_description_0".equals(tag)) {
            return new DialogProductDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_product_description is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPUSH: {
          if ("layout/dialog_push_0".equals(tag)) {
            return new DialogPushBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTEMPLATE: {
          if ("layout/dialog_template_0".equals(tag)) {
            return new DialogTemplateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_template is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATEPHONE: {
          if ("layout/dialog_update_phone_0".equals(tag)) {
            return new DialogUpdatePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILES: {
          if ("layout/fragment_profiles_0".equals(tag)) {
            return new FragmentProfilesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profiles is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPROFILE: {
          if ("layout/fragment_user_profile_0".equals(tag)) {
            return new FragmentUserProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDESCDIALOG: {
          if ("layout/item_desc_dialog_0".equals(tag)) {
            return new ItemDescDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_desc_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBACKHEADER: {
          if ("layout/layout_backheader_0".equals(tag)) {
            return new LayoutBackheaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_backheader is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTORDERDETAILS: {
          if ("layout/layout_order_details_0".equals(tag)) {
            return new LayoutOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTSEARCHHEADER: {
          if ("layout/layout_searchheader_0".equals(tag)) {
            return new LayoutSearchheaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_searchheader is invalid. Received: " + tag);
        }
        // This is the last case. Every local id from 1 to 29 has a case that either returns or
        // throws, so no positive id falls out of the switch.
        case  LAYOUT_LAYOUTTRUCKLOCATE: {
          if ("layout/layout_trucklocate_0".equals(tag)) {
            return new LayoutTrucklocateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_trucklocate is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout is not one of those handled here.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view has no tag throws here, as in the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for any known layout with a tagged first view, control falls
      // through to the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // This first touch of InnerLayoutIdLookup loads that nested class, so its HashMap is built on
    // the first getLayoutId call rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing, because unboxing a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverses BR by mapping each id to its variable name. It holds the one entry matching BR._all,
   * so each new BR id needs a matching put here.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps a tag string to a resource id, the inverse of the path getDataBinder takes. Each key must
   * equal the tag literal checked in the matching switch case, or getDataBinder would reject a tag
   * that getLayoutId accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 29 is a starting capacity, not a limit: HashMap rounds it up to 32 slots and, at the
     * default 0.75 load factor, doubles once the 25th key is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Round-trip example: this key gives R.layout.activity_book_me, INTERNAL_LAYOUT_ID_LOOKUP
      // turns that id into 1, and case 1 accepts exactly this tag.
      sKeys.put("layout/activity_book_me_0", com.zenvelio.R.layout.activity_book_me);
      sKeys.put("layout/activity_checkout_0", com.zenvelio.R.layout.activity_checkout);
      sKeys.put("layout/activity_contact_us_0", com.zenvelio.R.layout.activity_contact_us);
      sKeys.put("layout/activity_dealdetails_0", com.zenvelio.R.layout.activity_dealdetails);
      sKeys.put("layout/activity_details_0", com.zenvelio.R.layout.activity_details);
      sKeys.put("layout/activity_eventdetails_0", com.zenvelio.R.layout.activity_eventdetails);
      sKeys.put("layout/activity_notification_0", com.zenvelio.R.layout.activity_notification);
      sKeys.put("layout/activity_pay_tip_0", com.zenvelio.R.layout.activity_pay_tip);
      sKeys.put("layout/activity_place_order_0", com.zenvelio.R.layout.activity_place_order);
      sKeys.put("layout/activity_product_details_0", com.zenvelio.R.layout.activity_product_details);
      sKeys.put("layout/activity_text_detection_0", com.zenvelio.R.layout.activity_text_detection);
      sKeys.put("layout/activity_vendor_menu_0", com.zenvelio.R.layout.activity_vendor_menu);
      sKeys.put("layout/activity_view_order_0", com.zenvelio.R.layout.activity_view_order);
      sKeys.put("layout/bottom_sheet_book_us_0", com.zenvelio.R.layout.bottom_sheet_book_us);
      sKeys.put("layout/bottom_sheet_contact_us_0", com.zenvelio.R.layout.bottom_sheet_contact_us);
      sKeys.put("layout/checkout_dialog1_0", com.zenvelio.R.layout.checkout_dialog1);
      sKeys.put("layout/dialog_product_description_0", com.zenvelio.R.layout.dialog_product_description);
      sKeys.put("layout/dialog_push_0", com.zenvelio.R.layout.dialog_push);
      sKeys.put("layout/dialog_template_0", com.zenvelio.R.layout.dialog_template);
      sKeys.put("layout/dialog_update_phone_0", com.zenvelio.R.layout.dialog_update_phone);
      sKeys.put("layout/fragment_orders_0", com.zenvelio.R.layout.fragment_orders);
      sKeys.put("layout/fragment_profiles_0", com.zenvelio.R.layout.fragment_profiles);
      sKeys.put("layout/fragment_search_0", com.zenvelio.R.layout.fragment_search);
      sKeys.put("layout/fragment_user_profile_0", com.zenvelio.R.layout.fragment_user_profile);
      sKeys.put("layout/item_desc_dialog_0", com.zenvelio.R.layout.item_desc_dialog);
      sKeys.put("layout/layout_backheader_0", com.zenvelio.R.layout.layout_backheader);
      sKeys.put("layout/layout_order_details_0", com.zenvelio.R.layout.layout_order_details);
      sKeys.put("layout/layout_searchheader_0", com.zenvelio.R.layout.layout_searchheader);
      sKeys.put("layout/layout_trucklocate_0", com.zenvelio.R.layout.layout_trucklocate);
    }
  }
}
