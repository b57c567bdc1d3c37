/*
 * Holds a nullable day label and date label as plain strings.
 */
package com.quadator.testfeature.ui.models

data class TestSeriesScheduleDateDay(
    val day: String?,
    val date: String?
)
