// Stand-in for Google Pay's PaymentDataRequest: keeps the transaction and gateway parameters.
package com.google.android.gms.wallet;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collection;
import java.util.HashMap;

public final class PaymentDataRequest {
    TransactionInfo transactionInfo;
    PaymentMethodTokenizationParameters tokenizationParameters;

    public static Builder newBuilder() {
        return new PaymentDataRequest().new Builder();
    }

    String token() {
        JSONObject token = new JSONObject(tokenizationParameters == null ? new HashMap<String, String>() : tokenizationParameters.parameters);
        try {
            token.put("totalPrice", transactionInfo.totalPrice).put("currencyCode", transactionInfo.currencyCode);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return token.toString();
    }

    public final class Builder {
        /**
         * Only the transaction and tokenization setters keep their argument; the SDK's builder
         * stores the others too.
         */
        public Builder setPhoneNumberRequired(boolean required) {
            return this;
        }

        public Builder setEmailRequired(boolean required) {
            return this;
        }

        public Builder setShippingAddressRequired(boolean required) {
            return this;
        }

        public Builder setShippingAddressRequirements(ShippingAddressRequirements requirements) {
            return this;
        }

        public Builder setTransactionInfo(TransactionInfo transactionInfo) {
            PaymentDataRequest.this.transactionInfo = transactionInfo;
            return this;
        }

        public Builder addAllowedPaymentMethods(Collection<Integer> methods) {
            return this;
        }

        public Builder setCardRequirements(CardRequirements requirements) {
            return this;
        }

        public Builder setPaymentMethodTokenizationParameters(PaymentMethodTokenizationParameters parameters) {
            tokenizationParameters = parameters;
            return this;
        }

        public Builder setUiRequired(boolean required) {
            return this;
        }

        public PaymentDataRequest build() {
            return PaymentDataRequest.this;
        }
    }
}
