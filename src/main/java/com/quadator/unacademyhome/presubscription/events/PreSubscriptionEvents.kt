/*
 * Builds analytics payloads for user actions on a goal's home tab and passes them to an injected
 * IAnalyticsManager under fixed event names. Most methods start from getCommonProps, which holds
 * the current goal's uid, name and language plus a fixed tab value, and then add their own fields.
 * The rating nudge, FPU and LMP methods build their own goal-only maps instead. The batch,
 * educator and course card methods also send a Facebook view through the manager's
 * legacyEventManager, and the batch and course ones also send an AppsFlyer event. The class keeps
 * no state of its own, so its methods can be called in any order.
 */
package com.quadator.unacademyhome.presubscription.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.basestylemodule.DateHelper
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.lmModel.Session
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import java.util.UUID
import javax.inject.Inject

/**
 * The analytics manager is the only dependency and is supplied by injection; nothing else is held
 * between calls.
 */
class PreSubscriptionEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    /**
     * Each call gets a fresh tap_id from generateUUID, so two searches under the same goal still
     * send distinct payloads.
     */
    fun goalSearchClicked(currentGoal: CurrentGoal?) {
        AnalyticsData().with {
            this.putAll(getCommonProps(currentGoal))
            this["tap_id"] = generateUUID()
        }.also {
            analyticsManager.send("Search - Search Clicked", it)
        }
    }

    /**
     * is_user_activated is true only when type equals 1; type 0 or 2, for example, both send
     * false. The section name is fixed here rather than passed in.
     */
    fun  seeAllFreeClassesClicked(currentGoal: CurrentGoal?, type: Int){
        analyticsManager.send("See All Clicked", AnalyticsData().with {
            this.putAll(getCommonProps(currentGoal))
            this["last_primary_source_section"] = sanitized("Watch free classes")
            this["is_user_activated"] = sanitized(type == 1)
        })
    }

    /**
     * Carries only the common goal properties, with no tap_id, unlike the search and mock-test
     * events.
     */
    fun takeQuizClicked(currentGoal: CurrentGoal?){
        AnalyticsData().with {
            this.putAll(getCommonProps(currentGoal))
        }.also {
            analyticsManager.send("Quiz - Live Quiz Clicked", it)
        }
    }

    /**
     * Sent under a section-viewed event name rather than a click name, with its own random tap_id.
     */
    fun tryMockTestClicked(currentGoal: CurrentGoal?) {
        AnalyticsData().with {
            this.putAll(getCommonProps(currentGoal))
            this["tap_id"] = generateUUID()
        }.also {
            analyticsManager.send("Tests & Practice Section Viewed", it)
        }
    }

    /**
     * lpss defaults to null, in which case last_primary_source_section is sanitized(null); this
     * field is what tells this event apart from the other See All Clicked events.
     */
    fun seeAllBatchesClicked(currentGoal: CurrentGoal?, lpss: String? = null) {
        AnalyticsData().with {
            this.putAll(getCommonProps(currentGoal))
            this["last_primary_source_section"] = sanitized(lpss)
        }.also {
            analyticsManager.send("See All Clicked", it)
        }
    }

    /**
     * Sends three events in order: Batch Viewed with the common props plus batch dates and lpss,
     * then a Facebook view, then the same Batch Viewed payload to AppsFlyer under Plus Tap Course
     * Page. Any exception inside the try is caught and dropped, so the caller never sees it. Sends
     * that come after the failing step are not made.
     */
    fun batchCardClicked(currentGoal: CurrentGoal?, batch: Datum, lpss: String? = null) {
        try {
            AnalyticsData().with {
                this.putAll(getCommonProps(currentGoal))
                this["batch_uid"] = sanitized(batch.uid)
                this["batch_title"] = sanitized(batch.title)
                this["start_date"] = sanitized(batch.startsAt)
                this["end_date"] = sanitized(batch.endsAt)
                this["last_primary_source_section"] = sanitized(lpss)
            }.also { analyticsData ->
                analyticsManager.send("Batch Viewed", analyticsData)

                // The Facebook map uses the goal's name as content_category, whereas courseClicked
                // uses the course's goalUid. class_educator is null when the batch has no author.
                AnalyticsData().with {
                    hashMapOf(
                        "content_type" to "product",
                        "content_name" to sanitized(batch.title),
                        "content_id" to sanitized(batch.uid),
                        "content_category" to sanitized(currentGoal?.name),
                        "language" to sanitized(batch.languageDisplay),
                        "class_educator" to sanitized(batch.author?.firstName),
                        "class_start_time" to sanitized(batch.startsAt)
                    )
                }.also { analyticsDataFb ->
                    analyticsManager.legacyEventManager.sendViewToFacebook(analyticsData = analyticsDataFb)
                }

                analyticsManager.legacyEventManager.sendEventToAppsFlyer("Plus Tap Course Page", analyticsData)
            }
        }catch (e: Exception) {
        }

    }

    /**
     * purchase_type comes from the user's subscription type for this goal's uid. With no user it
     * is sanitized(null), and with no goal the lookup gets a null uid.
     */
    fun seeHowSubscriptionWorksClicked(privateUser: PrivateUser?, currentGoal: CurrentGoal?) {
        AnalyticsData().with {
            this.putAll(getCommonProps(currentGoal))
            this["purchase_type"] = sanitized(
                privateUser?.getSubscriptionType(currentGoal?.uid)
            )
        }.also {
            analyticsManager.send("How It Works Clicked", it)
        }
    }

    /**
     * The payload is identical to seeAllCoursesClicked for the same goal, since neither adds a
     * section field.
     */
    fun seeAllEducatorsClicked(currentGoal: CurrentGoal?) {
        AnalyticsData().with {
            this.putAll(getCommonProps(currentGoal))
        }.also {
            analyticsManager.send("See All Clicked", it)
        }
    }

    /**
     * Works like batchCardClicked but sends no AppsFlyer event. The Facebook map uses the
     * educator's username as content_name, and exceptions are dropped in the same way.
     */
    fun educatorCardClicked(currentGoal: CurrentGoal?, educator: Datum) {
        try {
            AnalyticsData().with {
                this.putAll(getCommonProps(currentGoal))
                this["educator_uid"] = sanitized(educator.uid)
                this["educator_username"] = sanitized(educator.username)
            }.also { analyticsData ->
                analyticsManager.send("Educator Profile Viewed", analyticsData)

                AnalyticsData().with {
                    hashMapOf(
                        "content_type" to "product",
                        "content_name" to sanitized(educator.username),
                        "content_id" to sanitized(educator.uid),
                        "content_category" to sanitized(currentGoal?.name)
                    )
                }.also { analyticsDataFb ->
                    analyticsManager.legacyEventManager.sendViewToFacebook(analyticsData = analyticsDataFb)
                }
            }
        }catch (e: Exception) {
        }
    }

    /**
     * Mirrors batchCardClicked with course_ keys and no lpss field. The AppsFlyer event name is
     * the same one batches use, so only the payload keys tell the two apart.
     */
    fun courseClicked(currentGoal: CurrentGoal?, course: Datum) {
        try {
            AnalyticsData().with {
                this.putAll(getCommonProps(currentGoal))
                this["course_uid"] = sanitized(course.uid)
                this["course_title"] = sanitized(course.title)
                this["start_date"] = sanitized(course.startsAt)
                this["end_date"] = sanitized(course.endsAt)
            }.also { analyticsData ->
                analyticsManager.send("Course Viewed", analyticsData)

                AnalyticsData().with {
                    hashMapOf(
                        "content_type" to "product",
                        "content_name" to sanitized(course.title),
                        "content_id" to sanitized(course.uid),
                        "content_category" to sanitized(course.goalUid),
                        "language" to sanitized(course.languageDisplay),
                        "class_educator" to sanitized(course.author?.firstName),
                        "class_start_time" to sanitized(course.startsAt)
                    )
                }.also { analyticsDataFb ->
                    analyticsManager.legacyEventManager.sendViewToFacebook(analyticsData = analyticsDataFb)
                }

                analyticsManager.legacyEventManager.sendEventToAppsFlyer("Plus Tap Course Page", analyticsData)

            }
        }catch (e: Exception) {
        }

    }

    /**
     * Sends the same event name and payload shape as seeAllEducatorsClicked.
     */
    fun seeAllCoursesClicked(currentGoal: CurrentGoal?) {

        AnalyticsData().with {
            this.putAll(getCommonProps(currentGoal))
        }.also {
            analyticsManager.send("See All Clicked", it)
        }
    }

    /**
     * Rebuilt on each call. A null goal gives null uid, name and language, all passed through
     * sanitized, while tab is always HOME. Callers putAll this map first, so any key they set
     * afterwards replaces an entry of the same name.
     */
    fun getCommonProps(currentGoal: CurrentGoal?) = hashMapOf(
        "goal_uid" to sanitized(currentGoal?.uid),
        "goal_name" to sanitized(currentGoal?.name),
        "language" to sanitized(currentGoal?.language),
        "tab" to sanitized("HOME")
    )

    /**
     * A random UUID in its 36-character hyphenated string form, new on every call.
     */
    fun generateUUID(): String = UUID.randomUUID().toString()

    /**
     * Uses only the goal uid and name, not getCommonProps, so no language or tab keys are built.
     */
    fun sendPlaystoreRatingNudge(currentGoal: CurrentGoal?) {
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(currentGoal?.uid),
                "goal_name" to sanitized(currentGoal?.name),
            )
        }.also {
            analyticsManager.send("Play Store Rating Nudge", it)
        }
    }

    /**
     * The user's state is read once and reported under the city key; a null user gives a null
     * city. objectId and objectType go through sanitized only.
     */
    fun fpuBsDisplayed(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        objectId: String?,
        objectType: Int
    ) {
        val state = privateUser?.state
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(currentGoal?.uid),
                "goal_name" to sanitized(currentGoal?.name),
                "city" to sanitized(state),
                "object_id" to sanitized(objectId),
                "object_type" to sanitized(objectType)
            )
        }.also {
            analyticsManager.send("FPU - Bottom Sheet Displayed", it)
        }
    }

    /**
     * Builds the same map as fpuBsDisplayed plus fpu_invite_code.
     */
    fun fpuUnlockClicked(
        unlockCode: String?,
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        objectId: String?,
        objectType: Int
    ) {
        val state = privateUser?.state
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(currentGoal?.uid),
                "goal_name" to sanitized(currentGoal?.name),
                "city" to sanitized(state),
                "fpu_invite_code" to sanitized(unlockCode),
                "object_id" to sanitized(objectId),
                "object_type" to sanitized(objectType)
            )
        }.also {
            analyticsManager.send("FPU - Unlock Clicked", it)
        }
    }

    /**
     * Uses exactly the keys of fpuUnlockClicked and differs only in the event name, so a field
     * added to one is not present in the other unless it is added there too.
     */
    fun fpuUnlocked(
        unlockCode: String?,
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        objectId: String?,
        objectType: Int
    ) {
        val state = privateUser?.state
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(currentGoal?.uid),
                "goal_name" to sanitized(currentGoal?.name),
                "city" to sanitized(state),
                "fpu_invite_code" to sanitized(unlockCode),
                "object_id" to sanitized(objectId),
                "object_type" to sanitized(objectType)
            )
        }.also {
            analyticsManager.send("FPU - Unlocked", it)
        }
    }

    /**
     * Omits fpu_invite_code, since this method takes no code.
     */
    fun fpuDontHaveClicked(
        currentGoal: CurrentGoal?,
        privateUser: PrivateUser?,
        objectId: String?,
        objectType: Int
    ){
        val state = privateUser?.state
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(currentGoal?.uid),
                "goal_name" to sanitized(currentGoal?.name),
                "city" to sanitized(state),
                "object_id" to sanitized(objectId),
                "object_type" to sanitized(objectType)
            )
        }.also {
            analyticsManager.send("FPU - 'Don't Have One' Clicked", it)
        }
    }

    /**
     * The event name comes from the caller. lmp_date passes the slot start time through
     * DateHelper.getYearMonthDate and replaces every hyphen with a slash, and lmp_time_slot uses
     * DateHelper.getTime on the same start time. If the session, slot or start time is null, both
     * fields become sanitized(null) and the date helpers are not called.
     */
    fun eventLMPFreeTrialBookingClicked(currentGoal: CurrentGoal?, sessionInfo: Session?, event: String) {
        AnalyticsData().with {
            hashMapOf(
                "goal_uid" to sanitized(currentGoal?.uid),
                "goal_name" to sanitized(currentGoal?.name),
                "lmp_date" to sanitized(sessionInfo?.slot?.startTime?.let { DateHelper.getYearMonthDate(it) }?.replace("-", "/")),
                "lmp_time_slot" to sanitized(sessionInfo?.slot?.startTime?.let { DateHelper.getTime(it) }),
                "lmp_session_id" to sanitized(sessionInfo?.uid),
                "counsellor_id" to sanitized(sessionInfo?.educator?.uid),
                "counsellor_username" to sanitized(sessionInfo?.educator?.username),
            )
        }.also {
            analyticsManager.send(event, it)
        }
    }

    /**
     * card_type is stored as given, without the sanitized wrapper applied to the goal fields from
     * getCommonProps.
     */
    fun achieversCTAClicked(currentGoal: CurrentGoal?, type: String) {
        AnalyticsData().with {
            this.putAll(getCommonProps(currentGoal))
            this["card_type"] = type
        }.also {
            analyticsManager.send("Achievers Carousel - Card Clicked", it)
        }
    }

}
