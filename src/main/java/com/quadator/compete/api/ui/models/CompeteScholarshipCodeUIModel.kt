/*
 * Holds a scholarship code with its percentage, its expiry in milliseconds, an optional colour and
 * asset, and optional dummy card data.
 */
package com.quadator.compete.api.ui.models

class CompeteScholarshipCodeUIModel(
        val scholarShipPercentage: Int?,
        val scholarShipCode: String?,
        val expiryInMillis: Long?,
        val codeColor: String? = null,
        val codeAsset: String? = null,
        val dummyCardData: CompeteDummyScholarshipCardUIModel? = null
)
