/*
 * Classifies integer card type codes against PlannerCardTypes entries through three boolean
 * predicates. isStaticCard builds on isGenericCard by adding greetings and empty cards, while
 * isTypeSupported keeps its own separate list. PLANNER_COMPETE_CARD appears in both the generic
 * and the supported lists, so it passes all three checks.
 */
package com.quadator.planner.api.data.local

/**
 * Compares the code by equality against the type values of thirteen fixed entries and returns true
 * on the first match.
 */
fun isGenericCard(cardType: Int) =
        cardType == PlannerCardTypes.FEEDBACK_CARD.type
                || cardType == PlannerCardTypes.MESSAGE_FROM_EDUCATOR_CARD.type
                || cardType == PlannerCardTypes.PLAYSTORE_FEEDBACK_CARD.type
                || cardType == PlannerCardTypes.FEATURE_INTRO_CARD.type
                || cardType == PlannerCardTypes.TOP_GENERIC_CARD.type
                || cardType == PlannerCardTypes.FREE_TRIAL_CARD.type
                || cardType == PlannerCardTypes.FEATURE_GENERIC_CARD.type
                || cardType == PlannerCardTypes.PRACTICE_REMINDER_CARD.type
                || cardType == PlannerCardTypes.FEEDBACK_CARD_V2.type
                || cardType == PlannerCardTypes.PLANNER_BATCH_ENROLMENT_CARD.type
                || cardType == PlannerCardTypes.PLANNER_BATCH_ENROLMENT_BANNER.type
                || cardType == PlannerCardTypes.PLANNER_COMPETE_CARD.type
                || cardType == PlannerCardTypes.PLANNER_PAID_TRIAL_SUBSRIPTION_TYPE_CARD.type

/**
 * Every generic card counts as static, while greetings and empty cards are static without being
 * generic.
 */
fun isStaticCard(cardType: Int) =
        isGenericCard(cardType)
                || cardType == PlannerCardTypes.GREETINGS.type
                || cardType == PlannerCardTypes.EMPTY_CARD.type

/**
 * Nine entries count as supported, for example SESSION or QUIZ, and static-only types such as
 * GREETINGS return false here.
 */
fun isTypeSupported(cardType: Int) =
        cardType == PlannerCardTypes.SESSION.type
                || cardType == PlannerCardTypes.TEST.type
                || cardType == PlannerCardTypes.COMBAT.type
                || cardType == PlannerCardTypes.QUIZ.type
                || cardType == PlannerCardTypes.LIVE_MENTORING.type
                || cardType == PlannerCardTypes.OPEN_HOUSE.type
                || cardType == PlannerCardTypes.DAILY_PRACTICE.type
                || cardType == PlannerCardTypes.LIVE_PRACTICE.type
                || cardType == PlannerCardTypes.PLANNER_COMPETE_CARD.type
