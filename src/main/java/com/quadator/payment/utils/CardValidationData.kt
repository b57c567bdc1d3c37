/*
 * Immutable result of checking a card number: its type, Luhn and length validity, CVV lengths and
 * limits.
 */
package com.quadator.payment.utils

data class CardValidationData(
    val card_type: String,
    val card_type_mapping: String,
    val valid: Boolean,
    val luhn_valid: Boolean,
    val length_valid: Boolean,
    val cvv_length: List<Int>,
    val gaps: List<Int>,
    val supported_lengths: List<Int>,
    val max_length: Int,
    val type_raw: String
)
