/*
 * Plain holder of four nullable strings: icon, CTA type, CTA link and type.
 */
package com.quadator.presubscription.api.data

data class AchieversCardData(
    val icon: String?,
    val ctaType: String?,
    val ctaLink: String?,
    val type: String?
)
