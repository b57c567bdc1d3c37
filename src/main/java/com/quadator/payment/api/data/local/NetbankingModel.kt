/*
 * Bundles a type tag with its row data as one immutable value.
 */
package com.quadator.payment.api.data.local

data class NetbankingModel(
    val type: NetbankingEpoxyModelTypes,
    val data: NetbankingControllerData,
)
