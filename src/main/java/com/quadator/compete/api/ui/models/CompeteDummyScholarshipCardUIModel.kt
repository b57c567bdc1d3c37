/*
 * Plain holder for a dummy scholarship card's colour, asset, title, description and call-to-action
 * text, each of them null unless given.
 */
package com.quadator.compete.api.ui.models

class CompeteDummyScholarshipCardUIModel(
        private val scholarShipPercentage: Int?,
        val codeColor: String? = null,
        val codeAsset: String? = null,
        val title: String? = null,
        val description: String? = null,
        val ctaText: String? = null
)
