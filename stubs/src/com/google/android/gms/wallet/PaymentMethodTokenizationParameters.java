// Stand-in for Google Pay's PaymentMethodTokenizationParameters: the gateway parameters.
package com.google.android.gms.wallet;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PaymentMethodTokenizationParameters {
    final Map<String, String> parameters = new LinkedHashMap<>();

    public static Builder newBuilder() {
        return new PaymentMethodTokenizationParameters().new Builder();
    }

    public final class Builder {
        /**
         * The type is dropped here; the SDK's parameters keep it.
         */
        public Builder setPaymentMethodTokenizationType(int type) {
            return this;
        }

        public Builder addParameter(String name, String value) {
            parameters.put(name, value);
            return this;
        }

        public PaymentMethodTokenizationParameters build() {
            return PaymentMethodTokenizationParameters.this;
        }
    }
}
