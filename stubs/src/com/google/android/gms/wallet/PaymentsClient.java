// Stand-in for Google Pay's PaymentsClient (billing service, Play services absent): not ready and unpaid, unless a test sets ready.
package com.google.android.gms.wallet;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    /** Only tests set this. */
    public static boolean ready;

    public Task<Boolean> isReadyToPay(IsReadyToPayRequest request) {
        return ready ? Tasks.forResult(true) : Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
    }

    /** When ready, the payment's token is the request's gateway parameters with its total. */
    public Task<PaymentData> loadPaymentData(PaymentDataRequest request) {
        if (!ready) return Tasks.forException(new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED)));
        return Tasks.forResult(new PaymentData(new PaymentMethodToken(request.token())));
    }
}
