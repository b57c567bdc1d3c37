/*
 * Builds analytics events for the home screen's special classes, checkout and test features and
 * sends each through the injected analytics manager. Each send method fills a map of properties,
 * wraps it in AnalyticsData and passes it with a fixed event name, or, for test events, a name
 * taken from the data. getCommonProps supplies the goal and subscription properties that the
 * special class events start from; event-specific entries are put afterwards, so they replace any
 * common key with the same name. Most values go through sanitized() before being stored.
 */
package com.quadator.globaltestprep.event

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.globaltestprep.api.data.SpecialClass
import com.quadator.globaltestprep.util.TestFeatureEventData
import javax.inject.Inject

class GtpEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager
) {

    /**
     * Sends "Checkout - Started" with the goal's uid and name and the user's purchase type for
     * that goal.
     */
    fun getSubscriptionClicked(currentGoal: CurrentGoal?, user: PrivateUser?) {
        analyticsManager.send(
            "Checkout - Started",
            AnalyticsData().with {
                hashMapOf<String, Any?>(
                    "goal_uid" to currentGoal?.uid.sanitized(),
                    "goal_name" to currentGoal?.name.sanitized(),
                    "purchase_type" to user?.getPurchaseType(currentGoal?.uid).sanitized()
                ).apply {
                    // Added after the goal keys, so a common checkout property with a matching key
                    // replaces them.
                    putAll(CheckoutHelper.getCommonCheckoutPropertiesWithDefaultValue())
                }
            }
        )
    }

    /**
     * A null goal or user leaves the matching values null before sanitizing; only
     * isSubscriptionActive gets an empty string when the goal uid is null, while the other user
     * lookups receive the uid as it is.
     */
    fun getCommonProps(currentGoal: CurrentGoal?, user: PrivateUser?): HashMap<String, Any?> {
        val goalUid = currentGoal?.uid
        return hashMapOf(
            "goal_uid" to goalUid.sanitized(),
            "goal_name" to currentGoal?.name.sanitized(),
            "language" to currentGoal?.language.sanitized(),
            "is_subscription_active" to user?.isSubscriptionActive(goalUid.orEmpty()).sanitized(),
            "subscription_duration" to user?.getSubscriptionDuration(goalUid).sanitized(),
            "subscription_end_date" to user?.getSubscriptionEndDate(goalUid).sanitized()
        )
    }

    /**
     * Sends "See All - Clicked" with the common properties and the special classes see-all
     * section.
     */
    fun sendSpecialClassesSeeAllClickEvent(currentGoal: CurrentGoal?, user: PrivateUser?) {
        analyticsManager.send(
            "See All - Clicked",
            AnalyticsData().with(
                hashMapOf<String, Any?>().apply {
                    putAll(getCommonProps(currentGoal, user))
                    put("last_primary_source_section", HOME_SPECIAL_CLASSES_SEE_ALL)
                }
            )
        )
    }

    /**
     * Sends "Course Viewed" with the common properties plus the class's uid, title, educator,
     * dates and enrolment.
     */
    fun sendSpecialClassClickEvent(specialClass: SpecialClass, currentGoal: CurrentGoal?, user: PrivateUser?, isOffline: Boolean) {
        analyticsManager.send(
            "Course Viewed",
            AnalyticsData().with(
                hashMapOf<String, Any?>().apply {
                    putAll(getCommonProps(currentGoal, user))
                    put("course_uid", specialClass.uid.sanitized())
                    put("course_title", specialClass.name.sanitized())
                    put("educator_uid", specialClass.author?.uid.sanitized())
                    put("educator_username", specialClass.author?.username.sanitized())
                    put("start_date", specialClass.startsAt.sanitized())
                    put("end_date", specialClass.endsAt.sanitized())
                    put("is_enrolled", specialClass.isEnrolled.sanitized())
                    put("last_primary_source_section", HOME_SPECIAL_CLASSES_SEE_ALL)
                    // The offline flag is stored as given, without sanitizing.
                    put("is_offline", isOffline)
                }
            )
        )
    }

    /**
     * Carries the same properties as the click event except is_offline.
     */
    fun sendSpecialClassNotifyMeEvent(specialClass: SpecialClass, currentGoal: CurrentGoal?, user: PrivateUser?) {
        analyticsManager.send(
            "Special Class Notify Me Clicked",
            AnalyticsData().with {
                hashMapOf<String, Any?>().apply {
                    putAll(getCommonProps(currentGoal, user))
                    put("course_uid", specialClass.uid.sanitized())
                    put("course_title", specialClass.name.sanitized())
                    put("educator_uid", specialClass.author?.uid.sanitized())
                    put("educator_username", specialClass.author?.username.sanitized())
                    put("start_date", specialClass.startsAt.sanitized())
                    put("end_date", specialClass.endsAt.sanitized())
                    put("is_enrolled", specialClass.isEnrolled.sanitized())
                    put("last_primary_source_section", HOME_SPECIAL_CLASSES_SEE_ALL)
                }
            }
        )
    }

    /**
     * Null data sends nothing; otherwise the event name comes from the data itself.
     */
    fun sendTestEvent(data: TestFeatureEventData?) {
        data?.let {
            analyticsManager.send(it.eventName.sanitized(), getAnalyticsData(it))
        }
    }

    /**
     * Only non-null fields become keys and their values are stored unsanitized: data with just
     * goalId and language set yields a map holding only goal_uid and language.
     */
    fun getAnalyticsData(data: TestFeatureEventData): AnalyticsData =
        AnalyticsData().with {
            hashMapOf<String, Any?>().apply {
                data.testComponentId?.let {
                    put("test_section", it)
                }
                data.goalId?.let {
                    put("goal_uid", it)
                }
                data.goalName?.let {
                    put("goal_name", it)
                }
                data.lastPrimarySourceSection?.let {
                    put("last_primary_source_section", it)
                }
                data.language?.let {
                    put("language", it)
                }
                data.testTab?.let {
                    put("test_tab", it)
                }
                data.filterType?.let {
                    put("filter_type", it)
                }
                data.filterValue?.let {
                    put("filter_value", it)
                }
                data.testCtaButtonTitle?.let {
                    put("cta_button", it)
                }
            }
        }

    /**
     * Fixed values written as last_primary_source_section.
     */
    companion object {
        private const val HOME_SPECIAL_CLASSES_SEE_ALL = "Home special classes see all"
        private const val HOME_TESTS_SEE_ALL = "Home tests see all"
    }
}
