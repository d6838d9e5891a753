// Stand-in for Google Pay's TransactionInfo: the total asked for.
package com.google.android.gms.wallet;

public final class TransactionInfo {
    String totalPrice;
    String currencyCode;

    public static Builder newBuilder() {
        return new TransactionInfo().new Builder();
    }

    public final class Builder {
        /**
         * The status is dropped; the SDK's TransactionInfo keeps it.
         */
        public Builder setTotalPriceStatus(int status) {
            return this;
        }

        public Builder setTotalPrice(String totalPrice) {
            TransactionInfo.this.totalPrice = totalPrice;
            return this;
        }

        public Builder setCurrencyCode(String currencyCode) {
            TransactionInfo.this.currencyCode = currencyCode;
            return this;
        }

        public TransactionInfo build() {
            return TransactionInfo.this;
        }
    }
}
