/*
 * Holds one carousel slide's optional title, description and drawable resource id.
 */
package com.quadator.auth.login.data.local

import androidx.annotation.DrawableRes

data class MobileInputCarouselData(
    val title: String?,
    val desc: String?,
    @DrawableRes val drawable: Int?
)
