/*
 * Pairs a PicReceiptControllerType with receipt content; data defaults to null when omitted.
 */
package com.quadator.payincash.data.local

data class PicReceiptControllerData(
    val type: PicReceiptControllerType,
    val data: PicReceiptData? = null
)
