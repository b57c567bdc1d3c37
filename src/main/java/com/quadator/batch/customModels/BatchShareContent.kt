/*
 * Groups nullable styled text lines with optional impressions text and a banner image string.
 */
package com.quadator.batch.customModels

import android.text.SpannableStringBuilder

data class BatchShareContent(
    val list: List<SpannableStringBuilder?>,
    val impressionsText: String?,
    val bannerImage: String?,
)
