/*
 * Removes itself from the lifecycle on destroy and sets the pricing view's click listener to null;
 * UnPricingView registers it when already attached during init.
 */
package com.quadator.designsystem.platform.widget

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

internal class UnPricingViewDestroyObserver(
    private val lifecycle: Lifecycle,
    private val pricingView: UnPricingView,
) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        lifecycle.removeObserver(this)
        pricingView.buttonClickListener = null
        super.onDestroy(owner)
    }
}
