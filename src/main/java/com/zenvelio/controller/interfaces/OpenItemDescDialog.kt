/*
 * Asks a host to show a dialog for a product, vendor status and position.
 */
package com.zenvelio.controller.interfaces

import com.zenvelio.model.Product

interface OpenItemDescDialog {

    fun openDialog( product: Product, vendorStatus:String,pos:Int)

}
