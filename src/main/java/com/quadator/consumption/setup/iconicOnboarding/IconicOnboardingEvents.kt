/*
 * Reports iconic onboarding steps to analytics: each method sends one named event through the
 * injected IAnalyticsManager, with a property map built from its arguments and every value first
 * passed through sanitized. Every event carries goal_uid and goal_name, and the question and
 * mentor assigned events add more fields. The class keeps no state of its own, so the methods can
 * be called in any order.
 */
package com.quadator.consumption.setup.iconicOnboarding

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.core.util.DateHelper
import javax.inject.Inject

class IconicOnboardingEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager
) {
    fun iconicOnboardingDetailsViewed(
        goalUid: String?,
        goalName: String?,
    ) {
        analyticsManager.send(
            "Iconic Onboarding - Details Viewed",
            AnalyticsData().with {
                hashMapOf(
                    "goal_uid" to sanitized(goalUid),
                    "goal_name" to sanitized(goalName)
                )
            }
        )
    }

    fun iconicOnboardingStarted(
        goalUid: String?,
        goalName: String?
    ) {
        analyticsManager.send(
            "Iconic Onboarding - Started",
            AnalyticsData().with {
                hashMapOf(
                    "goal_uid" to sanitized(goalUid),
                    "goal_name" to sanitized(goalName)
                )
            }
        )
    }

    /**
     * The Boolean isFirstTime goes through sanitized like the strings, and languagePreference is
     * sent under the shorter key language.
     */
    fun iconicOnboardingQuestion(
        goalUid: String?,
        goalName: String?,
        isFirstTime: Boolean,
        gender: String?,
        languagePreference: String?
    ) {
        analyticsManager.send(
            "Iconic Onboarding - Question",
            AnalyticsData().with {
                hashMapOf(
                    "goal_uid" to sanitized(goalUid),
                    "goal_name" to sanitized(goalName),
                    "is_first_time" to sanitized(isFirstTime),
                    "gender" to sanitized(gender),
                    "language" to sanitized(languagePreference)
                )
            }
        )
    }

    fun iconicOnboardingGloPreferenceRecapped(
        goalUid: String?,
        goalName: String?
    ) {
        analyticsManager.send(
            "Iconic Onboarding - GLO Preferences Recapped",
            AnalyticsData().with {
                hashMapOf(
                    "goal_uid" to sanitized(goalUid),
                    "goal_name" to sanitized(goalName)
                )
            }
        )
    }

    /**
     * Unlike the other arguments, selectedSlot is non-null, because DateHelper splits it into the
     * date sent as lmp_date and the time sent as lmp_time_slot.
     */
    fun iconicOnboardingMentorAssigned(
        goalUid: String?,
        goalName: String?,
        educatorUid: String?,
        educatorName: String?,
        selectedSlot: String
    ) {
        analyticsManager.send(
            "Iconic Onboarding - Mentor Assigned",
            AnalyticsData().with {
                // If getYearMonthDate returns null, the safe call passes null on to sanitized;
                // otherwise every dash in the returned date becomes a slash before it is sent.
                hashMapOf(
                    "goal_uid" to sanitized(goalUid),
                    "goal_name" to sanitized(goalName),
                    "educator_uid" to sanitized(educatorUid),
                    "educator_name" to sanitized(educatorName),
                    "lmp_date" to sanitized(
                        DateHelper.getYearMonthDate(
                            selectedSlot
                        )?.replace("-", "/")
                    ),
                    "lmp_time_slot" to sanitized(DateHelper.getTime(selectedSlot))
                )
            }
        )
    }

    /**
     * Sent for the welcome session complete click and carries only the goal fields.
     */
    fun iconicOnboardingWelcomeSessionComplete(
        goalUid: String?,
        goalName: String?
    ) {
        analyticsManager.send(
            "Iconic Onboarding  - Mentor Welcome Session Complete Clicked",
            AnalyticsData().with {
                hashMapOf(
                    "goal_uid" to sanitized(goalUid),
                    "goal_name" to sanitized(goalName)
                )
            }
        )
    }


    /**
     * The failure counterpart of iconicOnboardingMentorAssigned sends no educator or slot fields,
     * only the goal fields.
     */
    fun iconicOnboardingMentorAssigningFailed(
        goalUid: String?,
        goalName: String?
    ) {
        analyticsManager.send(
            "Iconic Onboarding - Mentor Assign Failed",
            AnalyticsData().with {
                hashMapOf(
                    "goal_uid" to sanitized(goalUid),
                    "goal_name" to sanitized(goalName)
                )
            }
        )
    }
}
