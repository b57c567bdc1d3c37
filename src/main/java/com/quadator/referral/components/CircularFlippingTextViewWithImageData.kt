package com.quadator.referral.components

import androidx.annotation.DrawableRes

/**
 * One entry of the flipping strip: a drawable shown before the text.
 */
data class CircularFlippingTextViewWithImageData(
    @DrawableRes val image: Int,
    val text: String
)
