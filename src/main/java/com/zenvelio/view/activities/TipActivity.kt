/*
 * Collects a tip for a finished order and charges it through one of two server calls. Order
 * amounts and identifiers arrive as intent extras, the totals are shown, and the submit button
 * checks the typed amount. It then either charges the card nonce passed in the intent or runs
 * Google Pay. In the Google Pay path, the Google Pay token is turned into a Square nonce before
 * the same tip service is called. Both paths share one progress dialog and parse the reply into
 * TipResponseDto. Only status 200 with data opens MainActivity and records a tip event.
 */
package com.zenvelio.view.activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentsClient
import com.google.gson.reflect.TypeToken
import com.zenvelio.R
import com.zenvelio.controller.interfaces.GooglePayCallback
import com.zenvelio.controller.services.UserService
import com.zenvelio.controller.services.UserServiceImpl
import com.zenvelio.controller.utils.GooglePayToSquare
import com.zenvelio.controller.utils.KotlinUtils
import com.zenvelio.controller.utils.MyApplication
import com.zenvelio.controller.utils.Utils
import com.zenvelio.controller.utils.rest.ResponseCallbackhandler
import com.zenvelio.controller.utils.rest.ResponseHandler
import com.zenvelio.controller.utils.rest.dto.TipDto
import com.zenvelio.controller.utils.rest.dto.TipResponseDto
import com.zenvelio.controller.utils.rest.vbout.VboutApiUtil
import com.zenvelio.databinding.ActivityPayTipBinding
import com.zenvelio.gpay.GooglePayUtil
import com.zenvelio.model.Card
import java.text.DecimalFormat
import sqip.Callback
import sqip.CardDetails
import sqip.CardEntry
import sqip.CardEntryActivityResult
import sqip.GooglePay

class TipActivity : AppCompatActivity() {

    /**
     * Inflated in onCreate before init runs; every view access below goes through it, so init must
     * come after setContentView.
     */
    private lateinit var binding: ActivityPayTipBinding
    private lateinit var spinnerArrayAdapter: ArrayAdapter<String>

    private lateinit var progressDialog: ProgressDialog
    /**
     * Preset tip from KEY_TIP; a nonzero value locks the amount field and hides the submit button
     * in setupData.
     */
    private var tip :Double = 0.0
    val TAG = TipActivity::class.java.simpleName
    lateinit var userService: UserService
    private val spinnerArray = ArrayList<String>()
    private var cardsList = mutableListOf<Card>()
    private var orderID = ""
    private var vendorName = ""
    private var subTot = 0.00
    private var Tax = 0.00
    private var ConvFees = 0.00
    private var totItems = 0
    /**
     * When true, init removes tax and fees from subTot, so getTot then sums back to the
     * KEY_SUB_TOT extra.
     */
    private var isFromNoti = false
    /**
     * Counts onItemSelected calls so the first one, fired by the spinner's initial selection
     * rather than by the user, is ignored.
     */
    private var check: Int = 0
    private var vendorId: String = ""
    /**
     * Id of the chosen saved card; cleared when card entry returns a new nonce, so only one card
     * source is current at a time.
     */
    private var cardSourceID = ""
    private var squareCustomerId = ""
    private val LOCATION_ID = "YOUR_SQUARE_LOCATION_ID"
    private var paymentsClient: PaymentsClient? = null
    /**
     * Matched in onActivityResult to pick out the Google Pay result.
     */
    private val LOAD_PAYMENT_DATA_REQUEST_CODE = 1
    /**
     * Sent in both TipDto builds; replaced by the postal code from card entry, or "" when the card
     * has none.
     */
    private var postalCode = "0"
    lateinit var utils : Utils
    /**
     * Filled in the nonce callback just before paymentWithGPay reads it.
     */
    private var gPaycardNonce = ""
    private var cardNonce = ""
    /**
     * Its presence decides the submit path: nonempty charges the card, empty starts Google Pay.
     */
    private var cardNonce11 = ""
    private var paymentType = ""

    private var totl_count = 0
    private var isGPay = false

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pay_tip)
        init()
    }

    private fun init() {
        utils = Utils(this)
        userService = UserServiceImpl()

        // Missing string extras become "" and missing numbers become 0, so the screen still opens
        // with blank fields.
        orderID = intent.getStringExtra("order_id") ?: ""
        vendorName = intent.getStringExtra("vendor_name") ?: ""
        totItems = intent.getIntExtra("KEY_TOT_ITEMS", 0)
        subTot = intent.getDoubleExtra("KEY_SUB_TOT", 0.0)
        isFromNoti = intent.getBooleanExtra("KEY_IS_FROM_NOTI", false)
        Tax = intent.getDoubleExtra("KEY_TAX", 0.0)
        ConvFees = intent.getDoubleExtra("KEY_CON_FEES", 0.0)
        cardNonce11 = intent.getStringExtra("KEY_CARD_NONCE") ?: ""
        tip = intent.getDoubleExtra("KEY_TIP", 0.0)
        paymentType = intent.getStringExtra("KEY_PAYMENT_TYPE") ?: ""
        vendorId = intent.getStringExtra("truck_id") ?: ""
        totl_count = intent.getIntExtra("totl_count", 0)
        squareCustomerId = intent.getStringExtra("squareup_customer_id") ?: ""

        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage("Payment Processing....")

        // Example: KEY_SUB_TOT 20.00, tax 1.50 and fees 0.50 give subTot 18.00, and the total line
        // still shows 20.00.
        if (isFromNoti) subTot = subTot - Tax - ConvFees

        // setupData must follow the subTot adjustment above, because it prints subTot and the
        // total.
        setupData()
        listener()
        createGoogleClient()
    }

    private fun setupData() {
        binding.tvVendorName.text = Html.fromHtml("Crafted by: " + vendorName)
        binding.tvPay.text = "Order Id: #" + orderID
        binding.llOrders.tvSubTotal.text = "$ " + KotlinUtils.getPriceUptoTwoDecimal(subTot)
        // three decimals, the last one is cut off below
        val s = DecimalFormat("#0.000").format(Tax)
        // Example: Tax 1.2 formats as "1.200" and shows "$ 1.20"; Tax 1.236 shows "$ 1.23",
        // truncated rather than rounded.
        binding.llOrders.tvTax.text="$ " + s.substring(0, s.length - 1)
        binding.llOrders.tvConvFees.text = "$ " + Utils.getuptoTwoDecimal(ConvFees)

        binding.llOrders.tvTotal.text = "$ " + getTot()
        binding.llOrders.tvOrderItems.text = totl_count.toString()

        // A preset tip such as 5.0 shows as "5.0". Hiding submit removes the only trigger for
        // either payment path on this screen.
        if(tip != 0.0){
            binding.edtAmount.setText("" + tip)
            binding.edtAmount.isEnabled = false
            binding.edtAmount.isFocusable = false
            binding.btnSubmit.visibility = View.GONE
        }

    }

    /**
     * Rounds the sum to two decimals in the default locale, e.g. 18.0 + 1.5 + 0.5 gives "20.00".
     */
    fun getTot(): String {
        return String.format("%.2f", subTot + Tax + ConvFees)
    }

    private fun listener() {

     // The arrow image forwards its click so the spinner opens as if tapped.
     binding.ivSpinner.setOnClickListener {
         binding.spinner.performClick()
     }

        binding.btnSubmit.setOnClickListener {
            if (!isValidation()) {
                // Both branches charge the trimmed field text, which isValidation has already
                // accepted.
                if (cardNonce11.isNotEmpty()) {
                    paymentWithCard(binding.edtAmount.text.toString().trim())
                } else {
                    requestPayment()
                }

            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.ivHome.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        }
    }

    /**
     * Returns true when the amount is rejected, after showing the reason, so callers go on only
     * when it returns false. Only blank text and text that is not a nonzero number are rejected here.
     */
    private fun isValidation(): Boolean {
        return if (binding.edtAmount.text.toString().trim().isEmpty()) {
            Utils.show(getString(R.string.enter_tip_amount))
            true
        } else if ((binding.edtAmount.text.toString().trim().toDoubleOrNull() ?: 0.0) == 0.0) {
            Utils.show(getString(R.string.tip_can_not_be_zero))
            true
        } else false
    }

    private fun paymentWithCard(tipMoney: String) {
        progressDialog.show()
        // Card charge payload: order id, amount text, customer id from the intent, type
        // "normal_card", the intent's nonce, postal code and vendor id.
        val tipDto = TipDto(orderID, tipMoney, squareCustomerId, "normal_card", cardNonce11, postalCode,vendorId)

        userService.tipPayment(object : ResponseCallbackhandler<ResponseHandler, String, String> {
            override fun onResult(response: ResponseHandler) {
                progressDialog.dismiss()
                // The reply value is read as JSON with the app's shared Gson into TipResponseDto.
                val tipResponseDto: TipResponseDto = MyApplication.getInstance().mGson
                    .fromJson(
                        response.value.toString(),
                        object : TypeToken<TipResponseDto?>() {}.type
                    )

                // Navigation and the tip event happen only for status 200 with data; any other
                // parsed result closes the dialog and reports the failure.
                if (tipResponseDto.status == 200 && tipResponseDto.data != null) {
                    Utils.show(tipResponseDto.data!!.message)
                    binding.edtAmount.setText("")
                    gotoHome()
                    tipEvent()
                } else {
                    Utils.show("Tip payment failed")
                }

            }

            // Every callback dismisses the dialog first, so it never stays up after the request
            // ends.
            override fun onError(error: String) {
                progressDialog.dismiss()
                Utils.show(error)
            }

            override fun onUnAuthorizedAccess(tokenExpireMsg: String) {
                progressDialog.dismiss()
                Utils.show(tokenExpireMsg)
                Log.v(TAG, "tip error:" + tokenExpireMsg)
            }

        }, tipDto)
    }

    private fun paymentWithGPay(tipMoney: String) {
        progressDialog.show()

        // Unlike the card path, the customer id is read from Utils storage instead of the
        // squareup_customer_id extra.
        val custId = utils.getString("com.wtf.SQUARE.CUSTOMER_ID")

        // Google Pay payload: type "google_pay" and the nonce that GooglePayToSquare produced.
        val tipDto = TipDto(orderID, tipMoney, custId, "google_pay", gPaycardNonce, "",postalCode, vendorId)

        userService.tipPayment(object : ResponseCallbackhandler<ResponseHandler, String, String> {
            override fun onResult(response: ResponseHandler) {
                progressDialog.dismiss()

                Log.v(TAG, "resp tip:" + response.toString())
                val tipResponseDto: TipResponseDto = MyApplication.getInstance().mGson
                    .fromJson(
                        response.value.toString(),
                        object : TypeToken<TipResponseDto?>() {}.type
                    )

                // Same success rule as the card path, but the amount field is not cleared here.
                if (tipResponseDto.status == 200 && tipResponseDto.data != null) {
                    Utils.show(tipResponseDto.data!!.message)
                    gotoHome()
                    tipEvent()
                } else {
                    Utils.show("Tip payment failed")
                }
            }

            override fun onError(error: String) {
                progressDialog.dismiss()

                Utils.show(error)
            }

            override fun onUnAuthorizedAccess(tokenExpireMsg: String) {
                progressDialog.dismiss()
                Utils.show(tokenExpireMsg)

                Log.v(TAG, "tip error:" + tokenExpireMsg)
            }

        }, tipDto)
    }

    /**
     * Tags a tip-success event through VboutApiUtil; it runs only after a successful charge, right
     * after gotoHome starts MainActivity.
     */
    private fun tipEvent() {

        val vboutApiUtil = VboutApiUtil.getInstance(this)

        vboutApiUtil.tagEvents().tagCustTipSuccess()

    }

    private fun gotoHome() {
        // CLEAR_TOP finishes any activities above an existing MainActivity, this one included,
        // without an explicit finish call.
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }




    /**
     * Replaces cardsList with the server list, where a null list throws, then appends card labels
     * and builds the spinner.
     */
    private fun updateList(listFrmServ: List<Card>?) {
        cardsList.clear()
        cardsList.addAll(listFrmServ!!)
        addCardFromServer()
        setSpinner()
    }

    private fun addCardFromServer() {
        for (i in 0 until cardsList.size) {
            // Label is brand plus last four digits, e.g. "VISA... 4242".
            val card_name_brand = cardsList[i].card_brand + "... " + cardsList[i].last_4
            spinnerArray.add(card_name_brand)
        }
    }

    private fun setSpinner() {
        // The Google Pay and add-card entries always follow the card labels, so their positions
        // depend on how many cards came first.
        spinnerArray.add(getString(R.string.g_pay))
        spinnerArray.add(getString(R.string.add_card))
        spinnerArrayAdapter =
            ArrayAdapter(
                this, android.R.layout.simple_spinner_dropdown_item,
                spinnerArray
            )
        binding.spinner.setAdapter(spinnerArrayAdapter)
        Log.v(TAG, "item:" + binding.spinner.getSelectedItemPosition())
        // A new adapter starts at position 0, so the first saved card becomes the source, and
        // cardNonce is cleared so the saved card is used instead.
        if (cardsList.size > 0) {
            cardSourceID = cardsList[binding.spinner.getSelectedItemPosition()].id
            cardNonce = ""
        }

        binding.spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parentView: AdapterView<*>?,
                selectedItemView: View,
                position: Int,
                id: Long
            ) {
                check++
                if (check > 1) {
                    Log.v(TAG, "item$position")
                    // Entries are matched by label text; add-card opens Square card entry with
                    // request code 51789, and its result arrives in onActivityResult.
                    if (spinnerArray.get(position) == getString(R.string.add_card)) {
                        CardEntry.startCardEntryActivity(this@TipActivity, true, 51789)
                    } else if (spinnerArray.get(position) == getString(R.string.g_pay)) {
                    }
                }
            }

            override fun onNothingSelected(parentView: AdapterView<*>?) {}
        })
    }

    private fun createGoogleClient() {
        paymentsClient = GooglePayUtil.createPaymentsClient(this)
        // The Google Pay button is enabled only if the readiness check task succeeds.
        paymentsClient!!.isReadyToPay(GooglePay.createIsReadyToPayRequest())
            .addOnCompleteListener(this) { task ->
                binding.payWithGoogleButton.isEnabled = task.isSuccessful
            }
        binding.payWithGoogleButton.setOnClickListener {
        }
    }

    private fun requestPayment() {
        if (!isValidation()) {
            val txnAmount = binding.edtAmount.text.toString().trim()
            val transactionInfo = GooglePayUtil.createTransaction(txnAmount.toDouble())
            val request = GooglePayUtil.createPaymentDataRequest(transactionInfo)
            val futurePaymentData = paymentsClient!!.loadPaymentData(request)
            // Since loadPaymentData may show the UI asking the user to select a payment method, we use
            // AutoResolveHelper to wait for the user interacting with it. Once completed,
            // onActivityResult will be called with the result.
            AutoResolveHelper.resolveTask(futurePaymentData, this, LOAD_PAYMENT_DATA_REQUEST_CODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            LOAD_PAYMENT_DATA_REQUEST_CODE -> {
                // Re-enables the button to allow for new clicks.
                binding.payWithGoogleButton.isEnabled = true
                when (resultCode) {
                    RESULT_OK -> {
                        // The Google Pay token string is converted to a Square nonce.
                        // GooglePayToSquare needs the activity set before createNonce is called.
                        val paymentData = PaymentData.getFromIntent(data!!)
                        if (paymentData != null && paymentData.paymentMethodToken != null) {
                            val tokenizationData = paymentData.paymentMethodToken!!
                            val paymentMethodToken = tokenizationData.token
                            val g = GooglePayToSquare()
                            g.activity = this
                            // The nonce arrives asynchronously; the tip is charged only from
                            // onSuccess, and a failure is logged and shown to the user.
                            g.createNonce(paymentMethodToken, object : GooglePayCallback {
                                override fun onSuccess(nonce: String) {
                                    Log.v(TAG, "g-pay nonce:" + nonce)
                                    gPaycardNonce = nonce
                                    isGPay = true
                                    paymentWithGPay(binding.edtAmount.text.toString().trim())
                                }

                                override fun onFailure(error: String) {
                                    Log.v(TAG, "g-pay failure:" + error)
                                    Utils.show(error)
                                }
                            })

                            // Logged right after the request is sent, before the nonce callback
                            // fires.
                            Log.v(TAG, "nonce" + paymentMethodToken)
                        }
                    }
                }
            }
        }

        // Sits outside the when, so it runs for every request code. Card entry results (51789)
        // land here, and success sets cardNonce, clears cardSourceID and turns isGPay off.
        CardEntry.handleActivityResult(data,
            object : Callback<CardEntryActivityResult> {
                override fun onResult(result: CardEntryActivityResult) {
                    if (result.isSuccess) {
                        val cardDetails = result.successValue as CardDetails
                        val card = cardDetails.card
                        val nonce = cardDetails.nonce

                        postalCode = card.postalCode ?: ""
                        cardNonce = nonce
                        cardSourceID = ""
                        isGPay = false
                        updateSpinner(card.brand.name, card.lastFourDigits)
                    } else if (result.isCanceled) {
                        Toast.makeText(
                            this@TipActivity, "Cancelled",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            })
    }
    /**
     * Rebuilds the list as saved cards, the new card, Google Pay and add-card, then selects the
     * new card at size minus 3. Example: two saved cards make five entries, and index 2 is
     * selected. The adapter holds the same list, so notifyDataSetChanged is enough to redraw it.
     */
    private fun updateSpinner(name: String, lastFourDigits: String) {
        spinnerArray.clear()
        addCardFromServer()
        val cardName = name + "... " + lastFourDigits
        spinnerArray.add(cardName)
        spinnerArray.add(getString(R.string.g_pay))
        spinnerArray.add(getString(R.string.add_card))
        spinnerArrayAdapter.notifyDataSetChanged()
        binding.spinner.setSelection(spinnerArray.size - 3)
        utils.setSavedCardNonce("")
    }


}
