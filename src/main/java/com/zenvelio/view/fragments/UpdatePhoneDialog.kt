/*
 * Shows a full-screen dialog where the user edits a first name, last name and phone number, then
 * passes the edited values to a callback. Values given to the constructor fill the fields in
 * onViewCreated, with each name's first letter uppercased. onActivityCreated runs after
 * onViewCreated, so it sets the window animation and attaches the click listeners once the fields
 * are filled. Submit checks the three fields in order and, if all pass, shows the progress bar and
 * calls onClickUpdate on param.
 */
package com.zenvelio.view.fragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zenvelio.R
import com.zenvelio.controller.utils.MyPreferencesManager
import com.zenvelio.controller.utils.Utils
import com.zenvelio.databinding.DialogUpdatePhoneBinding
import java.util.Locale

/**
 * These values live only in this instance; none is written to the arguments Bundle.
 */
class UpdatePhoneDialog(
    var myPref: MyPreferencesManager? = null,
    var firstname: String = "",
    var lastname: String = "",
    var phone: String = "",
    var param: UpdatePhoneDialogInterface? = null
) : DialogFragment() {
    lateinit var binding: DialogUpdatePhoneBinding
    lateinit var myPreferencesManager: MyPreferencesManager

    companion object {
        var TAG: String = "UpdatePhoneDialog"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run here, before the dialog is built, for the full-screen style to apply.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = dialog

        if (dialog != null) {
            val window: Window? = dialog.getWindow()

            // The window exists by onStart; MATCH_PARENT in both directions overrides the dialog's
            // default size.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because DialogFragment adds the returned root view to the dialog
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update_phone, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A dialog that the system recreates after a rotation or a restart has lost its values and
        // callback, so it closes.
        if (savedInstanceState != null) return dismiss()
        setData()
    }

    private fun setData() {
        binding.etPhone.setText(phone)
        var firstname2 = firstname
        // The length check skips empty names, where substring(0, 1) would throw; for example
        // "anna" becomes "Anna" and the rest stays as typed.
        if (firstname2.length > 0) {
            firstname2 = firstname2.substring(0, 1)
                .uppercase(Locale.ROOT) + firstname2.substring(1)
        }
        binding.etFirstNamess.setText(firstname2)
        var lastname2 = lastname
        if (lastname2.length > 0) {
            lastname2 = lastname2.substring(0, 1)
                .uppercase(Locale.ROOT) + lastname2.substring(1)
        }
        binding.etLastNamess.setText(lastname2)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        init()
    }

    private fun init() {
        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
        myPreferencesManager = MyPreferencesManager(context)

        dialog
        // The non-null assertions throw if the fragment has no dialog or window at this point.
        params.copyFrom(dialog!!.window!!.attributes)
        val width = params.width
        val height = params.height

        dialog!!.window!!.attributes.windowAnimations = R.style.DialogAnimation

        setOnClickListners()
    }

    private fun setOnClickListners() {
        binding.ivCross.setOnClickListener { dismiss() }

        binding.tvSubmit.setOnClickListener {
            val phoneNum = binding.etPhone.text.toString()
            val firstname = binding.etFirstNamess.text.toString()
            val lastname = binding.etLastNamess.text.toString()

            // Checks run first name, last name, then phone; the first failure ends the click
            // without calling param.
            if (firstname.isEmpty()) {
                Utils.show("First name is required")
                return@setOnClickListener
            }
            if (lastname.isEmpty()) {
                Utils.show("Last name is required")
                return@setOnClickListener
            }
            // Only length is tested: "12345" fails, while any ten or more characters pass.
            if (TextUtils.isEmpty(phoneNum) || phoneNum.length < 10) {
                Toast.makeText(context, "Invalid Phone Number.", Toast.LENGTH_LONG).show()
            } else {
                // Nothing in this class hides the bar again or dismisses the dialog after the
                // callback; with a null param only the bar appears.
                binding.progressBar.visibility = View.VISIBLE
                param?.onClickUpdate(phoneNum, firstname, lastname)
            }
        }
    }

    /**
     * Receives the field texts as typed, untrimmed, and only after every check passes.
     */
    interface UpdatePhoneDialogInterface {
        fun onClickUpdate(phone: String, firstname: String, lastname: String)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        Log.e("main ", "response $resultCode")
    }

}
