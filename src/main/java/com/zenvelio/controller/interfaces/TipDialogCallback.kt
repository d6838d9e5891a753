/*
 * Hands a chosen tip amount, as a whole-number Int, to the host.
 */
package com.zenvelio.controller.interfaces

interface TipDialogCallback {

    fun getTip(tipMoney: Int)
}
