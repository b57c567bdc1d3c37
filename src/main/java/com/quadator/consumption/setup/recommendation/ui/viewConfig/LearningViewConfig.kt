/*
 * Row data for LearningModel; the divider is shown unless showDivider is set false.
 */
package com.quadator.consumption.setup.recommendation.ui.viewConfig

import com.quadator.designsystem.platform.utils.ImageSource

data class LearningViewConfig(
    val heading: String?,
    val subHeading: String?,
    val imageSource: ImageSource?,
    val showDivider: Boolean = true
)
