/*
 * Waits for the first attach to a window, stops listening, then registers a destroy observer on
 * the lifecycle owner found in destroyView's tree.
 */
package com.quadator.designsystem.platform.widget

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner

internal class UnPricingViewAttachListener(
    private val attachView: View,
    private val destroyView: View,
    private val pricingView: UnPricingView
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(view: View) {
        // It removes itself from attachView, so attachView must be the view it was added to for it
        // to run only once.
        attachView.removeOnAttachStateChangeListener(this)
        destroyView.findViewTreeLifecycleOwner()?.lifecycle?.let {
            it.addObserver(
                UnPricingViewAttachDestroyObserver(
                    it,
                    pricingView
                )
            )
        }
    }

    /**
     * Detaching is ignored; clearing the listener is left to the lifecycle observer.
     */
    override fun onViewDetachedFromWindow(view: View) = Unit
}
