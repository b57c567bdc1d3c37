/*
 * Marks reward or no reward as two plain constants without data.
 */
package com.quadator.referral.datamodel

enum class RewardsType {
    REWARD,NOREWARD
}
