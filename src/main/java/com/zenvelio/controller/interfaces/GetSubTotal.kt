package com.zenvelio.controller.interfaces

interface GetSubTotal {

    /**
     * Reports a recomputed subtotal to the host and the direction of the change ("+" or "-").
     */
    fun subTotal(
        subTot: Double,
        type: String
    )
}
