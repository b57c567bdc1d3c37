/*
 * Turns test-feature screen and user actions into named analytics events and sends them through
 * the injected analytics manager. Most callers pass loose nullable fields: the class builds a
 * fresh property map (usually starting from getCommonProps), adds the keys for that event, wraps
 * the map in AnalyticsData and sends it under a fixed or caller-given event name. sendEvent works
 * differently, turning a single TestFeatureEventData into a map that holds only the fields that
 * are set. onTestSeriesViewed alone also sends to third-party channels through the manager's
 * legacyEventManager. The class keeps no state of its own, so calls may come in any order.
 */
package com.quadator.testfeature.util

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

/**
 * Gets the analytics manager by constructor injection. Every send in the class goes through that
 * one instance, and no method stores or caches anything between calls.
 */
class TestFeatureEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager
) {

    /**
     * A null argument sends nothing at all. Otherwise the event name is passed through sanitized()
     * before it is sent, and the properties come from getAnalyticsData.
     */
    fun sendEvent(testFeatureEventData: TestFeatureEventData?) {
        testFeatureEventData?.let { eventData ->
            analyticsManager.send(eventData.eventName.sanitized(), getAnalyticsData(eventData))
        }
    }

    /**
     * Builds a sparse property map: a field is written only when it is non-null, so an unset field
     * leaves its key out of the map rather than storing null. For example, if only goalId = "g1"
     * and isLive = true are set, the map is {goal_uid=g1, is_live=true}. Values go in as they are,
     * without sanitized(), so their runtime types pass straight through.
     */
    fun getAnalyticsData(testFeatureEventData: TestFeatureEventData): AnalyticsData =
        AnalyticsData().with {
            // A new map is built on every call, so separate events never share or carry over
            // entries.
            val props = hashMapOf<String, Any?>()
            // Several keys do not match their field names, such as testComponentId to
            // test_section, quizId to test_uid, testCtaButtonTitle to cta_button and programType
            // to programme_type. Keep these exact strings when renaming fields.
            testFeatureEventData.testComponentId?.let { props["test_section"] = it }
            testFeatureEventData.goalId?.let { props["goal_uid"] = it }
            testFeatureEventData.goalName?.let { props["goal_name"] = it }
            testFeatureEventData.lastPrimarySourceSection?.let { props["last_primary_source_section"] = it }
            testFeatureEventData.language?.let { props["language"] = it }
            testFeatureEventData.testTab?.let { props["test_tab"] = it }
            testFeatureEventData.filterType?.let { props["filter_type"] = it }
            testFeatureEventData.filterValue?.let { props["filter_value"] = it }
            testFeatureEventData.testCtaButtonTitle?.let { props["cta_button"] = it }
            testFeatureEventData.quizId?.let { props["test_uid"] = it }
            testFeatureEventData.testSeriesId?.let { props["test_series_uid"] = it }
            testFeatureEventData.testSeriesTitle?.let { props["test_series_title"] = it }
            testFeatureEventData.isLive?.let { props["is_live"] = it }
            testFeatureEventData.testType?.let { props["test_type"] = it }
            testFeatureEventData.programType?.let { props["programme_type"] = it }
            testFeatureEventData.isEnrolled?.let { props["is_enrolled"] = it }
            testFeatureEventData.isReattempt?.let { props["is_reattempt"] = it }
            testFeatureEventData.testEligibilityType?.let { props["test_eligibility_type"] = it }
            testFeatureEventData.saveContentType?.let { props["save_content_type"] = it }
            testFeatureEventData.saveContentUid?.let { props["save_content_uid"] = it }
            testFeatureEventData.saveContentTitle?.let { props["save_content_title"] = it }
            testFeatureEventData.searchSection?.let { props["search_section"] = it }
            // Any present version is reported as version 2
            testFeatureEventData.version?.let { props["version"] = 2 }
            testFeatureEventData.isSellable?.let { props["is_sellable"] = it }
            // The labelled return makes this map the result of the with block. That result is what
            // AnalyticsData carries as the event properties.
            return@with props
        }

    /**
     * Builds one property map and sends it to the main analytics pipeline. It then sends a
     * separate property set to Facebook and the same map again to AppsFlyer, under a different
     * event name.
     */
    fun onTestSeriesViewed(
        goalId: String?,
        goalName: String?,
        testSeriesUid: String?,
        title: String?,
        startDate: String?,
        endDate: String?,
        educatorUid: String?,
        educatorUsername: String?,
        language: String?,
        isEnrolled: Boolean?,
        isSellable: Boolean?,
        isPurchased: Boolean?,
        lpss: String?,
        isSubscriptionActive: Boolean?,
        userSubscriptionPlan: String?
    ) {
        // Unlike sendEvent, this fixed name is sent without going through sanitized().
        val eventName = "Test Series Viewed"
        val eventProps = AnalyticsData().with {
            // Starts from the twelve common keys. The three extra keys below are always written,
            // so a null lpss still produces a last_primary_source_section entry with whatever
            // sanitized() returns for null.
            val map = getCommonProps(
                goalId = goalId,
                goalName = goalName,
                testSeriesUid = testSeriesUid,
                title = title,
                startDate = startDate,
                endDate = endDate,
                educatorUid = educatorUid,
                educatorUsername = educatorUsername,
                language = language,
                isEnrolled = isEnrolled,
                isSellable = isSellable,
                isPurchased = isPurchased
            )
            map["last_primary_source_section"] = lpss.sanitized()
            map["is_subscription_active"] = isSubscriptionActive.sanitized()
            map["user_subscription_plan"] = userSubscriptionPlan.sanitized()
            map
        }
        // This main send sits outside the try block. If it throws, the exception reaches the
        // caller and neither third-party send is attempted.
        analyticsManager.send(eventName, eventProps)
        try {
            // The Facebook map is built separately from eventProps and holds seven keys, with
            // content_type always the literal "product". The title, uid and goal name are mapped
            // onto the content_* keys that this call receives.
            val facebookEventProps = AnalyticsData().with {
                val map = HashMap<String, Any?>()
                map["content_type"] = "product"
                map["content_name"] = title.sanitized()
                map["content_id"] = testSeriesUid.sanitized()
                map["content_category"] = goalName.sanitized()
                map["language"] = language.sanitized()
                map["class_educator"] = educatorUsername.sanitized()
                map["class_start_time"] = startDate.sanitized()
                map
            }
            // Facebook is sent to before AppsFlyer and both sit in the same try. An exception from
            // the Facebook send therefore also skips the AppsFlyer send.
            analyticsManager.legacyEventManager
                .sendViewToFacebook(facebookEventProps)
            // Sends the same eventProps object that went to the main pipeline, so AppsFlyer gets
            // exactly the same keys, including the three extra ones, under its own event name.
            analyticsManager.legacyEventManager
                .sendEventToAppsFlyer("Plus Tap Course Page", eventProps)
        } catch (e: Exception) {
            // Failures of third-party event delivery are ignored
        }
    }

    /**
     * Builds the same fifteen-key property set as onTestSeriesViewed but sends it only to the main
     * pipeline, with no Facebook or AppsFlyer calls.
     */
    fun sendTestSeriesSchedulePageViewedEvent(
        goalId: String?,
        goalName: String?,
        testSeriesUid: String?,
        title: String?,
        startDate: String?,
        endDate: String?,
        educatorUid: String?,
        educatorUsername: String?,
        language: String?,
        isEnrolled: Boolean?,
        isSellable: Boolean?,
        isPurchased: Boolean?,
        lpss: String?,
        isSubscriptionActive: Boolean?,
        userSubscriptionPlan: String?
    ) {
        val eventName = "Test Series Schedule Viewed"
        val eventProps = AnalyticsData().with {
            val map = getCommonProps(
                goalId = goalId,
                goalName = goalName,
                testSeriesUid = testSeriesUid,
                title = title,
                startDate = startDate,
                endDate = endDate,
                educatorUid = educatorUid,
                educatorUsername = educatorUsername,
                language = language,
                isEnrolled = isEnrolled,
                isSellable = isSellable,
                isPurchased = isPurchased
            )
            map["last_primary_source_section"] = lpss.sanitized()
            map["is_subscription_active"] = isSubscriptionActive.sanitized()
            map["user_subscription_plan"] = userSubscriptionPlan.sanitized()
            map
        }
        analyticsManager.send(eventName, eventProps)
    }

    /**
     * The caller supplies the event name, which is sent as given, without sanitized(). The
     * properties are only the twelve common keys, with nothing added.
     */
    fun sendTestSeriesDetailsEvent(
        eventName: String,
        goalId: String?,
        goalName: String?,
        testSeriesUid: String?,
        title: String?,
        startDate: String?,
        endDate: String?,
        educatorUid: String?,
        educatorUsername: String?,
        language: String?,
        isEnrolled: Boolean?,
        isSellable: Boolean?,
        isPurchased: Boolean?
    ) {
        val eventProps = AnalyticsData().with {
            // The returned common map is the last expression of the block, so it becomes the data
            // for AnalyticsData directly.
            getCommonProps(
                goalId = goalId,
                goalName = goalName,
                testSeriesUid = testSeriesUid,
                title = title,
                startDate = startDate,
                endDate = endDate,
                educatorUid = educatorUid,
                educatorUsername = educatorUsername,
                language = language,
                isEnrolled = isEnrolled,
                isSellable = isSellable,
                isPurchased = isPurchased
            )
        }
        analyticsManager.send(eventName, eventProps)
    }

    /**
     * lpss defaults to null and isSubscriptionActive defaults to false.
     * isPracticeRecommendationAvailable is non-null and has no default, so every caller must pass
     * it.
     */
    fun onTestReportViewed(
        goalId: String?,
        goalName: String?,
        testSeriesUid: String?,
        title: String?,
        startDate: String?,
        endDate: String?,
        educatorUid: String?,
        educatorUsername: String?,
        language: String?,
        isEnrolled: Boolean?,
        isSellable: Boolean?,
        evaluationAvailable: Boolean?,
        lpss: String? = null,
        isSubscriptionActive: Boolean? = false,
        isPracticeRecommendationAvailable: Boolean
    ) {
        val eventName = "Test - Learner Test Report Viewed"
        val eventProps = AnalyticsData().with {
            // isPurchased is fixed to null here, so is_purchased always appears with the sanitized
            // null value.
            val map = getCommonProps(
                goalId = goalId,
                goalName = goalName,
                testSeriesUid = testSeriesUid,
                title = title,
                startDate = startDate,
                endDate = endDate,
                educatorUid = educatorUid,
                educatorUsername = educatorUsername,
                language = language,
                isEnrolled = isEnrolled,
                isSellable = isSellable,
                isPurchased = null
            )
            map["last_primary_source_section"] = lpss.sanitized()
            map["is_subscription_active"] = isSubscriptionActive.sanitized()
            map["evaluation_available"] = evaluationAvailable.sanitized()
            // Stored raw, without sanitized(), since the parameter can never be null.
            map["is_practice_recommendation_available"] = isPracticeRecommendationAvailable
            map
        }
        analyticsManager.send(eventName, eventProps)
    }

    /**
     * Sends the common keys plus last_primary_source_section and is_subscription_active. It has
     * the same property shape as the filter-used and report-exited events, and only the event name
     * differs.
     */
    fun onTestSolutionViewed(
        goalId: String?,
        goalName: String?,
        testSeriesUid: String?,
        title: String?,
        startDate: String?,
        endDate: String?,
        educatorUid: String?,
        educatorUsername: String?,
        language: String?,
        isEnrolled: Boolean?,
        isSellable: Boolean?,
        lpss: String? = null,
        isSubscriptionActive: Boolean? = false
    ) {
        val eventName = "Test - Learner Test Solutions Viewed"
        val eventProps = AnalyticsData().with {
            // Like the other report events, the purchase state is not taken from the caller, and
            // is_purchased is always built from null.
            val map = getCommonProps(
                goalId = goalId,
                goalName = goalName,
                testSeriesUid = testSeriesUid,
                title = title,
                startDate = startDate,
                endDate = endDate,
                educatorUid = educatorUid,
                educatorUsername = educatorUsername,
                language = language,
                isEnrolled = isEnrolled,
                isSellable = isSellable,
                isPurchased = null
            )
            map["last_primary_source_section"] = lpss.sanitized()
            map["is_subscription_active"] = isSubscriptionActive.sanitized()
            map
        }
        analyticsManager.send(eventName, eventProps)
    }

    /**
     * Has the same parameters, defaults and fourteen-key property set as onTestSolutionViewed,
     * sent under the filters-used event name.
     */
    fun onTestReportFilterUsed(
        goalId: String?,
        goalName: String?,
        testSeriesUid: String?,
        title: String?,
        startDate: String?,
        endDate: String?,
        educatorUid: String?,
        educatorUsername: String?,
        language: String?,
        isEnrolled: Boolean?,
        isSellable: Boolean?,
        lpss: String? = null,
        isSubscriptionActive: Boolean? = false
    ) {
        val eventName = "Test - Test Filters Used"
        val eventProps = AnalyticsData().with {
            val map = getCommonProps(
                goalId = goalId,
                goalName = goalName,
                testSeriesUid = testSeriesUid,
                title = title,
                startDate = startDate,
                endDate = endDate,
                educatorUid = educatorUid,
                educatorUsername = educatorUsername,
                language = language,
                isEnrolled = isEnrolled,
                isSellable = isSellable,
                isPurchased = null
            )
            map["last_primary_source_section"] = lpss.sanitized()
            map["is_subscription_active"] = isSubscriptionActive.sanitized()
            map
        }
        analyticsManager.send(eventName, eventProps)
    }

    /**
     * Has the same shape as onTestReportFilterUsed, differing only in the event name.
     */
    fun onTestReportExited(
        goalId: String?,
        goalName: String?,
        testSeriesUid: String?,
        title: String?,
        startDate: String?,
        endDate: String?,
        educatorUid: String?,
        educatorUsername: String?,
        language: String?,
        isEnrolled: Boolean?,
        isSellable: Boolean?,
        lpss: String? = null,
        isSubscriptionActive: Boolean? = false
    ) {
        val eventName = "Test - Learner Test Report Exited"
        val eventProps = AnalyticsData().with {
            val map = getCommonProps(
                goalId = goalId,
                goalName = goalName,
                testSeriesUid = testSeriesUid,
                title = title,
                startDate = startDate,
                endDate = endDate,
                educatorUid = educatorUid,
                educatorUsername = educatorUsername,
                language = language,
                isEnrolled = isEnrolled,
                isSellable = isSellable,
                isPurchased = null
            )
            map["last_primary_source_section"] = lpss.sanitized()
            map["is_subscription_active"] = isSubscriptionActive.sanitized()
            map
        }
        analyticsManager.send(eventName, eventProps)
    }

    /**
     * Unlike the report-screen events, lpss and isSubscriptionActive have no defaults here, so
     * callers must always supply both, even as null.
     */
    fun onNextTestDetailViewed(
        goalId: String?,
        goalName: String?,
        testSeriesUid: String?,
        title: String?,
        startDate: String?,
        endDate: String?,
        educatorUid: String?,
        educatorUsername: String?,
        language: String?,
        isEnrolled: Boolean?,
        isSellable: Boolean?,
        lpss: String?,
        isSubscriptionActive: Boolean?
    ) {
        val eventName = "Test - Next Test Details Viewed"
        val eventProps = AnalyticsData().with {
            val map = getCommonProps(
                goalId = goalId,
                goalName = goalName,
                testSeriesUid = testSeriesUid,
                title = title,
                startDate = startDate,
                endDate = endDate,
                educatorUid = educatorUid,
                educatorUsername = educatorUsername,
                language = language,
                isEnrolled = isEnrolled,
                isSellable = isSellable,
                isPurchased = null
            )
            map["last_primary_source_section"] = lpss.sanitized()
            map["is_subscription_active"] = isSubscriptionActive.sanitized()
            map
        }
        analyticsManager.send(eventName, eventProps)
    }

    /**
     * Every call returns a new mutable HashMap holding all twelve keys, each passed through
     * sanitized(), so a key is present even when its argument is null. This differs from
     * getAnalyticsData, which leaves out null fields. Callers add their own keys afterwards, and a
     * later write to the same key would replace the value set here.
     */
    fun getCommonProps(
        goalId: String?,
        goalName: String?,
        testSeriesUid: String?,
        title: String?,
        startDate: String?,
        endDate: String?,
        educatorUid: String?,
        educatorUsername: String?,
        language: String?,
        isEnrolled: Boolean?,
        isSellable: Boolean?,
        isPurchased: Boolean?,
    ) = hashMapOf<String, Any?>().apply {
        // Key names differ from some parameter names: goalId goes to goal_uid and title goes to
        // test_series_title. Downstream consumers depend on these strings.
        this["is_sellable"] = isSellable.sanitized()
        this["is_purchased"] = isPurchased.sanitized()
        this["goal_uid"] = goalId.sanitized()
        this["goal_name"] = goalName.sanitized()
        this["is_enrolled"] = isEnrolled.sanitized()
        this["test_series_uid"] = testSeriesUid.sanitized()
        this["test_series_title"] = title.sanitized()
        this["start_date"] = startDate.sanitized()
        this["end_date"] = endDate.sanitized()
        this["educator_uid"] = educatorUid.sanitized()
        this["educator_username"] = educatorUsername.sanitized()
        // The language key matches the one written by getAnalyticsData, so both event paths report
        // language under the same name.
        this["language"] = language.sanitized()
    }
}
