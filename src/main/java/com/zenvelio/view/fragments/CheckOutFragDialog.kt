/*
 * Shows a full-screen checkout dialog with the order's subtotal, total, item count, fees and tax.
 * It lets the user pick how to pay from a spinner whose rows are the saved cards as "brand...
 * last4", then an optionally added card, then Google Pay and an add-card row. The host supplies
 * the order figures, the saved cards and two callbacks through the constructor, and the
 * place-order button reports only whether Google Pay is chosen. Row choices and deletions arrive
 * through both the spinner listener and CustomAdapter.Callback.click, and a confirmed server
 * delete removes the card from cardsList and from the rows. init must run before updateData or
 * click, since it creates customAdapter.
 */
package com.zenvelio.view.fragments

import android.app.Activity
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

import com.zenvelio.R
import com.zenvelio.controller.interfaces.GPayCallback
import com.zenvelio.controller.interfaces.PlaceOrderCallback
import com.zenvelio.controller.services.UserService
import com.zenvelio.controller.services.UserServiceImpl
import com.zenvelio.controller.utils.CustomAdapter
import com.zenvelio.controller.utils.KotlinUtils
import com.zenvelio.controller.utils.MyPreferencesManager
import com.zenvelio.controller.utils.Utils
import com.zenvelio.controller.utils.rest.APIClient
import com.zenvelio.controller.utils.rest.ApiInterface
import com.zenvelio.controller.utils.rest.ResponseCallbackhandler
import com.zenvelio.controller.utils.rest.ResponseHandler
import com.zenvelio.controller.utils.rest.dto.PaymentDeleteDto
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil
import com.zenvelio.databinding.CheckoutDialog1Binding
import com.zenvelio.model.Card

import java.text.DecimalFormat

import sqip.CardEntry

/**
 * Every order figure, the saved cards and both callbacks come in as constructor parameters, so
 * nothing here is kept in a Bundle across the system recreating the fragment.
 */
class CheckOutFragDialog(
    var vendorID: String = "",
    var countTotal: Int = 0,
    var vendorName: String = "",
    var subtot: Double = 0.0,
    var tot: Double = 0.0,
    var noOfItems: Int = 0,
    var placeOrder: PlaceOrderCallback? = null,
    var gPayCallback: GPayCallback? = null,
    var utils: Utils = Utils(null),
    var cardsList: MutableList<Card> = mutableListOf()
) : DialogFragment(), CustomAdapter.Callback {

    companion object{
        var TAG = "FullScreenDialog"
    }

    private var progressDialog: ProgressDialog? = null
    lateinit var binding: CheckoutDialog1Binding
    lateinit var myPreferencesManager: MyPreferencesManager
    lateinit var userService: UserService
    lateinit var customAdapter: CustomAdapter
    /**
     * Sent to placeOrder as the payment choice; in this code it becomes true only when there are
     * no saved cards at setup, and any counted selection sets it back to false.
     */
    var isGooglePaySelected = false
    /**
     * Nonce of a card added through updateData; cardIdAt returns it for any row at or past the end
     * of cardsList.
     */
    private var addedCardNonce = ""
    /**
     * One counter is shared by onItemSelected and click, and actions run only once it passes 1.
     */
    var check = 0
    var mApiInterface: ApiInterface? = null
    /**
     * Row labels in order: saved cards, then an added card if any, then the Google Pay and
     * add-card strings, so saved-card rows index cardsList directly.
     */
    val spinnerArray = ArrayList<String>()
    var spinnerArrayAdapter: ArrayAdapter<String>? = null
    lateinit var tipDto: PaymentDeleteDto

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        var  binding: ViewDataBinding = DataBindingUtil.inflate(inflater, R.layout.checkout_dialog1, container, false)
        this.binding = binding as CheckoutDialog1Binding
        return this.binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        // Dismissed here because hideProgressBar only hides it, and it would otherwise outlive the
        // view.
        progressDialog?.dismiss()
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A dialog that the system recreates after a rotation or a restart has lost its order and
        // callbacks, so it closes.
        if (savedInstanceState != null) return dismiss()
        init()
    }

    private fun init() {
        myPreferencesManager = MyPreferencesManager(context)
        // Throws if the dialog or its window is null at this point.
        dialog?.window!!.attributes.windowAnimations = R.style.DialogAnimation
        mApiInterface = APIClient.getClient().create(ApiInterface::class.java)
        userService = UserServiceImpl()
        progressDialog = ProgressDialog(context)
        progressDialog?.setCancelable(false)

        binding.llOrders.tvSubTotal.text = "$ " + KotlinUtils.getPriceUptoTwoDecimal(subtot)

        // Format with three decimals, then drop the last digit
        val df = DecimalFormat("#0.000")
        var tvTotal =df.format(tot)
        // For example, tot = 12.3456 formats as 12.346 and shows as "$ 12.34".
        binding.llOrders.tvTotal.text = "$ " + tvTotal.substring(0,tvTotal.length - 1)
        binding.llOrders.tvOrderItems.text = "" + countTotal
        binding.llOrders.tvConvFees.text = "$ " + utils.getConvenienceFees("com.wtf.CONVENIENCE_FEE")
        binding.llOrders.tvTax.text = "$ " + utils.getTax1()

        updateSavedCardSpinnerList()
        listener()
    }

    /**
     * Order matters: the saved-card labels go in first, so setSpinner can append the Google Pay
     * and add-card rows after them.
     */
    private fun updateSavedCardSpinnerList(){
        spinnerArray.clear()
        addCardFromServer()
        setSpinner()
    }

    fun addCardFromServer(){
        for(i in 0 until cardsList.size){
            // This label format must match the one rebuilt in deleteCall's onResult, which finds
            // the card to remove by comparing these strings.
            var str = cardsList[i].card_brand + "... " + cardsList[i].last_4
            spinnerArray.add(str)
        }
    }

    private fun listener(){
        binding.tvPlaceOrder.setOnClickListener {
            utils.setSpecialReq(binding.edtSpecialRequest.text.toString().trim())
            // The special request is stored through utils right before the callback; the card
            // itself is not passed, only the Google Pay flag.
            placeOrder?.placeOrder(isGooglePaySelected)
        }

        binding.ivSpinner.setOnClickListener {
            binding.spinner.performClick()
        }

        binding.ivCross.setOnClickListener {
            dismiss()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("main ", "response " + resultCode)
    }

    /**
     * Rebuilds the rows with the new card after the saved cards and before the two fixed rows,
     * then selects it: with two saved cards the new card is row 2, Google Pay row 3 and add card
     * row 4, and size - 3 = 2. Each call rebuilds from cardsList, so only one added card is kept.
     */
    fun updateData(cardBrand: String, last4Digit: String, cardNouce: String){
        spinnerArray.clear()

        addCardFromServer()
        var str = cardBrand + "... " + last4Digit
        spinnerArray.add(str)
        spinnerArray.add(this.getString(R.string.g_pay))
        spinnerArray.add(this.getString(R.string.add_card))
        customAdapter.notifyDataSetChanged()
        binding.spinner.setSelection(spinnerArray.size - 3)
        utils.setSavedCardNonce(cardNouce)
        addedCardNonce = cardNouce
    }

    private fun setSpinner(){
        spinnerArray.add(this.getString(R.string.g_pay))
        spinnerArray.add(this.getString(R.string.add_card))
        // Later code edits spinnerArray and calls notifyDataSetChanged on this adapter rather than
        // creating a new one.
        customAdapter = CustomAdapter(activity as Activity, R.layout.spinner_item, R.id.text1, spinnerArray, this)
        binding.spinner.setAdapter(customAdapter)

        // With saved cards, the nonce of the card in the row the spinner reports as selected is
        // stored right away, so an order can be placed without touching the spinner; with none,
        // Google Pay becomes the default.
        if(cardsList != null){
            if(cardsList.size > 0){
                utils.setSavedCardNonce(cardsList[binding.spinner.selectedItemPosition].id)
            }else{
                isGooglePaySelected = true
            }
        }else{
            isGooglePaySelected = true
        }

        binding.spinner.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View?,
                position: Int,
                l: Long
            ) {
                // The first selection event comes from setting the adapter, not from the user
                check++
                if (check > 1){
                    isGooglePaySelected = false
                    utils.setSpecialReq(binding.edtSpecialRequest.text.toString().trim())
                    // Rows are told apart by comparing labels to the two fixed strings; every
                    // other row is a card and needs no action here.
                    if(spinnerArray[position].equals(getString(R.string.add_card))){
                        VboutApiUtil.getInstance(activity).tagEvents().tagCustAddCard()
                        // Opens the card-entry screen from the sqip library; onActivityResult only
                        // logs the result code.
                        CardEntry.startCardEntryActivity(activity!!, true, 51789)
                    }else if(spinnerArray[position].equals(getString(R.string.g_pay))){
                        gPayCallback?.initializeGPay()
                    }else{
                        Log.v(TAG,"else nothing..")
                    }
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {
                Log.v(TAG,"nothing..")
            }

        }
    }

    /**
     * Does nothing when the fragment is detached or its activity is finishing, and does not call
     * show again while already visible.
     */
    fun showProgressBarDialog(message: String) {
        if (activity != null && !activity!!.isFinishing) {
            progressDialog?.setMessage(message)
        }
        if (activity != null && !activity!!.isFinishing) {
            if (progressDialog != null) {
                if (!progressDialog!!.isShowing) {
                    progressDialog!!.show()
                }
            }
        }
    }

    /**
     * Only hides the dialog so it can be shown again; the final dismiss happens in onDestroyView.
     */
    fun hideProgressBar() {
        if (progressDialog != null) {
            if (progressDialog!!.isShowing) {
                if (activity != null && !activity!!.isFinishing) {
                    progressDialog!!.hide()
                }
            }
        }
    }

    /**
     * Handles taps on CustomAdapter rows: type "delete" removes a row, and any other type counts
     * as choosing that row.
     */
    override fun click(position: Int, type: String) {
        if(type.equals("delete")){
            // With no stored card nonce the row is removed locally only, and cardsList is left
            // unchanged.
            if(utils.getString("com.wtf.CUSTOMER_SAVED_CARD_NONCE").equals("")){
                spinnerArray.removeAt(position)
                customAdapter.notifyDataSetChanged()
            }else{
                showProgressBarDialog("Processing....")
                val square_customer_id =
                    utils.getString("com.wtf.SQUARE.CUSTOMER_ID")
                deleteCall(square_customer_id, position)
            }
        }else{
            // Because the counter is shared with onItemSelected, the two sources together decide
            // which first event is skipped.
            check++
            if(check > 1){
                isGooglePaySelected = false
                utils.setSpecialReq(binding.edtSpecialRequest.text.toString().trim())

                if(spinnerArray[position].equals(getString(R.string.add_card))){
                    VboutApiUtil.getInstance(activity).tagEvents().tagCustAddCard()
                    CardEntry.startCardEntryActivity(requireActivity(), true, 51789)
                    hideSpinnerDropDown(binding.spinner)
                }else if(spinnerArray[position].equals(getString(R.string.g_pay))){
                    gPayCallback?.initializeGPay()
                    // Passing false selects the row without animation.
                    binding.spinner.setSelection(position, false)
                    hideSpinnerDropDown(binding.spinner)
                }else{
                    binding.spinner.setSelection(position)
                    if(cardsList != null){
                        if(cardsList.size > 0){
                            // Stores the nonce for the new selection.
                            utils.setSavedCardNonce(cardIdAt(binding.spinner.selectedItemPosition))
                        }
                    }
                    hideSpinnerDropDown(binding.spinner)
                }
            }
        }
    }

    // The card of a spinner row: saved cards fill the first rows and an added card follows them.
    private fun cardIdAt(pos: Int) = if (pos < cardsList.size) cardsList[pos].id else addedCardNonce

    // Closes an open drop-down by calling Spinner's non-public onDetachedFromWindow
    fun hideSpinnerDropDown(spinner: Spinner) {
        try {
            val method =
                Spinner::class.java.getDeclaredMethod("onDetachedFromWindow")
            // Needed because the method is not public; any failure is printed and the drop-down
            // stays open.
            method.isAccessible = true
            method.invoke(spinner)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The card id is read before the request while pos still points at the row to delete, and
     * onResult uses the same pos once the response arrives.
     */
    fun deleteCall(square_customer_id: String, pos: Int){
        // The card to delete is identified by the row at pos.
        val card_id = cardIdAt(pos)
        val id = vendorID
        // The !! cannot throw, since vendorID is a non-null String.
        tipDto = PaymentDeleteDto(square_customer_id, card_id, id!!)
        userService.deleteCard(object : ResponseCallbackhandler<ResponseHandler, String, String> {
            override fun onResult(response: ResponseHandler) {
                hideProgressBar()
                val selectedCard = spinnerArray[pos]
                var selectedCardId = ""
                // Finds the card by its label rather than its index; if no saved card matches, as
                // with the added-card row, cardsList stays as it is.
                for(i in 0 until cardsList.size){
                    val card_brand = cardsList[i].card_brand
                    selectedCardId = card_brand + "... " + cardsList[i].last_4
                    if(selectedCardId.equals(selectedCard)){
                        cardsList.removeAt(i)
                        break
                    }
                }
                spinnerArray.removeAt(pos)
                customAdapter.notifyDataSetChanged()
                // If the deleted card was the one stored for payment, the row that moved into pos
                // takes over: with cards A and B and A stored, deleting row 0 leaves cardsList =
                // [B], and cardIdAt(0) returns B's id.
                if (card_id.equals(utils.getString("com.wtf.CUSTOMER_SAVED_CARD_NONCE"))) {
                    utils.setSavedCardNonce(cardIdAt(pos))
                }
            }

            override fun onUnAuthorizedAccess(tokenExpireMsg: String) {
                hideProgressBar()
                Log.v(TAG,"payment G:$tokenExpireMsg")
            }

            // On failure the row and the card stay in place; only the progress dialog is hidden
            // and the message logged.
            override fun onError(error: String) {
                hideProgressBar()
                Log.v(TAG,"payment G:$error")
            }
        }, tipDto)
    }
}
