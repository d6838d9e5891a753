/*
 * Lets a host react to the call, sms and email contact choices.
 */
package com.zenvelio.controller.interfaces

interface ContactUsCallback {
    fun call()
    fun sms()
    fun email()
}
