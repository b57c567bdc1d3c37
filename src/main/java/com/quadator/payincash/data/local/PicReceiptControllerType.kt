/*
 * Kinds of block a receipt list controller distinguishes when building its items.
 */
package com.quadator.payincash.data.local

enum class PicReceiptControllerType {
    PRICE_SUMMARY,
    HEADING,
    RECEIPT_GENERATED_BLOCK,
    CASHIER_BLOCK,
    CANCEL_PAYMENT,
    GET_INSTANT_ACCESS
}
