package com.zenvelio.controller.interfaces

interface GetSubTotal {

    /**
     * Reports a recomputed subtotal to the host. The type may be null.
     */
    fun subTotal(
        subTot: Double,
        type: String?
    )
}
