/*
 * Holds one value-proposition row, whose image URL is optional.
 */
package com.quadator.presubscription.model

data class PlatformBatchValueProp(
        val title: String?,
        val subTitle: String?,
        val imageUrl: String? = null
)
