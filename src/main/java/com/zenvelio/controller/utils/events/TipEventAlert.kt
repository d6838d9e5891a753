/*
 * Carries a tip alert's order and payment details. The three-argument constructor sets only vendor
 * name, order id and message, leaving the rest at empty strings and zeros; the longer one sets
 * every field.
 */
package com.zenvelio.controller.utils.events

class TipEventAlert(vendorName: String, orderID: String, message: String) {

    var vendorId: String = ""
    var p_type: String = ""
    var subtot: Double =0.0
    var tax: Double =0.0
    var convFees: Double =0.0
    var totItems: Int =0
    var cardSoucreId: String = ""
    var square_customer_id: String = ""
    var vendorName: String = vendorName


    var orderID: String = orderID


    var message: String = message

    /**
     * Delegates to the primary constructor first, so its first reassignments store the same values
     * again.
     */
    constructor(
        vendorName: String,
        orderID: String,
        message: String,
        vendor_id:String,
        p_type:String,
        subtot:Double,
        tax:Double,
        convFees:Double,
        totItems:Int,
        cardSoucreId:String,square_customer_id:String
    ) : this(
        vendorName,
        orderID,
        message
    ) {
        this.vendorName = vendorName
        this.orderID = orderID
        this.p_type = p_type
        this.message = message
        this.vendorId = vendor_id
        this.subtot = subtot
        this.tax = tax
        this.convFees = convFees
        this.totItems = totItems
        this.cardSoucreId = cardSoucreId
        this.square_customer_id = square_customer_id
    }

}
