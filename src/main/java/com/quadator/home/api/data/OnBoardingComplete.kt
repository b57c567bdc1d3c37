/*
 * Holds one private boolean; outside code cannot read it, only compare instances.
 */
package com.quadator.home.api.data

data class OnBoardingComplete(private val isComplete: Boolean)
