package com.quadator.batch

import android.os.CountDownTimer

import com.quadator.core.util.DateHelper

class OfferCountDownTimer(
    millisInFuture: Long,
    private val fragment: BatchDetailsFragment,
) : CountDownTimer(millisInFuture, 1000) {
    override fun onTick(millisUntilFinished: Long) {
        val timerString = DateHelper.getTimerString(millisUntilFinished)
        fragment.binding.skuPurchase.setDiscountStripText(fragment.getString(R.string.offer_string) + " " + timerString)
    }
    /**
     * When the offer expires, the strip is cleared, SKU data is refreshed and the fragment's
     * stored timer is cancelled.
     */
    override fun onFinish() {
        fragment.binding.skuPurchase.setDiscountStripText("")
        fragment.viewModel.refreshStoreSkuData()
        fragment.countDownTimer?.cancel()
    }
}
