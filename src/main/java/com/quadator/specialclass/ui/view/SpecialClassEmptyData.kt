/*
 * Content for the empty-state card; title and subtitle have no defaults.
 */
package com.quadator.specialclass.ui.view

import com.quadator.designsystem.platform.utils.ImageSource

data class SpecialClassEmptyData(
    val imgSource: ImageSource? = null,
    val title: String?,
    val subTitle: String?
)
