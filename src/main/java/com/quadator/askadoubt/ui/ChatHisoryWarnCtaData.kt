/*
 * Holds the left and right button labels as a pair of strings.
 */
package com.quadator.askadoubt.ui

data class ChatHisoryWarnCtaData(
    val leftCta: String,
    val rightCta: String
)
