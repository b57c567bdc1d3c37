/*
 * Callbacks for actions on the self-study screens. Five of the six take a non-null current goal
 * and a class-types string. awarenessSectionViewed is the exception: it takes only a goal, and
 * that goal may be null.
 */
package com.quadator.selfstudy.api

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal

interface SelfStudyEventsApi {
    fun syllabusTabClicked(currentGoal: CurrentGoal, classTypes: String)

    fun practiceSectionViewed(currentGoal: CurrentGoal, classTypes: String)

    fun liveMentorShipClicked(currentGoal: CurrentGoal, classTypes: String)

    fun notesClicked(currentGoal: CurrentGoal, classTypes: String)

    fun awarenessSectionViewed(currentGoal: CurrentGoal?)

    fun searchClicked(currentGoal: CurrentGoal, classTypes: String)
}
