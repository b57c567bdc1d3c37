/*
 * Configures the store step from CMS data: remote icon rows with literal text go in
 * iconTextItemsCms, alongside a heading, while the resource-based iconTextItems list stays empty
 * by default.
 */
package com.quadator.unacademyhome.onboarding

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.ImageSource.DrawableSource
import com.quadator.designsystem.platform.utils.ImageSource.UrlSource
import com.quadator.home.api.data.Mode
import com.quadator.unacademyhome.R

/**
 * mode and isCenterItem are public for callers to read; currentNumText defaults to empty, so
 * position and size do not produce a counter here.
 */
class StoreCmsOnboardingViewConfig(
    val mode: Mode,
    val isCenterItem: Boolean,
    private val position: Int,
    private val size: Int,
    val iconTextItemsCms: List<Pair<UrlSource, String>> = emptyList(),
    val heading: String = "",
    override val isSkipable: Boolean,
    override val imageSource: ImageSource = DrawableSource(R.drawable.stores_onboarding_image),
    override val title: Int = R.string.checkout_store,
    override val currentNumText: String = "",
    override val iconTextItems: List<Pair<ImageSource, Int>> = emptyList()

) : OnboardingViewConfig()
