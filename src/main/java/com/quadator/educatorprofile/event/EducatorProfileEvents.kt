/*
 * Turns educator-profile interactions into analytics events and hands each one to an injected
 * IAnalyticsManager under a fixed event name. Each send method builds a string-keyed map from its
 * nullable arguments, passes most values through sanitized(), wraps the map in AnalyticsData and
 * calls manager.send exactly once. The special-class event also merges in the goal and
 * subscription fields built by getCommonEventProps. The class keeps no state besides the manager,
 * so its methods can be called in any order.
 */
package com.quadator.educatorprofile.event

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser

/**
 * Every event method except sendEducatorProfileFilterClickedEvent has an expression body, so it
 * returns whatever manager.send returns.
 */
class EducatorProfileEvents(private val manager: IAnalyticsManager) {

    /**
     * lpss is sent under "last_primary_source_section". educatorType is the only non-null
     * parameter here, but it still goes through sanitized() like the others.
     */
    fun sendEducatorProfileViewedEvent(goalUid : String?, goalName: String?, educatorUid: String?,
                                       educatorName: String?, educatorUserName: String?, lpss : String?, educatorType: String) = manager.send("Educator Profile Viewed", AnalyticsData().with { hashMapOf(
        "goal_uid" to goalUid.sanitized(),
        "goal_name" to goalName.sanitized(),
        "educator_name" to educatorName.sanitized(),
        "educator_uid" to educatorUid.sanitized(),
        "educator_username" to educatorUserName.sanitized(),
        "last_primary_source_section" to lpss.sanitized(),
        "educator_type" to educatorType.sanitized()
    ) })



    /**
     * The followed, unfollowed, shared and report-clicked events send the same five keys and
     * differ only in the event name, so a key rename must be made in all four.
     */
    fun sendEducatorFollowedEvent(goalUid: String?, goalName: String?, educatorUid: String?,
                                  educatorName: String?, educatorUserName: String?) = manager.send("Educator Followed", AnalyticsData().with { hashMapOf(
        "goal_uid" to goalUid.sanitized(),
        "goal_name" to goalName.sanitized(),
        "educator_name" to educatorName.sanitized(),
        "educator_uid" to educatorUid.sanitized(),
        "educator_username" to educatorUserName.sanitized()
    ) })

    fun sendEducatorUnfollowedEvent(goalUid: String?, goalName: String?, educatorUid: String?,
                                    educatorName: String?, educatorUserName: String?) = manager.send("Educator Unfollowed", AnalyticsData().with { hashMapOf(
        "goal_uid" to goalUid.sanitized(),
        "goal_name" to goalName.sanitized(),
        "educator_name" to educatorName.sanitized(),
        "educator_uid" to educatorUid.sanitized(),
        "educator_username" to educatorUserName.sanitized()
    ) })

    fun sendEducatorProfileSharedEvent(goalUid: String?, goalName: String?, educatorUid: String?,
                                       educatorName: String?, educatorUserName: String?) = manager.send("Educator Profile Shared", AnalyticsData().with { hashMapOf(
        "goal_uid" to goalUid.sanitized(),
        "goal_name" to goalName.sanitized(),
        "educator_name" to educatorName.sanitized(),
        "educator_uid" to educatorUid.sanitized(),
        "educator_username" to educatorUserName.sanitized()
    ) })

    fun sendReportAnIssueClickedEvent(goalUid: String?, goalName: String?, educatorUid: String?,
                                      educatorName: String?, educatorUserName: String?) = manager.send("Report An Issue - Clicked", AnalyticsData().with { hashMapOf(
        "goal_uid" to goalUid.sanitized(),
        "goal_name" to goalName.sanitized(),
        "educator_name" to educatorName.sanitized(),
        "educator_uid" to educatorUid.sanitized(),
        "educator_username" to educatorUserName.sanitized()
    ) })

    /**
     * The report reason and details go under "message_report_" keys, not "report_" keys, so
     * dashboards must look for those names.
     */
    fun sendReportAnIssueSubmittedEvent(goalUid: String?, goalName: String?, educatorUid: String?,
                                        educatorName: String?, educatorUserName: String?, reportOption: String?,
                                        reportDetail: String?) = manager.send("Report An Issue - Issue Submitted", AnalyticsData().with { hashMapOf(
        "goal_uid" to goalUid.sanitized(),
        "goal_name" to goalName.sanitized(),
        "educator_name" to educatorName.sanitized(),
        "educator_uid" to educatorUid.sanitized(),
        "educator_username" to educatorUserName.sanitized(),
        "message_report_reason" to reportOption.sanitized(),
        "message_report_details" to reportDetail.sanitized()
    ) })

    /**
     * This method hands the map straight to with(...), while the other methods pass a lambda that
     * returns the map.
     */
    fun sendEducatorProfileTabClickedEvent(goalUid: String?, goalName: String?, entityType : String?) = manager.send(
        "Educator - Profile Tab Clicked", AnalyticsData().with(hashMapOf(
        "goal_uid" to goalUid.sanitized(),
        "goal_name" to goalName.sanitized(),
        "entity_type" to entityType.sanitized())))

    /**
     * courseName is sent as "course_title" and authorName as "educator_username". The section
     * value is a fixed literal and skips sanitized().
     */
    fun sendSpecialClassNotifyMeEvent(
        courseUid: String?, courseName: String?, authorId: String?,
        authorName: String?, goal: CurrentGoal?, user: PrivateUser?
    ) = manager.send(
        "Special Class Notify Me Clicked", AnalyticsData().with { hashMapOf<String, Any?>(
            "course_uid" to courseUid.sanitized(),
            "course_title" to courseName.sanitized(),
            "educator_uid" to authorId.sanitized(),
            "educator_username" to authorName.sanitized(),
            "last_primary_source_section" to "Upcoming Classes"
        ).apply { putAll(getCommonEventProps(goal, user)) } }
    )

    /**
     * goalUid serves as its own field and as the lookup key for all three subscription calls. With
     * a null goal, every goal field is sanitized(null) and the lookups get a null uid. With a null
     * user, the safe calls skip the lookups and the three subscription fields are sanitized(null).
     */
    fun getCommonEventProps(goal: CurrentGoal?, user : PrivateUser?): HashMap<String, Any?> {
        val goalName = goal?.name
        val goalUid = goal?.uid
        val goalLang = goal?.language

        return hashMapOf(
            "goal_name" to goalName.sanitized(),
            "goal_uid" to goalUid.sanitized(),
            "language" to goalLang.sanitized(),
            "is_subscription_active" to user?.isSubscriptionActive(goalUid).sanitized(),
            "subscription_duration" to user?.getSubscriptionDuration(goalUid).sanitized(),
            "subscription_end_date" to user?.getSubscriptionEndDate(goalUid).sanitized()
        )
    }

    /**
     * This method has a block body, so it returns Unit and discards the result of manager.send.
     */
    fun sendEducatorProfileFilterClickedEvent(goalUid: String?, goalName: String?, educatorUid: String?, entityType: String?, filterType: String?) {
        manager.send(
            "Educator - Profile Filter Clicked",
            AnalyticsData().with {
                hashMapOf(
                    "goal_uid" to goalUid.sanitized(),
                    "goal_name" to goalName.sanitized(),
                    "educator_uid" to educatorUid.sanitized(),
                    "entity_type" to entityType.sanitized(),
                    "filter_type" to filterType.sanitized())
            })
    }

    companion object {
        /**
         * Because this is a companion const, callers can read it as
         * EducatorProfileEvents.PLAYLIST_CARD_TYPE without creating an instance.
         */
        const val PLAYLIST_CARD_TYPE = "Playlist"
    }
}
