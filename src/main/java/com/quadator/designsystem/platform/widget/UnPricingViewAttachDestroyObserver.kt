/*
 * When its lifecycle is destroyed, this observer unregisters itself and sets the pricing view's
 * click listener to null; UnPricingViewAttachListener creates it after attachment.
 */
package com.quadator.designsystem.platform.widget

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class UnPricingViewAttachDestroyObserver(
    private val lifecycle: Lifecycle,
    private val pricingView: UnPricingView,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
        pricingView.buttonClickListener = null
        super.onDestroy(owner)
    }
}
