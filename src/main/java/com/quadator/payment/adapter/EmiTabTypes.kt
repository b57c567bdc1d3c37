/*
 * Three EMI tab kinds, each carrying the label text its tab shows.
 */
package com.quadator.payment.adapter

enum class EmiTabTypes(val tabName: String) {
    DEBIT_CARD_TAB("Debit card"),
    CREDIT_CARD_TAB("Credit Card"),
    CARD_LESS_TAB("Cardless")
}
