/*
 * Holds display data for a batch value-proposition card, with every field nullable.
 */
package com.quadator.presubscription.model

data class PlatformBatchHeaderDataModel(
        val title: String?,
        val valueProps: List<PlatformBatchValueProp>?,
        val ctaLabel: String?,
        private val headerImage: String?,
        val headerRightImage: String?
)
