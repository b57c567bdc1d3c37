/*
 * Pairs one EmiTenureData item with an EmiTenureEpoxyType tag.
 */
package com.quadator.payment.data.local

data class EmiTenureEpoxyData(
    val data: EmiTenureData,
    val type: EmiTenureEpoxyType
)
