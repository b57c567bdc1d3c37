/*
 * Carries the defaultPlus flag passed with a get-subscription list click.
 */
package com.quadator.profile.credit.fragments

class CreditsRewardGetSubscriptionData(val defaultPlus: Boolean)
