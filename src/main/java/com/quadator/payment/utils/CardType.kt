/*
 * Immutable description of one card type: optional regex pattern, valid and CVV lengths, gaps and
 * optional ranges.
 */
package com.quadator.payment.utils

data class CardType(
    val name: String,
    val name_mapping: String,
    val pattern: Regex? = null,
    val valid_length: List<Int>,
    val cvv_length: List<Int>? = null,
    val gaps: List<Int>,
    val range: List<List<Long>>? = null,
    val typeRaw: String
)
