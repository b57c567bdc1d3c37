/*
 * Configures the store step of the onboarding carousel with a default store image, a title and
 * three fixed icon rows for batches, test series and study material.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.ImageSource.DrawableSource
import com.quadator.home.api.data.Mode
import com.quadator.unacademyhome.R

/**
 * Unlike the planner and profile steps, currentNumText defaults to empty rather than to a counter;
 * mode and isCenterItem are exposed for the caller to read.
 */
class StoreOnboardingViewConfig(
    val mode: Mode,
    val isCenterItem: Boolean,
    private val position: Int,
    private val size: Int,
    override val isSkipable: Boolean,
    override val imageSource: ImageSource = DrawableSource(R.drawable.stores_onboarding_image),
    override val title: Int = R.string.checkout_store,
    override val currentNumText: String = "",
    override val iconTextItems: List<Pair<ImageSource, Int>> = arrayListOf(
        Pair(DrawableSource(R.drawable.ic_store_batches_onboarding), R.string.store_top_educators),
        Pair(DrawableSource(R.drawable.ic_store_test_series_onboarding), R.string.store_test_series_more),
        Pair(DrawableSource(R.drawable.ic_store_study_material_onboarding), R.string.store_study_material_more)
    )
) : OnboardingViewConfig()
