/*
 * Lets a host react when a dialog's OK or Cancel is clicked.
 */
package com.zenvelio.controller.interfaces

interface DialogCallback {

    fun onOkClicked()

    fun onCancelClicked()
}
