/*
 * Carries the optional image, badge level data and load callback that EducatorAvatar.setData
 * consumes; every field defaults to null.
 */
package com.quadator.educatorprofile.ui

import android.graphics.drawable.Drawable
import com.quadator.designsystem.platform.educator.EducatorLevelData
import com.quadator.designsystem.platform.utils.ImageSource

data class Data(
    val image: ImageSource? = null,
    val levelData: EducatorLevelData? = null,
    val onSuccess: ((drawable: Drawable) -> Unit)? = null
)
