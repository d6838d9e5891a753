/*
 * Builds a non-cancelable popup from a string-keyed map: an optional image fetched with Glide from
 * a fixed base address plus the "media" value, an optional title and message, and one or two
 * buttons whose text and colors come from map strings. Each button reads its action key, either
 * passing a screen name to handleAction, which turns it into a numeric code for the listener, or
 * handing a URL to openUrl, and then dismisses the dialog. The listener must be set through
 * setListner first, or screen actions only close the dialog.
 */
package com.zenvelio.controller.utils

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.Glide
import com.zenvelio.R
import com.zenvelio.databinding.DialogTemplateBinding

class TemplateDialog(val data_hmap: HashMap<String, Any> = HashMap()) : DialogFragment() {


    private lateinit var binding: DialogTemplateBinding

    /**
     * Stays null until setListner is called; the safe calls in handleAction then skip the
     * callback.
     */
    private var listner: TemplateDialogInterface? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_template, container, false)
        // The double-bang calls rely on the fragment being shown as a dialog, so getDialog already
        // exists here.
        val window: Window = dialog!!.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

        return binding.root;
    }

    fun setListner(listner1: TemplateDialogInterface) {
        listner = listner1;

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system recreates after a rotation or a restart has lost its map, so it
        // closes.
        if (savedInstanceState != null) return dismiss()

        if (data_hmap.containsKey("media")) {

            Glide.with(requireContext()).load(
                "https://dashboard.mobile-orders.example/api/public/data/" + (data_hmap!!.get("media")).toString()
            ).placeholder(R.drawable.placeholder).into(binding.imageView)

        }


        // Button one keys are read without containsKey checks: a missing key becomes the string
        // "null", which setText shows as is and Color.parseColor rejects with an
        // IllegalArgumentException.
        binding.button1.setText((data_hmap.get("button_one_text")).toString())
        binding.button1.setBackgroundColor(
            Color.parseColor(
                (data_hmap.get("button_one_background")).toString()
            )
        )
        if (data_hmap.containsKey("title")) {

            binding.tvTitle.setText((data_hmap.get("title")).toString())

        }
        if (data_hmap.containsKey("message")) {

            binding.tvMessage.setText((data_hmap.get("message")).toString())
        }
        binding.button1.setTextColor(
            Color.parseColor(
                (data_hmap.get("button_one_font_color")).toString()
            )
        )

        // The count is compared as a Double, so an Int 2, a Double 2.0 or the string "2" all
        // become 2.0 and take the second branch; any other number leaves button two with its
        // layout styling, and a missing value throws NumberFormatException.
        if ((data_hmap.get("number_of_button")).toString().toDouble() == 1.0) {

            binding.button2.visibility = View.GONE
        } else if ((data_hmap.get("number_of_button")).toString().toDouble() == 2.0) {

            binding.button2.setBackgroundColor(
                Color.parseColor(
                    (data_hmap.get("button_two_background")).toString()
                )
            )
            binding.button2.setTextColor(
                Color.parseColor(
                    (data_hmap.get("button_two_font_color")).toString()
                )
            )
            binding.button2.setText((data_hmap.get("button_two_text")).toString())
        }
        binding.closeImageView.setOnClickListener {

            getDialog()!!.dismiss()
        }
        // Dismissal runs whatever the action was, so close_notification or an unknown action
        // simply closes the dialog.
        binding.button1.setOnClickListener {
            if ((data_hmap.get("button_one_action")).toString() == "open_in_app_screen") {

                handleAction((data_hmap.get("button_one_app_screen")).toString())
            } else if ((data_hmap.get("button_one_action")).toString() == "open_url") {
                openUrl((data_hmap.get("button_one_url")).toString())
            } else if ((data_hmap.get("button_one_action")).toString() == "close_notification") {

            }

            getDialog()!!.dismiss()
        }
        binding.button2.setOnClickListener {
            if ((data_hmap.get("button_two_action")).toString() == "open_in_app_screen") {

                handleAction((data_hmap.get("button_two_app_screen")).toString())
            } else if ((data_hmap.get("button_two_action")).toString() == "open_url") {
                openUrl((data_hmap.get("button_two_url")).toString())
            } else if ((data_hmap.get("button_one_action")).toString() == "close_notification") {

            }

            getDialog()!!.dismiss()
        }

    }

    interface TemplateDialogInterface {

        fun onClick(fragmentId: Int)

    }

    /**
     * Maps a screen name to a fixed code, for example "orders" gives onClick(5) and "faq" gives
     * 10; unlisted names only print to standard output.
     */
    fun handleAction(action: String) {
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




            else -> print("x is neither 1 nor 2")
        }
    }

    /**
     * If no installed app handles ACTION_VIEW for the address, startActivity throws
     * ActivityNotFoundException.
     */
    fun openUrl(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(browserIntent)

    }


    /**
     * Non-cancelable means the back key and outside taps do not close it, leaving the close icon
     * and the buttons as the only ways out.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setCancelable(false)
        return super.onCreateDialog(savedInstanceState)
    }


}
