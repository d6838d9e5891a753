// Stand-in for Google Pay's CardRequirements.
package com.google.android.gms.wallet;

import java.util.Collection;

public final class CardRequirements {
    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Settings are dropped here; the SDK's CardRequirements keeps them.
     */
    public static final class Builder {
        public Builder addAllowedCardNetworks(Collection<Integer> networks) {
            return this;
        }

        public Builder setAllowPrepaidCards(boolean allow) {
            return this;
        }

        public Builder setBillingAddressFormat(int format) {
            return this;
        }

        public CardRequirements build() {
            return new CardRequirements();
        }
    }
}
