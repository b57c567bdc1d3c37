/*
 * Collects a pending-purchase flow for HomeActivity. For each emission it picks between a purchase
 * confirmation dialog and a red "payment pending" snackbar that stays until dismissed.
 */
package com.quadator.unacademyhome

import android.os.Build
import androidx.annotation.RequiresApi
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.flow.FlowCollector

internal class PendingPurchasesCollector(private val activity: HomeActivity) :
    FlowCollector<Pair<String, List<String>>> {
    /**
     * emit may run only on API 33 or higher; lint flags calls from lower levels.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override suspend fun emit(value: Pair<String, List<String>>) {
        // The dialog needs all four checks to pass: UserNotification's request flag false,
        // isNotificationPermissionProvided false, the platform asking for a rationale (true after
        // a denial that can still be re-asked), and the dialog never shown before. Any failed
        // check gives the snackbar.
        if (UserNotification.isNotificationPermissionRequestDisplayed.not() &&
            activity.isNotificationPermissionProvided().not() &&
            activity.shouldShowRequestPermissionRationale(NOTIFICATION_PERMISSION) &&
            activity.sharedPref.isPurchaseConfirmationDialogShownFirstTime().not()
        ) {
            // The flag is set before the dialog opens, so the dialog appears only once; every
            // later pending purchase gets the indefinite snackbar.
            activity.sharedPref.setIsPurchaseConfirmationDialogShownFirstTime(true)
            activity.showPurchaseConfirmationDialog()
        } else activity.showCancellableSnackBar(
            activity.getString(R.string.payment_pending),
            Snackbar.LENGTH_INDEFINITE,
            activity.colorRed40
        )
    }
}
