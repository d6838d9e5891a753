/*
 * Asks a host to place an order, flagging whether Google Pay comes first.
 */
package com.zenvelio.controller.interfaces

interface PlaceOrderCallback {

    fun placeOrder(isGooglePayFirstOption: Boolean)
}
