package com.zenvelio.gpay

import com.google.android.gms.wallet.WalletConstants

object Constants {

    /**
     * Sent as the publicKey entry of DIRECT_TOKENIZATION_PARAMETERS, next to protocolVersion ECv1.
     */
    const val DIRECT_TOKENIZATION_PUBLIC_KEY = "REPLACE_ME"
    /**
     * GooglePayUtil.createPaymentsClient sets its environment directly, so changing this value
     * alone does not switch the client.
     */
    const val PAYMENTS_ENVIRONMENT = WalletConstants.ENVIRONMENT_PRODUCTION
    const val CURRENCY_CODE = "USD"
    const val COUNTRY_CODE = "US"

    /**
     * Google Pay request-format names. Inside GooglePayUtil, its own private lists of the same
     * names take precedence over these.
     */
    val SUPPORTED_NETWORKS: List<String> = listOf(
        "AMEX",
        "DISCOVER",
        "JCB",
        "MASTERCARD",
        "VISA"
    )
    val SUPPORTED_METHODS: List<String> = listOf(
        "PAN_ONLY",
        "CRYPTOGRAM_3DS"
    )

    /**
     * Sent as gatewayMerchantId both here and in GooglePayUtil.createPaymentDataRequest.
     */
    val LOCATION_ID: String = "YOUR_LOCATION_ID"
    val MERCHANT_NAME_OUR: String = "Example Merchant"
    val MERCHANT_WTF_NAME: String = "Example Holdings Inc"
    val MERCHANT_BAYOU_NAME: String = "Example Kitchen Inc"

    /**
     * GooglePayUtil builds its shipping requirements from its own list, which allows only US.
     */
    val SHIPPING_SUPPORTED_COUNTRIES: List<String> = listOf("US", "GB")

    const val PAYMENT_GATEWAY_TOKENIZATION_NAME = "square"

    /**
     * Defines the mapping of your gateway in the Google Pay API.
     *
     * See [PaymentMethodTokenizationParameters](https://developers.google.com/pay/api/android/reference/object#PaymentMethodTokenizationParameters)
     */
    val PAYMENT_GATEWAY_TOKENIZATION_PARAMETERS: Map<String, String> =
        mapOf(
            "gateway" to PAYMENT_GATEWAY_TOKENIZATION_NAME,
            "gatewayMerchantId" to LOCATION_ID
        )

    /**
     * Custom parameters required by the processor/gateway.
     * In many cases, your processor / gateway will only require a gatewayMerchantId.
     * Please refer to your processor's documentation for more information. The number of parameters
     * required and their names vary depending on the processor.
     *
     * See [PaymentMethodTokenizationSpecification](https://developers.google.com/pay/api/android/reference/object#PaymentMethodTokenizationSpecification)
     */
    val DIRECT_TOKENIZATION_PARAMETERS: Map<String, String> = mapOf(
        "protocolVersion" to "ECv1",
        "publicKey" to DIRECT_TOKENIZATION_PUBLIC_KEY
    )

}
