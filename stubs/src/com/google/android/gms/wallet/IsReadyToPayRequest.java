// Stand-in for Google Pay's IsReadyToPayRequest.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * This builder takes no payment methods.
     */
    public static final class Builder {
        public IsReadyToPayRequest build() {
            return new IsReadyToPayRequest();
        }
    }
}
