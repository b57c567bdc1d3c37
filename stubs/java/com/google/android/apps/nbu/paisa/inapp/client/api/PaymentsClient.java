// Stand-in for com.google.android.apps.nbu.paisa.inapp.client.api.PaymentsClient of the Google Pay
// India in-app client (not served by any registry). In-app Google Pay is not available in this
// build: Google Pay counts as installed only when its app is on the device, isReadyToPay answers
// false and loadPaymentData refuses.
package com.google.android.apps.nbu.paisa.inapp.client.api;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.Fragment;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PaymentsClient {
    static final String GOOGLE_PAY_PACKAGE = "com.google.android.apps.nbu.paisa.user";

    PaymentsClient() {
    }

    /** Whether the Google Pay app is installed (the in-app API level is not checked). */
    public boolean isGooglePayInstalled(Context context, int apiVersion) {
        try {
            context.getPackageManager().getPackageInfo(GOOGLE_PAY_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public Task<Boolean> isReadyToPay(Context context, String isReadyToPayRequestJson) {
        return Tasks.forResult(false);
    }

    public void loadPaymentData(Fragment fragment, String paymentDataRequestJson, int requestCode) {
        throw new IllegalStateException("Google Pay in-app payments are not available in this build");
    }
}
