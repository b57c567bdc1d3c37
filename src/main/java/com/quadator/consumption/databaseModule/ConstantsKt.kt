/*
 * Classifies planner card type codes by comparing them with PlannerCardTypes values. The three
 * groups are generic cards, static cards (generic cards plus greetings and empty), and supported
 * content types. A code that matches none of the listed entries gets false from all three.
 */
@file:JvmName("ConstantsKt")

package com.quadator.consumption.databaseModule

fun isGenericCard(value: Int): Boolean {
    return value == PlannerCardTypes.FEEDBACK_CARD.type ||
            value == PlannerCardTypes.MESSAGE_FROM_EDUCATOR_CARD.type ||
            value == PlannerCardTypes.PLAYSTORE_FEEDBACK_CARD.type ||
            value == PlannerCardTypes.FEATURE_INTRO_CARD.type ||
            value == PlannerCardTypes.TOP_GENERIC_CARD.type ||
            value == PlannerCardTypes.FREE_TRIAL_CARD.type ||
            value == PlannerCardTypes.FEATURE_GENERIC_CARD.type
}

/**
 * Builds on isGenericCard, so adding a type there also makes it static.
 */
fun isStaticCard(value: Int): Boolean {
    return isGenericCard(value) || value == PlannerCardTypes.GREETINGS.type || value == PlannerCardTypes.EMPTY_CARD.type
}

fun isTypeSupported(type: Int): Boolean {
    return type == PlannerCardTypes.SESSION.type || type == PlannerCardTypes.TEST.type || type == PlannerCardTypes.COMBAT.type || type == PlannerCardTypes.QUIZ.type || type == PlannerCardTypes.LIVE_MENTORING.type
}
