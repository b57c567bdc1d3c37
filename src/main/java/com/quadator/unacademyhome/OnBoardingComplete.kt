/*
 * Value holder wrapping one private onboarding completion flag.
 */
package com.quadator.unacademyhome

data class OnBoardingComplete(
    private val isComplete: Boolean
)
