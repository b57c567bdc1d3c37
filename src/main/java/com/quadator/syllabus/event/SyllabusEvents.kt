/*
 * Turns syllabus-screen actions (starting a session, clicking cards, search results, courses,
 * tabs, banners and checkout) into named analytics events sent through the injected
 * IAnalyticsManager. Each method builds one property map from its arguments, passes most values
 * through sanitized(), wraps the map in a fresh AnalyticsData and hands it to send under a fixed
 * event name. The class keeps no state between calls, so methods can be called in any order. Only
 * the course-viewed and checkout methods also forward data to the Facebook and AppsFlyer calls on
 * legacyEventManager, and they guard those extra sends with try/catch.
 */
package com.quadator.syllabus.event

import javax.inject.Inject
import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.NotesType
import com.quadator.consumption.analyticsmodule.getSubscriptionType
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.analyticsmodule.checkout.CheckoutHelper
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.syllabus.data.remote.SyllabusCourses

/**
 * Holds only the injected manager, so one instance can be shared by every screen that reports
 * syllabus events.
 */
class SyllabusEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager
) {

    fun sendGetStartedClickedEvent(goal: CurrentGoal?, sessionType: String?) {
        // A null goal gives null uid and name before sanitized() is applied, so the event is still
        // sent without a goal.
        val properties = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized(),
                "session_type" to sessionType.sanitized()
            )
        }
        analyticsManager.send("Syllabus - Get Started Clicked", properties)
    }

    fun sendSyllabusCardClickedEvent(
        goal_uid: String?,
        goal_name: String?,
        topic: String?,
        topic_name: String?,
        sessionType: String? = null,
        source: String? = null,
        selectedTab: String? = null
    ) {
        // Only the two goal fields and the topic are required; sessionType, source and selectedTab
        // default to null and are still sent as keys, with their values passed through
        // sanitized().
        val properties = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to goal_uid.sanitized(),
                "goal_name" to goal_name.sanitized(),
                "topology_id" to topic.sanitized(),
                "topology_level" to "Topic".sanitized(),
                "topology_name" to topic_name.sanitized(),
                "traffic_source" to source.sanitized(),
                "session_type" to sessionType.sanitized(),
                "selected_tab" to selectedTab.sanitized()
            )
        }
        analyticsManager.send("Syllabus - Card Clicked", properties)
    }

    fun sendSyllabusSearchSeeAllClickedEvent(goal_uid: String?, goal_name: String?, flowType: String) {
        // flowType is non-null, unlike the goal fields, so callers must always name the see-all
        // flow.
        val properties = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to goal_uid.sanitized(),
                "goal_name" to goal_name.sanitized(),
                "see_all_flow_type" to flowType.sanitized()
            )
        }
        analyticsManager.send("See All - Syllabus Search Clicked", properties)
    }

    fun sendSyllabusRecentSearchClickedEvent(
        selectedSearch: String?,
        searchType: String?,
        goal_uid: String?,
        goal_name: String?
    ) {
        // searchType is sent under "search_level", telling what kind of entry the recent search
        // was.
        val properties = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to goal_uid.sanitized(),
                "search_selected" to selectedSearch.sanitized(),
                "search_level" to searchType.sanitized(),
                "goal_name" to goal_name.sanitized()
            )
        }
        analyticsManager.send("Recent Search Clicked - Syllabus", properties)
    }

    fun sendCourseViewedEvent(
        goal: CurrentGoal?,
        course: SyllabusCourses.Result.Programme,
        lastPrimarySourceSection: String?,
        isOffline: Boolean
    ) {
        // Everything from building the maps to the last partner call sits in one try block, so an
        // exception at any step skips the sends after it and is not passed to the caller.
        try {
            // Uses the map overload of with, and "is_offline" keeps its Boolean value rather than
            // being sanitized, so this map is typed String to Any?.
            val properties = AnalyticsData().with(
                hashMapOf<String, Any?>(
                    "goal_uid" to goal?.uid.sanitized(),
                    "goal_name" to goal?.name.sanitized(),
                    "course_uid" to course.uid.sanitized(),
                    "course_title" to course.name.sanitized(),
                    "start_date" to course.startsAt.sanitized(),
                    "end_date" to course.endsAt.sanitized(),
                    "last_primary_source_section" to lastPrimarySourceSection.sanitized(),
                    "is_offline" to isOffline
                )
            )
            analyticsManager.send("Course Viewed", properties)

            // A second, product-style map for the Facebook view event; the course's own goal uid
            // goes in "content_category", separate from the goal parameter used above.
            val fbProperties = AnalyticsData().with {
                hashMapOf(
                    "content_type" to "product",
                    "content_name" to course.name.sanitized(),
                    "content_id" to course.uid.sanitized(),
                    "content_category" to course.goal?.uid.sanitized(),
                    "language" to course.languageDisplay.sanitized(),
                    "class_educator" to course.author?.firstName.sanitized(),
                    "class_start_time" to course.startsAt.sanitized()
                )
            }

            analyticsManager.legacyEventManager.sendViewToFacebook(fbProperties)

            // Reuses the "Course Viewed" properties map, not the Facebook map, for the AppsFlyer
            // event.
            analyticsManager.legacyEventManager.sendEventToAppsFlyer(
                "Plus Tap Course Page",
                properties
            )
        } catch (ex: Exception) {
        }
    }

    fun sendSeeAllClickedEvent(goal: CurrentGoal?) {
        // The source section is the fixed literal "Enrollments" and is not passed through
        // sanitized().
        val properties = AnalyticsData().with {
            hashMapOf(
                "goal_name" to goal?.name.sanitized(),
                "goal_uid" to goal?.uid.sanitized(),
                "last_primary_source_section" to "Enrollments"
            )
        }
        analyticsManager.send("See All - Clicked", properties)
    }

    fun sendNotesPDFViewed(goal_uid: String?, goal_name: String?) {
        // note_type is always the PDF constant from NotesType, so this method only reports PDF
        // views.
        val properties = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to goal_uid.sanitized(),
                "goal_name" to goal_name.sanitized(),
                "note_type" to NotesType.PDF.type
            )
        }
        analyticsManager.send("Notes - Viewed", properties)
    }

    fun sendConceptPracticeClickEvent(goal: CurrentGoal?) {
        val properties = AnalyticsData().with(
            hashMapOf<String, Any?>(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized()
            )
        )
        analyticsManager.send("Syllabus - Practice Clicked", properties)
    }

    /**
     * Builds checkout-start properties; purchase_type comes from getSubscriptionType using both
     * the goal uid and the current user, and a null user or uid is passed straight to it.
     */
    fun getSubscriptionClicked(goalUid: String?, goalName: String?, me: PrivateUser?, lpss: String?) {
        val properties = AnalyticsData().with {
            hashMapOf<String, Any>(
                "goal_uid" to goalUid.sanitized(),
                "goal_name" to goalName.sanitized(),
                "purchase_type" to getSubscriptionType(goalUid, me).sanitized(),
                "last_primary_source_section" to lpss.sanitized()
            ).apply {
                // putAll runs after the four keys above, so any common checkout property with the
                // same key replaces the value set here.
                putAll(CheckoutHelper.getCommonCheckoutPropertiesWithDefaultValue())
            }
        }
        // Sent outside the try block, so a failure in this main event reaches the caller, while
        // failures in the marketing and partner sends below are caught and dropped.
        analyticsManager.send("Checkout - Started", properties)
        try {
            // The event name contains the sanitized goal uid, so each goal produces a separately
            // named marketing event.
            analyticsManager.send("Checkout- Started ${goalUid.sanitized()} Marketing", properties)
            analyticsManager.legacyEventManager.sendAddToCartToAppsFlyer(properties)
            analyticsManager.legacyEventManager.sendAddToCartToFacebook(properties)
        } catch (ex: Exception) {
        }
    }

    fun sendStartLearningClickEvent(
        goal: CurrentGoal?,
        topic_id: String?,
        topic_name: String?
    ) {
        // Same four properties as the courses-tab event below; only the event name tells the two
        // tabs apart.
        val properties = AnalyticsData().with(
            hashMapOf<String, Any?>(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized(),
                "topology_id" to topic_id.sanitized(),
                "topology_name" to topic_name.sanitized()
            )
        )
        analyticsManager.send("Syllabus - Start Learning Tab Clicked", properties)
    }

    fun sendCoursesTabClickEvent(goal: CurrentGoal?, topic_id: String?, topic_name: String?) {
        val properties = AnalyticsData().with(
            hashMapOf<String, Any?>(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized(),
                "topology_id" to topic_id.sanitized(),
                "topology_name" to topic_name.sanitized()
            )
        )
        analyticsManager.send("Syllabus - Courses Tab Clicked", properties)
    }

    fun sendExpandSubjectEvent(
        goal: CurrentGoal?,
        topic_id: String?,
        topic_name: String?,
        lpss: String?
    ) {
        // Shares the card-click keys, with the level again fixed to "Topic", and adds the source
        // section.
        val properties = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized(),
                "topology_id" to topic_id.sanitized(),
                "topology_level" to "Topic".sanitized(),
                "topology_name" to topic_name.sanitized(),
                "last_primary_source_section" to lpss.sanitized()
            )
        }
        analyticsManager.send("Syllabus - Card Expanded", properties)
    }

    fun bannerClicked(bannerType: String?, bannerTitle: String?, goal: CurrentGoal?, lpss: String?) {
        val properties = AnalyticsData().with {
            hashMapOf(
                "banner_type" to bannerType.sanitized(),
                "banner_title" to bannerTitle.sanitized(),
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized(),
                "last_primary_source_section" to lpss.sanitized()
            )
        }
        analyticsManager.send("Banner - Banner Clicked", properties)
    }

    fun sendGtpSubscriptionBSEvent(goal: CurrentGoal?) {
        // The uid is read once into a local, while the name is still read through goal directly;
        // both are null when goal is null.
        val goalUid = goal?.uid
        val properties = AnalyticsData().with {
            hashMapOf(
                "goal_uid" to goalUid.sanitized(),
                "goal_name" to goal?.name.sanitized()
            )
        }
        analyticsManager.send("Special Class Notify Me Clicked", properties)
    }

    fun sendEventEducatorProfileClicked(goal: CurrentGoal?, educatorName: String?) {
        val properties = AnalyticsData().with {
            // The educator's name is reported under the "selected_tab" key, so analysis of this
            // event must read it from there.
            hashMapOf(
                "goal_uid" to goal?.uid.sanitized(),
                "goal_name" to goal?.name.sanitized(),
                "selected_tab" to educatorName.sanitized()
            )
        }
        analyticsManager.send("Syllabus - Educator Profile Clicked", properties)
    }
}
