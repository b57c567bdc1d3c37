/*
 * Exposes NudgeHelper's pie-visibility check through PaymentNudgeHelperInterface, passing expiry
 * and the caller's today straight through.
 */
package com.quadator.presubscription.helper

import com.quadator.home.api.PaymentNudgeHelperInterface

import java.util.Calendar

class PaymentNudgeHelperInterfaceImpl : PaymentNudgeHelperInterface {
    override fun shouldShowPieV2(expiry: String?, today: Calendar): Boolean {
        return NudgeHelper.shouldShowPieV2(expiry, today)
    }
}
