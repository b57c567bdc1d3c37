/*
 * Navigates to post-payment for a program, given whether enrollment succeeded.
 */
package com.quadator.batch.api.batches

import android.content.Context

interface BatchNavigationInterface {
    fun gotoBatchPostPayment(context: Context, programUid: String?, isSuccessfullyEnrolled: Boolean)
}
