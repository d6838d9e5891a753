// Stand-in for Google Pay's AutoResolveHelper: a completed payment opens the payment sheet intent, whose result (RESULT_OK with the same extras) reaches the activity's onActivityResult under requestCode.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static void resolveTask(Task<PaymentData> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(activity, done -> {
            if (done.isSuccessful()) {
                activity.startActivityForResult(new Intent("com.google.android.gms.wallet.PAYMENT_SHEET")
                        .putExtra("paymentMethodToken", done.getResult().getPaymentMethodToken().getToken()), requestCode);
            }
        });
    }
}
