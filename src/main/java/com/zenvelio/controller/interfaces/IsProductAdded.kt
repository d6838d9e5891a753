/*
 * Tells a host whether a list currently holds any entries.
 */
package com.zenvelio.controller.interfaces

interface IsProductAdded {

    fun isListNotEmpty(isValue:Boolean)
}
