/*
 * Carries the goal-follow result used during onboarding.
 */
package com.quadator.consumption.unacademyapp

class OnboardingGoalFollowData(val redirectToGloBlockerScreen: Boolean, private val goalName: String? = null)
