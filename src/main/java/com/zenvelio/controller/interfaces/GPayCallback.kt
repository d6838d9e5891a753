/*
 * Lets a host react to a request to run initializeGPay.
 */
package com.zenvelio.controller.interfaces

interface GPayCallback {
    fun initializeGPay()
}
