package com.zenvelio.gpay

import android.app.Activity
import com.google.android.gms.wallet.CardRequirements
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentMethodTokenizationParameters
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.ShippingAddressRequirements
import com.google.android.gms.wallet.TransactionInfo
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.jvm.JvmStatic

/** Contains helper static methods for dealing with the Payments API.
 *
 * Many of the parameters used in the code are optional and are set here merely to call out their
 * existence. Please consult the documentation to learn more and feel free to remove ones not
 * relevant to your implementation.
 */
 object GooglePayUtil {

    /**
     * Create a PaymentsClient instance that's used to interact with Google Play
     *
     * @param activity is the caller's activity
     */
    fun createPaymentsClient(activity: Activity): PaymentsClient {
        // Uses the production environment directly rather than Constants.PAYMENTS_ENVIRONMENT.
        // Both currently hold the same value.
        val walletOptions = Wallet.WalletOptions.Builder()
            .setEnvironment(WalletConstants.ENVIRONMENT_PRODUCTION)
            .build()
        return Wallet.getPaymentsClient(activity, walletOptions)
    }

    /**
     * The zero-argument centsToString call resolves to the top-level extension in PaymentsUtil.kt,
     * because the member extension here takes a parameter. The status is FINAL, so the amount
     * shown is the amount charged.
     */
    fun createTransaction(price: Double): TransactionInfo {
        return TransactionInfo.newBuilder()
            .setTotalPriceStatus(WalletConstants.TOTAL_PRICE_STATUS_FINAL)
            .setTotalPrice(price.centsToString())
            .setCurrencyCode(Constants.CURRENCY_CODE)
            .build()
    }

    /**
     * The gateway and gatewayMerchantId values repeat
     * Constants.PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS and must stay in step with it.
     */
    fun createPaymentDataRequest(transactionInfo: TransactionInfo): PaymentDataRequest {
        val paymentDataRequestBuilder = PaymentMethodTokenizationParameters.newBuilder()
                .setPaymentMethodTokenizationType(WalletConstants.PAYMENT_METHOD_TOKENIZATION_TYPE_PAYMENT_GATEWAY)
                .addParameter("gateway", Constants.PAYMENT_GATEWAY_TOKENIZATION_NAME)
                .addParameter("gatewayMerchantId", Constants.LOCATION_ID)
        return createPaymentDataRequest(
            transactionInfo, paymentDataRequestBuilder.build()
        )
    }

    private fun createPaymentDataRequest(
        transactionInfo: TransactionInfo,
        params: PaymentMethodTokenizationParameters,
    ): PaymentDataRequest {
        // Shipping address is not required, so the country list below applies only if
        // setShippingAddressRequired becomes true. A full billing address is still requested, and
        // prepaid cards are accepted.
        return PaymentDataRequest.newBuilder()
            .setPhoneNumberRequired(false)
            .setEmailRequired(false)
            .setShippingAddressRequired(false)
            .setShippingAddressRequirements(
                ShippingAddressRequirements.newBuilder()
                    .addAllowedCountryCodes(SHIPPING_SUPPORTED_COUNTRIES).build()
            )
            .setTransactionInfo(transactionInfo)
            .addAllowedPaymentMethods(SUPPORTED_METHODS)
            .setCardRequirements(
                CardRequirements.newBuilder()
                    .addAllowedCardNetworks(SUPPORTED_NETWORKS)
                    .setAllowPrepaidCards(true)
                    .setBillingAddressFormat(WalletConstants.BILLING_ADDRESS_FORMAT_FULL)
                    .build()
            )
            .setPaymentMethodTokenizationParameters(params)
            .setUiRequired(true)
            .build()
    }

    /**
     * Only US, unlike Constants.SHIPPING_SUPPORTED_COUNTRIES, which also lists GB.
     */
    private val SHIPPING_SUPPORTED_COUNTRIES: List<String> = listOf("US")

    /**
     * Array of the supported card networks.
     *
     * This list can be adjusted to match the set your gateway supports.
     */
    private val SUPPORTED_NETWORKS: List<Int> =
        listOf(
            WalletConstants.CARD_NETWORK_VISA,
            WalletConstants.CARD_NETWORK_MASTERCARD
        )

    /**
     * Array of the supported payment methods.
     */
    private val SUPPORTED_METHODS: List<Int> =
        listOf(
            WalletConstants.PAYMENT_METHOD_CARD,
            WalletConstants.PAYMENT_METHOD_TOKENIZED_CARD
        )

    // The second parameter is not used.
    @JvmStatic
    fun Double.centsToString(value: Double): String = BigDecimal(this)
        .multiply(PaymentsUtil.CENTS)
        .setScale(2, RoundingMode.HALF_EVEN)
        .toString()

}
