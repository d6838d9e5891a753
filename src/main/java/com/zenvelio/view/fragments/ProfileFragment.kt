/*
 * Shows the signed-in user's stored profile in editable fields, sends edits to the server and lets
 * the user delete their account. The layout is inflated in onCreateView, and onActivityCreated
 * then calls init, which creates the Utils helper, the user service and the progress dialog, fills
 * the fields through setData and wires both buttons. updateProfile validates the form, sends it
 * through the user service and, on a 200 status, writes the values back to storage and reloads the
 * fields from there. deleteAccount sends the stored customer id and logs out once a result
 * arrives. Every method reads stored values through mutils, so init must run before any of them.
 */
package com.zenvelio.view.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.zenvelio.R
import com.zenvelio.controller.interfaces.DialogCallback
import com.zenvelio.controller.services.UserService
import com.zenvelio.controller.services.UserServiceImpl
import com.zenvelio.controller.utils.CustomProgressDialog
import com.zenvelio.controller.utils.Utils
import com.zenvelio.controller.utils.rest.ResponseCallbackhandler
import com.zenvelio.controller.utils.rest.ResponseHandler
import com.zenvelio.controller.utils.rest.dto.DeleteAccountDto
import com.zenvelio.controller.utils.rest.dto.UpdateProfileDto
import com.zenvelio.controller.utils.rest.vbout.UpdateProfileData
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil
import com.zenvelio.databinding.FragmentUserProfileBinding

import java.util.Locale

class ProfileFragment : Fragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, any access before that throws.
     */
    lateinit var binding: FragmentUserProfileBinding
    /**
     * Stays null until init runs, and every later use unwraps it with !!, so calling setData,
     * updateProfile, deleteAccount or focusable before init throws a NullPointerException.
     */
    var mutils: Utils? = null
    lateinit var customProgressDialog : CustomProgressDialog
    lateinit var userService: UserService
    var TAG = "ProfileFragment"


    /**
     * User profile in user section.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_user_profile, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here, after onCreateView has set the binding, so init can set listeners on the
        // inflated views.
        init()

    }

    /**
     * Initializing whole class.
     * At this moment it will be user information prefilled in all field their name, contact number, etc.
     */
    private fun init() {
        if (activity != null) {
            // The check matters because requireActivity throws when the fragment is not attached.
            VboutApiUtil.getInstance(requireActivity()).tagEvents().tagCustViewOwnProfile()
        }

        mutils = Utils(activity)
        userService= UserServiceImpl()


        customProgressDialog= CustomProgressDialog(activity)
        // Must come after mutils is assigned, since setData reads every stored value through it.
        setData()

        //Update contact
        binding.tvSubmit.setOnClickListener(){
            updateProfile()
        }
        //Delete account
        binding.btnDeleteAcc.setOnClickListener() {
            // Only the dialog's OK path deletes the account; cancel does nothing.
            Utils.showDeleteAccountButton(activity, object : DialogCallback {
                override fun onOkClicked() {
                    deleteAccount()
                }

                override fun onCancelClicked() {

                }
            })
        }

    }


    /**
     * Fills all fields with the stored user information.
     */
    private fun setData() {

        var first_name = mutils!!.getString("com.wtf.FIRST_NAME")!!
        // Capitalises only the first letter, so "anna" becomes "Anna". An empty name is skipped
        // because substring(0, 1) would throw on it.
        if (first_name.length > 0) {
            first_name = first_name.substring(0, 1).uppercase(Locale.getDefault()) + first_name.substring(1)
        }
        binding.etFirstName.setText(first_name)
        var last_name = mutils!!.getString("com.wtf.LAST_NAME")!!
        if (last_name.length > 0) {
            last_name = last_name.substring(0, 1).uppercase(Locale.getDefault()) + last_name.substring(1)
        }
        binding.etLastName.setText(last_name)
        binding.etEmail.setText(mutils!!.getString("com.wtf.EMAIL"))
        // A stored phone that is empty or holds the text "null" in any case shows as a blank
        // field.
        if (mutils!!.getString("com.wtf.CUSTOMER_PHONE").equals("null",ignoreCase = true) || mutils!!.getString("com.wtf.CUSTOMER_PHONE").isEmpty())
        {
            binding.etContact.setText("")
        }
        else
        {
            binding.etContact.setText(mutils!!.getString("com.wtf.CUSTOMER_PHONE"))
        }
    }

    /**
     * Delete user account.
     */
    internal fun deleteAccount() {
        // The stored customer id must be a decimal integer string, or toInt throws before the
        // loader appears.
        val userId: Int = mutils!!.getString("com.wtf.CUSTOMER_ID")!!.toInt()
        val deleteAccountDto= DeleteAccountDto(userId)

        // The loader is shown before the request, and each of the three callbacks hides it again.
        customProgressDialog.showLoader()
        userService.deleteUserAccount(object :
            ResponseCallbackhandler<ResponseHandler, String, String> {
            override fun onResult(response: ResponseHandler) {
                customProgressDialog.hideLoader()
                // Any result, whatever its status, logs the user out.
                Utils.logout(activity, true)
            }

            override fun onError(error: String) {
                customProgressDialog.hideLoader()
                Log.v(TAG, "error:"+error)
                if (activity != null) {
                    Toast.makeText(activity, "Something went wrong !", Toast.LENGTH_SHORT).show()
                }
            }

            // An unauthorized reply is only logged, with no message to the user.
            override fun onUnAuthorizedAccess(value: String) {
                customProgressDialog.hideLoader()
                Log.v(TAG, "error:"+value)
            }
        }, deleteAccountDto)

    }


    /**
     * Update user profile information.
     */
    private fun updateProfile() {

        // isValidation returns true when the form is invalid, so the method stops here and no
        // loader is shown.
        if(isValidation())
            return
        customProgressDialog.showLoader()

        val contactNumber = binding.etContact.text.toString().trim()
        val userId :String = mutils!!.getString("com.wtf.CUSTOMER_ID")!!
        val first_name = binding.etFirstName.text.toString().trim()
        val last_name = binding.etLastName.text.toString().trim()
        // toLong() throws on any non-digit; the field takes digits only. Leading zeros are dropped.
        val updateProfileDto = UpdateProfileDto(userId, "post", first_name, last_name, contactNumber.toLong())

        userService.updateProfile(object:
            ResponseCallbackhandler<ResponseHandler, String, String> {
            override fun onResult(response: ResponseHandler) {
                customProgressDialog.hideLoader()
                // A result with any other status only hides the loader and shows nothing.
                if(response.status==200)
                {
                    Utils.show(response.message)
                    // The fields are read again when the response arrives, so anything typed while
                    // the request was pending is what gets stored.
                    val first_name = binding.etFirstName.text.toString().trim()
                    val last_name = binding.etLastName.text.toString().trim()
                    val email = binding.etEmail.text.toString().trim()
                    val userId: String = mutils!!.getString("com.wtf.CUSTOMER_ID")!!
                    var cellNumber = binding.etContact.text.toString().trim()
                    // Prefixes a 1 before storing, so "5551234567" is stored as "15551234567". A
                    // number typed with a leading 1 is kept unchanged, and the server received the
                    // number without the prefix.
                    if (!cellNumber.startsWith("1")) {
                        cellNumber = "1$cellNumber"
                    }
                    mutils!!.setUserPhone(cellNumber)

                    // The arguments go in the order id, first name, email, last name, not in field
                    // order.
                    mutils!!.setUSERDETIALS(userId, first_name, email, last_name, activity)

                    if (activity != null) {
                        val updateProfileData = UpdateProfileData()
                        updateProfileData.firstName = first_name
                        updateProfileData.lastName = last_name
                        updateProfileData.email_address = email
                        updateProfileData.cellPhone = cellNumber
                        updateProfileData.wtf_Id = userId
                        VboutApiUtil.getInstance(requireActivity()).profileDataEvents()
                            .updateProfile(
                                updateProfileData
                            )
                    }
                    // Reloading from storage makes the contact field show the 1-prefixed number
                    // and the names capitalised.
                    setData()
                    clearFocus()
                }
            }

            override fun onError(error: String) {
                customProgressDialog.hideLoader()
                Log.v(TAG, "error:"+error)
                if (activity != null) {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onUnAuthorizedAccess(value: String) {
                customProgressDialog.hideLoader()
                Log.v(TAG, "error:"+value)
            }

        }, updateProfileDto)
    }

    private fun clearFocus() {
        binding.etFirstName.clearFocus()
        binding.etLastName.clearFocus()
        binding.etEmail.clearFocus()
        binding.etContact.clearFocus()

    }

    private fun isValidation(): Boolean {

        // The checks run in order, and the first failure shows its message and returns true. For
        // example, "12345" passes the required-contact check but fails the length check further
        // down. Only a minimum of ten characters is checked, with no maximum.
        if (binding.etFirstName.text.toString().trim().length == 0)
        {
            Utils.show("First name is required")
            return true
        }
        else if (binding.etLastName.text.toString().trim().length == 0) {
            Utils.show("Last name is required")
            return true
        }
        else if (binding.etContact.text.toString().trim().length ==0)
        {
            Utils.show("Contact number is required")
            return true
        }
        else if(binding.etEmail.text.toString().trim().length ==0)
        {
            Utils.show("Email is required")
            return true
        }


        else if(binding.etContact.text.toString().trim().length <10)
        {
            Utils.show("Please enter correct phone number")
            return true
        }

        return false
    }

    /*Makes the profile fields editable; the email only when none is stored.*/
    fun focusable() {
        // Shows the submit button, so updates can only be sent once this has been called.
        binding.tvSubmit.setVisibility(View.VISIBLE)

        binding.etFirstName.isFocusable=true
        binding.etFirstName.isFocusableInTouchMode=true
        binding.etFirstName.isCursorVisible=true
        binding.etLastName.isFocusable=true
        binding.etLastName.isFocusableInTouchMode=true
        binding.etLastName.isCursorVisible=true
        binding.etContact.isFocusable=true
        binding.etContact.isFocusableInTouchMode=true
        binding.etContact.isCursorVisible=true

        val email = mutils!!.getString("com.wtf.EMAIL")!!
        // The email becomes editable only when no email is stored; otherwise it keeps whatever
        // focus settings it already had.
        if (email.length == 0) {
            binding.etEmail.isFocusable=true
            binding.etEmail.isFocusableInTouchMode=true
            binding.etEmail.isCursorVisible=true
        }

    }



}
