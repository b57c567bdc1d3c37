/*
 * Two UPI wallet list model kinds, heading and wallet row, as constants.
 */
package com.quadator.payment.data.local

enum class UpiWalletControllerItemType {
    HEADING_ITEM,
    WALLET_ITEM
}
