/*
 * Wraps one untitled, non-cancelable Dialog with a transparent background that plays an animated
 * GIF loader. The dialog is built once per instance and can be shown and hidden repeatedly.
 */
package com.zenvelio.controller.utils

import android.app.Activity
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zenvelio.R

class BookProgressDialog(var activity: Activity) {

    var dialog: Dialog

    init {
        dialog = Dialog(activity)
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.custom_book_loader)

        val loadingImageView = dialog.findViewById<ImageView>(R.id.loadingImageView)
        Glide.with(activity).asGif().load(R.drawable.book_loading).into(loadingImageView)

    }

    fun showProgress() {
        // Skips showing while the activity is finishing. The isShowing check keeps repeated calls
        // from showing the same dialog again.
        if (!activity.isFinishing) {
            if (!dialog.isShowing) {
                dialog.show()
            }
        }
    }

    fun hideProgress() {
        // Dismisses without the finishing or showing checks used by showProgress.
        dialog.dismiss()
    }
}
