/*
 * Supplies the entry point for a web deep link into payments. A static factory returns an intent
 * for the payments home activity and marks it with a boolean extra, so the receiver can tell a
 * deep-link launch apart from a normal one.
 */
package com.quadator.payment.deeplink

import android.content.Context
import android.content.Intent
import androidx.annotation.Keep
import com.quadator.consumption.basestylemodule.deeplinks.WebDeepLink
import com.quadator.payment.PaymentsHomeActivity

object PaymentDeeplinkIntents {

    /**
     * If receiver ui is from deeplink
     */
    const val IS_FROM_DEEPLINK = "is_from_deeplink"
    const val IS_METHOD_REDIRECTION = "is_method_redirection"
    const val PAYMENT_METHOD = "payment_method"
    const val PAYMENT_GOAL_UID = "goal_uid"

    @Keep
    @WebDeepLink
    @JvmStatic
    fun providePaymentHomeIntent(context: Context): Intent {
        return Intent(context, PaymentsHomeActivity::class.java)
            .putExtra(IS_FROM_DEEPLINK, true)
    }
}
