/*
 * Two reward tab kinds, each carrying its display label as tabName.
 */
package com.quadator.referral.adaptor

enum class RewardTabType(val tabName: String) {
    PAID_USER("Plus & Iconic learners"),
    FREE_USER("Free learners")
}
