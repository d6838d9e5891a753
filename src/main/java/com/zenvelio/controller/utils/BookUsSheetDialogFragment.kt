/*
 * Shows a bottom sheet in a full-screen style that offers contact actions and forwards each tap to
 * the optional ContactUsCallback, then closes itself. The callback arrives only through the
 * constructor, so it is not restored when the system recreates the fragment; in that case
 * onActivityCreated dismisses the sheet instead of wiring the taps. Setup runs in order: onCreate
 * applies the style, onCreateView inflates the binding, and init then adjusts the window and
 * attaches the click listeners.
 */
package com.zenvelio.controller.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zenvelio.R
import com.zenvelio.controller.interfaces.ContactUsCallback
import com.zenvelio.databinding.BottomSheetBookUsBinding

/**
 * With the default null callback, taps only close the sheet.
 */
class BookUsSheetDialogFragment(var contactUsCallback: ContactUsCallback? = null) :
    BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetBookUsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_book_us, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A sheet that the system recreates after a rotation or a restart has lost its callback,
        // so it closes.
        if (savedInstanceState != null) return dismiss()
        init()

    }

    private fun init() {

        // Copies the dialog window's current attributes into a fresh LayoutParams object.
        val params = WindowManager.LayoutParams()
        dialog!!.window!!.let {
            params.copyFrom(it.attributes);
        }


        val width = params.width
        val height = params.height
        // Sets the sheet's window animation style directly on the live window attributes.
        dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation

        if (dialog != null) {
            dialog!!.setCanceledOnTouchOutside(true)

        }


        binding.apply {

            // Forwards the call choice, then dismisses, so each tap fires one action and closes
            // the sheet.
            textView.setOnClickListener {

                contactUsCallback?.call()
                dismiss()
            }
            // Each image reuses its neighbouring text view's listener through performClick, so
            // each image and its label share one action.
            imageView.setOnClickListener {
                textView.performClick()
            }

            textView2.setOnClickListener {
                contactUsCallback?.sms()
                dismiss()
            }
            imageView2.setOnClickListener {
                textView2.performClick()
            }


        }

    }

}
