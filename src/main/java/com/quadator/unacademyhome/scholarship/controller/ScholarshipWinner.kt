/*
 * Three winner tiers; ordinals follow declaration order, so GOLD is zero.
 */
package com.quadator.unacademyhome.scholarship.controller

enum class ScholarshipWinner {
    GOLD, SILVER, BRONZE
}
