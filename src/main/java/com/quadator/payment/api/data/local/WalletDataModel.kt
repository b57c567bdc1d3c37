/*
 * Bundles one wallet row with its type tag as one immutable value.
 */
package com.quadator.payment.api.data.local

data class WalletDataModel(
    val data: WalletControllerData,
    val type: WalletEpoxyModelTypes,
)
