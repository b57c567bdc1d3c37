/*
 * Bundles one group entry with its type tag as one immutable value.
 */
package com.quadator.payment.api.data.local

data class PaymentMethodGroupsEpoxyData (
    val data: PaymentMethodGroupsData,
    val type: PaymentMethodGroupsEpoxyType,
)
