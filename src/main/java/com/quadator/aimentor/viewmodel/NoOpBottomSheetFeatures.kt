package com.quadator.aimentor.viewmodel

/**
 * Empty callback used when loading bottom sheet features
 */
internal object NoOpBottomSheetFeatures : () -> Unit {
    /**
     * Does nothing, so it can fill any required no-argument callback.
     */
    override fun invoke() {
        // No-op
    }
}
