/*
 * Wraps one nullable flag saying whether a quantity went up.
 */
package com.zenvelio.controller.utils.events

class UpdateQuantityEvent(value: Boolean) {
    var isIncremented: Boolean? = value
}
