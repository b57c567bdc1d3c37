/*
 * Pairs EMI landing data with a type that stays private to this class.
 */
package com.quadator.payment.data.local

data class EmiLandingEpoxyData(
    val data: EmiLandingData,
    private val type: EmiLandingEpoxyType
)
