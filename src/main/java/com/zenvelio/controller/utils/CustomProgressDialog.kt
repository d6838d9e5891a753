/*
 * Wraps a non-cancelable ProgressDialog that shows a loading message; the dialog is built only
 * when an Activity is given.
 */
package com.zenvelio.controller.utils

import android.app.Activity
import android.app.ProgressDialog

class CustomProgressDialog (activity: Activity?) {
    var mProgressDialog: ProgressDialog? = null
    var mActivity: Activity? = null

    /**
     * Does nothing when no Activity was supplied, because the dialog stays null.
     */
    fun showLoader() {
        if (mProgressDialog != null) {
            mProgressDialog!!.show()
        }
    }

    fun hideLoader() {
        if (mProgressDialog != null) {
            mProgressDialog!!.dismiss()
        }
    }

    init {
        if (activity != null) {
            mActivity = activity
            mProgressDialog = ProgressDialog(mActivity)
            mProgressDialog!!.setCancelable(false)
            mProgressDialog!!.setMessage("Loading...")
        }
    }
}
