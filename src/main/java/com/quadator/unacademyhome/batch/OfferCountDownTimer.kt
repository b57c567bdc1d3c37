/*
 * Counts down an offer on the batch details screen, rewriting the discount strip text once per
 * second.
 */
package com.quadator.unacademyhome.batch

import android.os.CountDownTimer
import com.quadator.core.util.DateHelper
import com.quadator.unacademyhome.R

class OfferCountDownTimer(
    millis: Long, val fragment: BatchDetailsFragment
) : CountDownTimer(millis, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val time = DateHelper.getTimerString(millisUntilFinished)
        fragment.binding.skuPurchase.setDiscountStripText(fragment.getString(R.string.offer_string) + " " + time)
    }

    /**
     * At the end, clears the strip, refreshes the store SKU data and cancels the fragment's stored
     * timer.
     */
    override fun onFinish() {
        fragment.binding.skuPurchase.setDiscountStripText("")
        fragment.viewModel.refreshStoreSkuData()
        fragment.countDownTimer?.cancel()
    }

}
