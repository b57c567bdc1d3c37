/*
 * Forwards each self-study analytics call from the SelfStudyEventsApi contract unchanged to the
 * injected SelfStudyEvents, passing goal and source straight through with no mapping or extra
 * state.
 */
package com.quadator.selfstudy

import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.selfstudy.analytics.SelfStudyEvents
import com.quadator.selfstudy.api.SelfStudyEventsApi

class SelfStudyEventsApiImpl(private val events : SelfStudyEvents) : SelfStudyEventsApi {
    /**
     * Only this event accepts a null goal, and that null is handed on to events as is.
     */
    override fun awarenessSectionViewed(currentGoal: CurrentGoal?) {
        events.awarenessSectionViewed(currentGoal)
    }

    /**
     * The source string is passed through unchecked, and the other click and view methods follow
     * this same one-line pattern.
     */
    override fun searchClicked(currentGoal: CurrentGoal, source: String) {
        events.searchClicked(currentGoal, source)
    }

    override fun notesClicked(currentGoal: CurrentGoal, source: String) {
        events.notesClicked(currentGoal, source)
    }

    override fun liveMentorShipClicked(currentGoal: CurrentGoal, source: String) {
        events.liveMentorShipClicked(currentGoal, source)
    }

    override fun syllabusTabClicked(currentGoal: CurrentGoal, source: String) {
        events.syllabusTabClicked(currentGoal, source)
    }

    override fun practiceSectionViewed(currentGoal: CurrentGoal, source: String) {
        events.practiceSectionViewed(currentGoal, source)
    }
}
