/*
 * Text for a banner: a heading and a call-to-action label.
 */
package com.quadator.discover.data.local

/**
 * Both strings are required and have no defaults.
 */
data class GsStickyBannerData(
    val heading : String,
    val ctaText : String
)
