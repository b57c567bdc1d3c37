/*
 * Closed set of receipt payloads, so a when over them needs no else branch; CashierBlock and
 * ReceiptBlock each carry two related strings.
 */
package com.quadator.payincash.data.local

sealed class PicReceiptData {
    data class PriceSummary(val price: String) : PicReceiptData()
    data class Heading(val heading: String) : PicReceiptData()
    data class CashierBlock(val paymentVia: String, val clientCode: String) : PicReceiptData()
    data class ReceiptBlock(val subHeading: String, val challanId: String) : PicReceiptData()
}
