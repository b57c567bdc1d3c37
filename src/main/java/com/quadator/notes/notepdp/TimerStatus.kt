/*
 * Holds what the price countdown shows: the formatted remaining time, whether the offer-ends text
 * is visible and whether the page should reload.
 */
package com.quadator.notes.notepdp

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable

@Stable
@Immutable
internal data class TimerStatus(
    val timeToShow : String,
    val showOfferEndsText : Boolean = false,
    val refreshFeed : Boolean = false
)
