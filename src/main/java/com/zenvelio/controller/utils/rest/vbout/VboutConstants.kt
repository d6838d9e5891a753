/*
 * Holds the string constants that the profile and tag helpers send: numeric field IDs used as map
 * keys for customer and vendor profile data, list IDs, and the customer event tag names.
 * VboutConstants is a plain class, but its nested objects are reached statically, as in
 * VboutConstants.ListIds.CUSTOMERS, so no instance is needed. Changing any value changes what the
 * remote side receives, because callers pass these strings through unchanged.
 */
package com.zenvelio.controller.utils.rest.vbout

class VboutConstants {

    /**
     * Keys for ProfileDataEvents maps; the value, not the constant name, is what gets sent.
     * FIRST_NAME through CELL_PHONE carry the same values as their VendorIdFIELDS namesakes, and
     * DATE_ADDED equals VendorIdFIELDS.CREATED_AT, so editing one of these in only one object
     * makes the two sets diverge.
     */
    object CustomerIdFIELDS {
        const val WTF_ID = "761572"
        const val FIRST_NAME = "442100"
        const val LAST_NAME = "442101"
        const val EMAIL_ADDRESS = "442102"
        const val CELL_PHONE = "442103"
        /**
         * MOBILE_TOKEN is filled from the device token in ProfileDataEvents.updateDeviceData.
         */
        const val MOBILE_TOKEN = "803047"
        const val PROFILE_IMAGE_URL = "761531"
        const val CITY = "761527"
        const val STATE = "761528"
        const val COUNTRY = "761529"
        const val DATE_ADDED = "761530"
        const val TOTAL_ORDERS_PLACED = "761535"
        const val TOTAL_REVENUE_FROM_ORDERS = "761536"
        const val FIRST_ORDER_DATE = "761537"
        const val MOST_RECENT_ORDER_DATE = "761538"
        const val FAVORITED_VENDORS = "761539"
        /**
         * LATITUDE and LONGITUDE receive the coordinate text from updateLocation.
         */
        const val LATITUDE = "803127"
        const val LONGITUDE = "803128"
        const val CUSTOMER_APP_VERSION = "886519"
        const val DEVICE_TYPE = "761533"
        const val DEVICE_OS_VERSION = "886518"
        const val APP_LOGIN_DATE = "803126"
        const val CUSTOMER_TEMP_PASSWORD = "769880"
    }

    /**
     * Vendor-side field IDs in the same form; the helpers here build maps only from
     * CustomerIdFIELDS.
     */
    object VendorIdFIELDS {
        const val WTF_VENDOR_ID = "761573"
        const val COMPANY_NAME = "761574"
        const val FIRST_NAME = "442100"
        const val LAST_NAME = "442101"
        const val EMAIL_ADDRESS = "442102"
        const val CELL_PHONE = "442103"
        const val PROFILE_IMAGE_URL = "761576"
        const val CITY = "761575"
        const val STATE = "761577"
        const val COUNTRY = "761578"
        /**
         * CREATED_AT shares its value with CustomerIdFIELDS.DATE_ADDED.
         */
        const val CREATED_AT = "761530"
        const val VENDOR_APP_VERSION = "761579"
        const val DEVICE_TYPE = "761580"
        const val DEVICE_OS_VERSION = "762900"
        const val TOTAL_ORDERS_RECEIVED = "761581"
        const val TOTAL_REVENUE_RECEIVED = "761582"
        const val FIRST_ORDER_DATE = "761583"
        const val MOST_RECENT_ORDER_DATE = "761584"
        const val FAVORITES = "761585"
        const val OPEN = "761586"
        const val DEALS_AND_EVENTS_POSTED = "761587"
        const val NOTIF_RECEIVED = "761588"
        const val LATITUDE = "761625"
        const val LONGITUDE = "761626"
        const val STATUS = "761621"
        const val TOTAL_CUSTOMER_PUSH_COUNT = "761623"
        const val PENDING_FEES = "761692"
        const val LOCATION_WEBSITE = "800729"
        const val POS_TYPE = "800730"
        const val CLOSING_DATE = "803089"
        /**
         * The vendor MOBILE_TOKEN differs from the customer one, unlike the shared name and
         * contact fields.
         */
        const val MOBILE_TOKEN = "800732"
        const val LOCATION_SLUG = "803088"
        const val MENU_SYNC_API = "803087"
        const val MANUAL_MENU_UPDATE = "803086"
        const val VENDOR_TEMP_PASSWORD = "769879"
        const val DATE_VISITED = "798700"
        const val VENDOR_VISITED = "798699"
    }

    /**
     * List IDs; update in ProfileDataEvents writes CUSTOMERS under listid for every profile call.
     */
    object ListIds {
        const val CUSTOMERS = "112699"
        const val VENDORS = "114300"
        const val SQUARE_CUSTOMERS = "117039"
        const val VENUES = "114302"
        const val CLIENTS = "114301"
    }

    /**
     * Tag names sent by VboutTagEvents. Each value is identical to its constant name, so changing
     * a value alters the tag that gets recorded, while call sites still compile.
     */
    object CustomerEventTags {
        const val cust_login = "cust_login"
        const val cust_signup = "cust_signup"
        const val cust_search_cuisine = "cust_search_cuisine"
        const val cust_share_app = "cust_share_app"
        const val cust_view_product = "cust_view_product"
        const val cust_add_to_cart = "cust_add_to_cart"
        const val cust_payment_complete = "cust_payment_complete"
        const val cust_view_vendor_profile = "cust_view_vendor_profile"
        const val cust_view_favorites = "cust_view_favorites"
        const val cust_view_events = "cust_view_events"
        const val cust_view_deals = "cust_view_deals"
        const val cust_view_shop = "cust_view_shop"
        const val cust_view_settings = "cust_view_settings"
        const val cust_view_vendor_menu = "cust_view_vendor_menu"
        const val cust_request_vendor_menu = "cust_request_vendor_menu"
        const val cust_get_directions = "cust_get_directions"
        const val cust_view_deal_details = "cust_view_deal_details"
        const val cust_view_event_details = "cust_view_event_details"
        const val cust_contact_wtf_form = "cust_contact_wtf_form"
        const val cust_book_vendor = "cust_book_vendor"
        const val cust_use_address_bar = "cust_use_address_bar"
        const val cust_view_faq = "cust_view_faq"
        const val cust_view_cart = "cust_view_cart"
        const val cust_contact_vendor = "cust_contact_vendor"
        const val cust_view_home = "cust_view_home"
        const val cust_view_legal_info = "cust_view_legal_info"
        const val cust_view_orders = "cust_view_orders"
        const val cust_place_order_button_click = "cust_place_order_button_click"
        const val cust_view_own_profile = "cust_view_own_profile"
        const val cust_browse_all_vendors = "cust_browse_all_vendors"
        const val cust_tip_success = "cust_tip_success"
        const val cust_view_order_details = "cust_view_order_details"
        const val cust_checkout = "cust_checkout"
        const val cust_logout = "cust_logout"
        /**
         * customer is the one tag without the cust_ prefix.
         */
        const val customer = "customer"
        /**
         * The no_ and yes_ comms tags come in matching pairs for nearby, deals and events.
         */
        const val cust_no_nearby_comms = "cust_no_nearby_comms"
        const val cust_no_deals_comms = "cust_no_deals_comms"
        const val cust_no_events_comms = "cust_no_events_comms"
        const val cust_forgot_password = "cust_forgot_password"
        const val cust_yes_nearby_comms = "cust_yes_nearby_comms"
        const val cust_yes_deals_comms = "cust_yes_deals_comms"
        const val cust_yes_events_comms = "cust_yes_events_comms"
        /**
         * Active and inactive profile are likewise a pair of separate tags.
         */
        const val cust_is_active_profile = "cust_is_active_profile"
        const val cust_is_inactive_profile = "cust_is_inactive_profile"
        const val cust_payment_screen = "cust_payment_screen"
        const val cust_add_card = "cust_add_card"
    }

}
