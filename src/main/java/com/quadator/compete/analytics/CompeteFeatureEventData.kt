/*
 * Holds one analytics event: a fixed event name plus optional attributes, each null until a caller
 * sets it. CompeteFeatureEvents.getAnalyticsData turns every non-null attribute into a map entry
 * and leaves every null one out, so callers set only the fields that apply to the event. Identity,
 * hashing and text form depend on eventName alone.
 */
package com.quadator.compete.analytics

class CompeteFeatureEventData(val eventName: String) {

    var quizUID: String? = null

    var questionUID: String? = null

    var tab: String? = null

    var goalId: String? = null

    var goalName: String? = null

    var competeUID: String? = null

    var competeFeedback: Int? = null
        set

    var competeFeedbackOptions: String? = null
        set

    var lps: String? = null

    var lpss: String? = null

    var competeType: String? = null

    var matchedToBot: Boolean? = null

    var isAutoStart: Boolean? = null

    var feature: String? = null

    var filterType: String? = null
        set

    var filterValue: String? = null
        set

    var learnerLevel: String? = null

    var learnerRating: Int? = null

    var retryCount: Int? = null

    var currentScreen: String? = null

    var learnerOldRank: Int? = null

    var learnerNewRank: Int? = null

    var storyType: String? = null

    var isResume: Boolean? = null

    var isNewUser: Boolean? = null

    var isMatchFound: Boolean? = null

    var opponentLevel: String? = null

    var competeQuestions: Int? = null

    var timePerQuestion: Int? = null

    var rematchCount: Int? = null

    var pointsAdded: Int? = null

    var result: String? = null

    var winType: String? = null

    var attemptedQuestions: Int? = null

    var viewedQuestion: Int? = null

    var isRematch: Boolean? = null

    var questionType: String? = null

    var reportReason: String? = null
        set

    var celebrationMsgType: String? = null
        set

    /**
     * Equality compares eventName only, so two events named "match_end" with different goalId or
     * result values are equal, and a HashSet or map key keeps just one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompeteFeatureEventData) return false

        if (eventName != other.eventName) return false

        return true
    }

    /**
     * Hashes eventName alone, which keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return eventName.hashCode()
    }

    /**
     * Prints only the event name, so logging an instance does not show any attribute values.
     */
    override fun toString(): String {
        return "CompeteFeatureEventData(eventName=$eventName)"
    }
}
