package com.quadator.livementorship.data_models

import androidx.annotation.DrawableRes

/**
 * One highlight row: a drawable icon and the text shown beside it (see HighlightModel).
 */
data class Highlight(
    @DrawableRes val image: Int,
    val description: String
)
