/*
 * Carries a mentor's avatar source plus optional name and intro text.
 */
package com.quadator.consumption.setup.iconicOnboarding.epoxy.model

import com.quadator.designsystem.platform.utils.ImageSource

data class MentorInfoDataModel(
    val educatorAvatar: ImageSource,
    val educatorName: String?,
    val introMsg: String?,
)
