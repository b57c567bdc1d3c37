/*
 * Single callback a header raises when its skip button is tapped.
 */
package com.quadator.consumption.setup.recommendation.ui.listener

interface HeaderListener {
    fun onSkipClick()
}
