/*
 * Holds a heading and a subheading as plain text for display.
 */
package com.quadator.askadoubt.ui

data class ChatHisoryWarnData(
    val heading: String,
    val subHeading: String
)
