/*
 * Turns a CompeteFeatureEventData into analytics attributes and sends it to two destinations: the
 * analytics manager and, through its legacy event manager, AppsFlyer. getAnalyticsData builds the
 * attributes by copying each non-null field under a snake_case key. Both sends use the event's
 * name as the event identifier. Subscription clicks are not built here; they are passed unchanged
 * to the injected common events handler.
 */
package com.quadator.compete.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.presubscription.api.interfaces.CommonEventsInterface
import javax.inject.Inject

class CompeteFeatureEvents @Inject constructor(private val analyticsManager: IAnalyticsManager, private val commonEvents: CommonEventsInterface) {

    /**
     * getAnalyticsData runs once per destination, so each call gets its own AnalyticsData instance
     * built from the same field values.
     */
    fun sendEvent(eventData: CompeteFeatureEventData) {
        analyticsManager.send(eventData.eventName, getAnalyticsData(eventData))
        analyticsManager.legacyEventManager.sendEventToAppsFlyer(eventData.eventName, getAnalyticsData(eventData))
    }

    /**
     * Every null field is skipped, so an event with no fields set produces an empty map. For
     * example, with goalId "g1", retryCount 2 and every other field null, the map is {goal_uid=g1,
     * retry_count=2}. eventName never goes into the map; it is sent separately.
     */
    fun getAnalyticsData(data: CompeteFeatureEventData): AnalyticsData {
        return AnalyticsData().with {
            // The HashMap returned by apply is the result of the lambda passed to with. Its
            // entries have no set order.
            HashMap<String, Any>().apply {
                data.goalId?.let { put("goal_uid", it) }
                data.goalName?.let { put("goal_name", it) }
                data.learnerLevel?.let { put("learner_level", it) }
                data.learnerRating?.let { put("learner_rating", it) }
                data.learnerOldRank?.let { put("learner_old_rank", it) }
                data.learnerNewRank?.let { put("learner_new_rank", it) }
                data.retryCount?.let { put("retry_count", it) }
                data.currentScreen?.let { put("current_screen", it) }
                data.isNewUser?.let { put("is_new_user", it) }
                data.isMatchFound?.let { put("is_match_found", it) }
                data.opponentLevel?.let { put("opponent_level", it) }
                data.competeQuestions?.let { put("compete_questions", it) }
                data.timePerQuestion?.let { put("time_per_question", it) }
                data.rematchCount?.let { put("rematch_count", it) }
                data.pointsAdded?.let { put("points_added", it) }
                data.result?.let { put("result", it) }
                data.winType?.let { put("win_type", it) }
                data.attemptedQuestions?.let { put("attempted_questions", it) }
                // The singular field viewedQuestion is sent under the plural key viewed_questions.
                data.viewedQuestion?.let { put("viewed_questions", it) }
                data.storyType?.let { put("story_type", it) }
                data.isResume?.let { put("is_resume", it) }
                data.isRematch?.let { put("is_rematch", it) }
                data.filterType?.let { put("filter_type", it) }
                data.filterValue?.let { put("filter_value", it) }
                data.quizUID?.let { put("quiz_uid", it) }
                data.questionUID?.let { put("question_uid", it) }
                data.tab?.let { put("tab", it) }
                // The lps and lpss values are sent under the longer keys last_primary_source and
                // last_primary_source_section.
                data.lps?.let { put("last_primary_source", it) }
                data.lpss?.let { put("last_primary_source_section", it) }
                data.competeType?.let { put("compete_type", it) }
                data.feature?.let { put("feature", it) }
                data.matchedToBot?.let { put("matched_to_bot", it) }
                data.isAutoStart?.let { put("is_auto_start", it) }
                data.competeUID?.let { put("compete_uid", it) }
                data.competeFeedback?.let { put("compete_feedback", it) }
                // Some keys do not match their field names: competeFeedbackOptions is sent as
                // feedback_options, and celebrationMsgType below is sent as message_type.
                data.competeFeedbackOptions?.let { put("feedback_options", it) }
                data.questionType?.let { put("question_type", it) }
                data.reportReason?.let { put("report_reason", it) }
                data.celebrationMsgType?.let { put("message_type", it) }
            }
        }
    }

    /**
     * Forwards every argument unchanged, including the default values false and null, to the
     * common events handler.
     */
    fun getSubscriptionClicked(goal: CurrentGoal?, privateUser: PrivateUser?, premiumScreen: Boolean = false, entryPoint: String? = null, button: String? = null) {
        commonEvents.getSubscriptionClicked(goal, privateUser, premiumScreen, entryPoint, button)
    }
}
