/*
 * Records customer activity as tags through a VboutDto. Each public method maps one
 * CustomerEventTags constant to a call on one of two private addATag overloads, which forward
 * straight to VboutDto.addTags. The class holds no state beyond the VboutDto and the tag object,
 * so its methods can be called in any order and any number of times. Instances come from
 * VboutApiUtil.tagEvents.
 */
package com.zenvelio.controller.utils.rest.vbout

class VboutTagEvents(private val vboutDto: VboutDto) {
    /**
     * Holds the CustomerEventTags object itself, so constants are read through this field rather
     * than imported.
     */
    private val customerEventTags: VboutConstants.CustomerEventTags = VboutConstants.CustomerEventTags

    /**
     * Sends the tag with no email; every public method except tagCustForgotPassword uses this
     * form.
     */
    private fun addATag(tagName: String) {
        vboutDto.addTags(tagName)
    }

    /**
     * Passes an explicit email alongside the tag to the two-argument addTags.
     */
    private fun addATag(tagName: String, mail : String) {
        vboutDto.addTags(tagName,mail)

    }

    /**
     * Sends cust_login; this is the only public method whose name starts with tagAdd.
     */
    fun tagAddCustLogin() {
        addATag(customerEventTags.cust_login)
    }

    fun tagCustSignup() {
        addATag(customerEventTags.cust_signup)
    }

    fun tagCustSearchCuisine() {
        addATag(customerEventTags.cust_search_cuisine)
    }

    fun tagCustShareApp() {
        addATag(customerEventTags.cust_share_app)
    }

    fun tagCustViewProduct() {
        addATag(customerEventTags.cust_view_product)
    }

    fun tagCustAddToCart() {
        addATag(customerEventTags.cust_add_to_cart)
    }

    fun tagCustPaymentComplete() {
        addATag(customerEventTags.cust_payment_complete)
    }

    fun tagCustViewVendorProfile() {
        addATag(customerEventTags.cust_view_vendor_profile)
    }

    fun tagCustViewFavorites() {
        addATag(customerEventTags.cust_view_favorites)
    }

    fun tagCustViewEvents() {
        addATag(customerEventTags.cust_view_events)
    }

    fun tagCustViewDeals() {
        addATag(customerEventTags.cust_view_deals)
    }

    fun tagCustViewShop() {
        addATag(customerEventTags.cust_view_shop)
    }

    fun tagCustViewSettings() {
        addATag(customerEventTags.cust_view_settings)
    }

    fun tagCustViewVendorMenu() {
        addATag(customerEventTags.cust_view_vendor_menu)
    }

    fun tagCustRequestVendorMenu() {
        addATag(customerEventTags.cust_request_vendor_menu)
    }

    fun tagCustGetDirections() {
        addATag(customerEventTags.cust_get_directions)
    }

    fun tagCustViewDealDetails() {
        addATag(customerEventTags.cust_view_deal_details)
    }

    fun tagCustViewEventDetails() {
        addATag(customerEventTags.cust_view_event_details)
    }

    fun tagCustContactWtfForm() {
        addATag(customerEventTags.cust_contact_wtf_form)
    }

    fun tagCustBookVendor() {
        addATag(customerEventTags.cust_book_vendor)
    }

    fun tagCustUseAddressBar() {
        addATag(customerEventTags.cust_use_address_bar)
    }

    fun tagCustViewFaq() {
        addATag(customerEventTags.cust_view_faq)
    }

    fun tagCustViewCart() {
        addATag(customerEventTags.cust_view_cart)
    }

    fun tagCustContactVendor() {
        addATag(customerEventTags.cust_contact_vendor)
    }

    fun tagCustViewHome() {
        addATag(customerEventTags.cust_view_home)
    }

    fun tagCustViewLegalInfo() {
        addATag(customerEventTags.cust_view_legal_info)
    }

    fun tagCustViewOrders() {
        addATag(customerEventTags.cust_view_orders)
    }

    fun tagCustPlaceOrderButtonClick() {
        addATag(customerEventTags.cust_place_order_button_click)
    }

    fun tagCustViewOwnProfile() {
        addATag(customerEventTags.cust_view_own_profile)
    }

    fun tagCustBrowseAllVendors() {
        addATag(customerEventTags.cust_browse_all_vendors)
    }

    fun tagCustTipSuccess() {
        addATag(customerEventTags.cust_tip_success)
    }

    fun tagCustViewOrderDetails() {
        addATag(customerEventTags.cust_view_order_details)
    }

    fun tagCustCheckout() {
        addATag(customerEventTags.cust_checkout)
    }

    fun tagCustLogout() {
        addATag(customerEventTags.cust_logout)
    }

    /**
     * Sends the bare customer tag, which lacks the cust_ prefix that every other tag here carries.
     */
    fun tagCustomer() {
        addATag(customerEventTags.customer)
    }

    /**
     * The three No methods here and the three Yes methods below send opposite tags for each topic;
     * both tags of a pair can be sent, since nothing here clears the other.
     */
    fun tagCustNoNearbyComms() {
        addATag(customerEventTags.cust_no_nearby_comms)
    }

    fun tagCustNoDealsComms() {
        addATag(customerEventTags.cust_no_deals_comms)
    }

    fun tagCustNoEventsComms() {
        addATag(customerEventTags.cust_no_events_comms)
    }

    /**
     * Takes the email from the caller and is the only method that uses the two-argument addATag.
     */
    fun tagCustForgotPassword(mail: String) {
        addATag(customerEventTags.cust_forgot_password,mail)
    }

    fun tagCustYesNearbyComms() {
        addATag(customerEventTags.cust_yes_nearby_comms)
    }

    fun tagCustYesDealsComms() {
        addATag(customerEventTags.cust_yes_deals_comms)
    }

    fun tagCustYesEventsComms() {
        addATag(customerEventTags.cust_yes_events_comms)
    }

    /**
     * The active and inactive profile tags are likewise independent; sending one does not remove
     * the other here.
     */
    fun tagCustIsActiveProfile() {
        addATag(customerEventTags.cust_is_active_profile)
    }

    fun tagCustIsInactiveProfile() {
        addATag(customerEventTags.cust_is_inactive_profile)
    }

    fun tagCustPaymentScreen() {
        addATag(customerEventTags.cust_payment_screen)
    }

    /**
     * Last tag method; adding a new tag means adding a constant in CustomerEventTags plus a method
     * here that calls addATag.
     */
    fun tagCustAddCard() {
        addATag(customerEventTags.cust_add_card)

    }
}
