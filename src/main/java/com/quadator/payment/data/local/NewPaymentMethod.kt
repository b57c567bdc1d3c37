/*
 * Immutable data-class holder for one payment option's id, texts and icons, with saveAmount
 * optional.
 */
package com.quadator.payment.data.local

data class NewPaymentMethod(
    val id: String,
    val youPayText: String,
    val infoItems: List<String>,
    val paymentMethodIcons: List<String>,
    val paymentMethodSingleIcon: String,
    val title: String,
    val saveAmount: String = ""
)
