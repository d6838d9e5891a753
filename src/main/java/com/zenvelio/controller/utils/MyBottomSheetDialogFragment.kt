/*
 * Presents a full-screen-styled bottom sheet of three contact options, each a label paired with an
 * icon, that pass the choice to an optional ContactUsCallback. onCreate sets the style,
 * onCreateView inflates the data-binding layout into binding, and onActivityCreated wires the
 * click handlers through init once the dialog window exists. Each icon forwards its tap to its
 * label with performClick, so a single handler per option runs the callback and then dismisses the
 * sheet.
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
import com.zenvelio.databinding.BottomSheetContactUsBinding

/**
 * With no callback, every option only dismisses the sheet, because each call below goes through ?.
 */
class MyBottomSheetDialogFragment(var contactUsCallback: ContactUsCallback? = null) : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView; init reads it, so init must not run before the view is inflated.
     */
    lateinit var binding: BottomSheetContactUsBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is created, for the style to take effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_contact_us, container, false)
        return binding.root
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A sheet that the system recreates after a rotation or a restart has lost its callback,
        // so it closes.
        if (savedInstanceState != null) return dismiss()
        // By this point both the dialog and binding exist, which init needs.
        init()
    }

    private fun init() {

        // A copy of the window attributes, so reading width and height from it leaves the window
        // unchanged.
        val layoutParams = WindowManager.LayoutParams()
        layoutParams.copyFrom(dialog!!.window!!.attributes)
        val dialogWindowWidth = layoutParams.width
        val dialogWindowHeight = layoutParams.height


        // Unlike the copy above, this is the window's own attributes object, edited in place
        // before the dialog is shown in onStart.
        val layoutParams1 = dialog!!.window!!.attributes

        // Apply the dialog animation
        layoutParams1.windowAnimations = R.style.DialogAnimation

        // A tap outside the sheet closes it without calling the callback.
        dialog?.setCanceledOnTouchOutside(true)


        // The callback runs before dismiss, while the fragment is still attached.
        binding.textView.setOnClickListener {
            contactUsCallback?.call()
            dismiss()
        }

        binding.imageView.setOnClickListener {

            binding.textView.performClick()
        }

        binding.textView2.setOnClickListener {
            contactUsCallback?.sms()
            dismiss()
        }

        binding.imageView2.setOnClickListener {
            binding.textView2.performClick()
        }

        binding.textView3.setOnClickListener {
            contactUsCallback?.email()
            dismiss()
        }
        binding.imageView3.setOnClickListener {
            binding.textView3.performClick()
        }


    }
}
