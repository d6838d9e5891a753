/*
 * Shows a non-cancelable dialog for a push message whose content comes from the key/value map
 * given at construction: title and message fill two text views, Close only dismisses, and OK acts
 * on the clickAction entry before dismissing. An in-app screen action becomes a numeric id passed
 * to the listener set through setListner, while a URL action starts a VIEW intent. The listener
 * has to be set before OK is tapped; without one, in-app actions do nothing.
 */
package com.zenvelio.controller.utils

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zenvelio.R
import com.zenvelio.databinding.DialogPushBinding
import java.util.HashMap

/**
 * Keys read are title, message, clickAction, app_screen and click_url; a missing key turns into
 * the text "null" through toString.
 */
class PushDialog(val data_hmap: HashMap<String, Any> = HashMap()) : DialogFragment() {

    private var listner: PushDialogInterface? = null
    private lateinit var binding: DialogPushBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_push, container, false)
        // A transparent background leaves only the dialog_push layout visible.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        return binding.root
    }


    fun setListner(listner: PushDialogInterface?) {
        this.listner = listner
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system recreates after a rotation or a restart has lost its map, so it
        // closes.
        if (savedInstanceState != null) return dismiss()
        binding.titleTV.text = data_hmap["title"].toString()
        var summary = data_hmap["summary"].toString()
        binding.messageTV.text = data_hmap["message"].toString()
        binding.closeTv.setOnClickListener {
            dialog!!.dismiss()
        }
        binding.okTV.setOnClickListener {
            // A missing or unknown clickAction matches neither branch, so OK then only dismisses.
            if (data_hmap["clickAction"].toString() == "open_in_app_screen") {
                handleAction(data_hmap["app_screen"].toString())
            } else if (data_hmap["clickAction"].toString() == "open_url") {
                openUrl(data_hmap["click_url"].toString())
            }
            dialog!!.dismiss()
        }
    }

    fun handleAction(action: String) {
        // Screen names map to fixed ids: faq sends 10, and no name sends 8 or 9; an unknown name
        // reaches no listener.
        when (action) {
            "home" -> listner?.onClick(0)
            "favorites" -> listner?.onClick(1)
            "events" -> listner?.onClick(2)
            "deals_daily_specials" -> listner?.onClick(3)
            "shop" -> listner?.onClick(4)
            "orders" -> listner?.onClick(5)
            "profile" -> listner?.onClick(6)
            "settings" -> listner?.onClick(7)
            "faq" -> listner?.onClick(10)
            else -> System.out.print("x is neither 1 nor 2")
        }

    }

    fun openUrl(url: String) {
        // Uses the fragment's startActivity, so it must run while the fragment is attached; OK
        // calls it before dismissing.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and outside taps are ignored, so only Close or OK closes the dialog.
        setCancelable(false)
        return super.onCreateDialog(savedInstanceState)
    }

    interface PushDialogInterface {
        fun onClick(fragmentId: Int)
    }

}
