/*
 * Two list model kinds, header and wallet, as plain constants.
 */
package com.quadator.payment.api.data.local

enum class WalletEpoxyModelTypes {
    HEADER,
    WALLET,
}
