package sqip

import android.app.Activity
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.WalletConstants
import com.squareup.mcomm.CallbackReference
import com.squareup.mcomm.CreateNonceResult
import com.squareup.mcomm.MobileCommerceSdk

/**
 * Google Pay requests whose card token is made for Square's gateway, and the exchange of that
 * token for a Square nonce (mcomm's GooglePayManager).
 */
object GooglePay {
  private val PAYMENT_METHODS =
    listOf(WalletConstants.PAYMENT_METHOD_CARD, WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD)

  private var nonceCallback: CallbackReference? = null

  @JvmStatic
  fun createIsReadyToPayRequest(): IsReadyToPayRequest =
    IsReadyToPayRequest.newBuilder().build()

  /** The token is made for the Square location [squareLocationId]. */
  @JvmStatic
  fun createPaymentDataRequest(
    squareLocationId: String,
    transactionInfo: TransactionInfo
  ): PaymentDataRequest =
    PaymentDataRequest.newBuilder()
        .setTransactionInfo(transactionInfo)
        .addAllowedPaymentMethods(PAYMENT_METHODS)
        .setPaymentMethodTokenizationParameters(
          PaymentMethodTokenizationParameters.newBuilder()
              .setPaymentMethodTokenizationType(
                WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY
              )
              .addParameter("gateway", "square")
              .addParameter("gatewayMerchantId", squareLocationId)
              .build()
        )
        .build()

  /** Calls back once with the nonce for [googlePayToken]; a later request replaces the callback. */
  @JvmStatic
  fun requestGooglePayNonce(
    activity: Activity,
    googlePayToken: String,
    callback: Callback<CreateNonceResult>
  ) {
    val manager =
      MobileCommerceSdk(squareApplicationId(activity)).googlePayManager(activity.application)
    nonceCallback?.clear()
    nonceCallback = manager.addCreateNonceCallback(callback::onResult)
    manager.createNonce(googlePayToken)
  }
}
