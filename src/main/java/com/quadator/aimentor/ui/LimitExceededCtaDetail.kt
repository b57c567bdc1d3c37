/*
 * Value holder for four required strings: header, body, cta_text and icon.
 */
package com.quadator.aimentor.ui

data class LimitExceededCtaDetail(
    val header: String,
    val body: String,
    val cta_text: String,
    val icon: String,
)
