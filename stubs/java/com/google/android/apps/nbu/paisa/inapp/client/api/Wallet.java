// Stand-in for com.google.android.apps.nbu.paisa.inapp.client.api.Wallet of the Google Pay India
// in-app client (not served by any registry): hands out the PaymentsClient.
package com.google.android.apps.nbu.paisa.inapp.client.api;

public final class Wallet {
    private Wallet() {
    }

    public static PaymentsClient getPaymentsClient() {
        return new PaymentsClient();
    }
}
