/*
 * Sends analytics events for the learning-preferences onboarding flow and for the onboarding
 * language choice, all through the injected IAnalyticsManager. Each method builds an AnalyticsData
 * whose with block returns a map from property names to values, passes every value through
 * sanitized, and hands the result to send under a fixed event name. The learning-preference events
 * share getOnboardingStatus, which turns the status integer into a readable label.
 */
package com.quadator.consumption.setup.glo.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import javax.inject.Inject

class GLOEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {
    /**
     * Only the codes 1, 5 and 10 have labels. Null or any other value falls to "NA", so a status
     * of 3 is reported as "NA".
     */
    fun getOnboardingStatus(status: Int?) =
        when (status) {
            1 -> "New"
            5 -> "Incomplete"
            10 -> "Completed"
            else -> "NA"
        }

    /**
     * lpss defaults to null, but the last_primary_source_section key is still put in the map, with
     * null passed to sanitized.
     */
    fun learningPreferenceStarted(goalUid: String?, goalName: String?, userOnboardingStatus: Int?, lpss:String? = null) =
        analyticsManager.send("Learning Preferences - Started", AnalyticsData()
            .with {
                // The map is built inside the with lambda, so the values are read when with runs
                // the block.
                hashMapOf(
                    "goal_uid" to goalUid.sanitized(),
                    "goal_name" to goalName.sanitized(),
                    "user_lpu_status" to getOnboardingStatus(userOnboardingStatus),
                    "last_primary_source_section" to lpss.sanitized()
                )
            }
        )

    /**
     * responseUids and responseTexts each arrive as one string and are sent as they are, under the
     * singular keys response_uid and response_text.
     */
    fun learningPreferenceQuestion(
        goalUid: String?,
        goalName: String?,
        userOnboardingStatus: Int?,
        questionUid: String?,
        questionContent: String?,
        questionType: String?,
        responseUids: String?,
        responseTexts: String?,
        isFirstTime: Boolean?
    ) =
        analyticsManager.send("Learning Preferences - Question", AnalyticsData()
            .with {
                hashMapOf(
                    "goal_uid" to goalUid.sanitized(),
                    "goal_name" to goalName.sanitized(),
                    "user_lpu_status" to getOnboardingStatus(userOnboardingStatus),
                    "question_uid" to questionUid.sanitized(),
                    "question_content" to questionContent.sanitized(),
                    "question_type" to questionType.sanitized(),
                    "response_uid" to responseUids.sanitized(),
                    "response_text" to responseTexts.sanitized(),
                    "is_first_time" to isFirstTime.sanitized()
                )
            }
        )

    /**
     * Carries the same question fields as learningPreferenceQuestion but no response fields.
     */
    fun learningPreferencePreviousClick(
        goalUid: String?,
        goalName: String?,
        userOnboardingStatus: Int?,
        questionUid: String?,
        questionContent: String?,
        questionType: String?,
        isFirstTime: Boolean?
    ) =
        analyticsManager.send("Learning Preferences - Previous Clicked", AnalyticsData()
            .with {
                hashMapOf(
                    "goal_uid" to goalUid.sanitized(),
                    "goal_name" to goalName.sanitized(),
                    "user_lpu_status" to getOnboardingStatus(userOnboardingStatus),
                    "question_uid" to questionUid.sanitized(),
                    "question_content" to questionContent.sanitized(),
                    "question_type" to questionType.sanitized(),
                    "is_first_time" to isFirstTime.sanitized()
                )
            }
        )

    /**
     * The status is fixed at 10, so user_lpu_status is always "Completed" for this event.
     */
    fun learningPreferenceCompleted(goalUid: String?, goalName: String?) =
        analyticsManager.send("Learning Preferences - Onboarding Completed", AnalyticsData()
            .with {
                hashMapOf(
                    "goal_uid" to goalUid.sanitized(),
                    "goal_name" to goalName.sanitized(),
                    "user_lpu_status" to getOnboardingStatus(10)
                )
            }
        )

    /**
     * A null goal makes goal?.uid and goal?.name null; both keys are still sent after going
     * through sanitized.
     */
    fun languageSelected(goal: CurrentGoal?, language: String?) =
        analyticsManager.send("Onboarding - Language Selected", AnalyticsData()
            .with {
                hashMapOf(
                    "goal_uid" to goal?.uid.sanitized(),
                    "goal_name" to goal?.name.sanitized(),
                    "language" to language.sanitized()
                )
            }
        )
}
