/*
 * Turns user actions on the pre-subscription home screen into named analytics events. Each public
 * method gathers goal, user and content fields into a fresh HashMap, wraps it in AnalyticsData and
 * hands it to the injected IAnalyticsManager. Shared fields come from three builders:
 * getCommonProps, getCommonEventProps and getCommonEventFormatForActivationBs. Each builder
 * returns a new map, so callers can add or overwrite keys without touching other events. Batch and
 * course clicks also go to the manager's legacyEventManager and swallow any exception, while the
 * class card impressions use sendEventServerEventWithGlobalProps instead of send. The manager is
 * the class's only state, so the methods can be called in any order.
 */
package com.quadator.presubscription.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.openHouseModel.OpenHouse
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.consumption.entitiesModule.userModel.PrivateUser
import com.quadator.consumption.entitiesModule.userModel.SubscriptionType
import com.quadator.presubscription.data.compete.CompeteBannerData
import com.quadator.presubscription.data.compete.CompeteHomeCardType
import com.quadator.presubscription.viewModel.MultiGoalFollowNudgeData
import java.util.UUID
import javax.inject.Inject

/**
 * The Inject constructor takes the analytics manager as the one dependency, and every event in
 * this class leaves through it.
 */
class PreSubscriptionEvents @Inject constructor(
    private val analyticsManager: IAnalyticsManager
) {
    /**
     * Each search tap gets its own tap_id from generateUUID, so two taps with the same goal still
     * send distinct ids. The version key is fixed at 2 and search_section at Global.
     */
    fun goalSearchClicked(currentGoal: CurrentGoal?, searchShownType: String?) {
        analyticsManager.send(
            "Search - Search Clicked",
            AnalyticsData().with(HashMap<String, Any>().apply {
                putAll(getCommonProps(currentGoal))
                this["tap_id"] = generateUUID()
                this["search_shown_type"] = searchShownType.sanitized()
                this["search_section"] = "Global"
                this["version"] = 2
            })
        )
    }

    /**
     * The quiz click carries the common goal props plus the caller's source section and session
     * type. Both go through sanitized(), whose result must be non-null to enter this
     * HashMap<String, Any>, so the keys are present even for null inputs.
     */
    fun takeQuizClicked(currentGoal: CurrentGoal?, lastPrimarySourceSection: String?, sessionType: String?) {
        analyticsManager.send("Quiz - Live Quiz Clicked",
            AnalyticsData().with(HashMap<String, Any>().apply {
                putAll(getCommonProps(currentGoal))
                //Optional
                this["last_primary_source_section"] = lastPrimarySourceSection.sanitized()
                this["session_type"] = sessionType.sanitized()
            })
        )
    }
    /**
     * The activation flag comes only from the index: index 1 sends is_user_activated true, while
     * index 0 and index 2 both send false.
     */
    fun sendWatchFreeClassesClicked(currentGoal: CurrentGoal?, index: Int, lastPrimarySourceSection: String?, sessionType: String?) {
        val isUserActivated = index == 1
        analyticsManager.send("Watch Free Classes - Clicked",
            AnalyticsData().with(HashMap<String, Any>().apply {
                putAll(getCommonProps(currentGoal))
                //Optional
                this["last_primary_source_section"] = lastPrimarySourceSection.sanitized()
                this["session_type"] = sessionType.sanitized()
                this["is_user_activated"] = isUserActivated
            })
        )
    }

    /**
     * A batch card tap sends one analytics event and two legacy ones. Batch Viewed carries the
     * common props plus the batch uid, title, dates and source section. Facebook gets a separate
     * payload, and AppsFlyer gets the same data under Plus Tap Course Page. All of it runs inside
     * try, so the first failing step ends the sequence silently; for example, if the Facebook send
     * throws, AppsFlyer is never called.
     */
    fun batchCardClicked(
        currentGoal: CurrentGoal?,
        batch: Datum,
        lastPrimarySourceSection: String?,
    ) {
        try {
            // The single-argument with(it) below resolves on this AnalyticsData receiver. Whatever
            // it returns becomes data, which is passed to both send and the AppsFlyer call.
            AnalyticsData().apply {
                val commonProps = getCommonProps(currentGoal)
                val detailedProperties = HashMap<String, Any>().apply {
                    this.putAll(commonProps)
                    // Every batch field is sanitized, so a batch missing its uid, title or dates
                    // still produces all four keys.
                    this["batch_uid"] = batch.uid.sanitized()
                    this["batch_title"] = batch.title.sanitized()
                    this["start_date"] = batch.startsAt.sanitized()
                    this["end_date"] = batch.endsAt.sanitized()
                    this["last_primary_source_section"] = lastPrimarySourceSection.sanitized()
                }.let {
                    with(it).also { data ->
                        analyticsManager.apply {
                            this.send("Batch Viewed", data)
                            // The Facebook payload is built only from the batch and goal, not from
                            // data, so keys added to the map above never reach it.
                            AnalyticsData().with { BatchCardClickedFacebookAnalyticsData(batch, currentGoal)() }.also {
                                legacyEventManager.sendViewToFacebook(it)
                            }
                            // AppsFlyer receives the same data object as Batch Viewed, under the
                            // event name that courseClicked also uses.
                            legacyEventManager.sendEventToAppsFlyer("Plus Tap Course Page", data)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Failures while building or sending analytics are ignored
        }
    }

    /**
     * A course tap follows the same steps as batchCardClicked. Course Viewed gets the common props
     * with the course fields, and isOffline takes the place of the source section. Facebook gets a
     * payload built from the course alone, and AppsFlyer gets the same data as Plus Tap Course
     * Page. Any exception ends the sequence and is swallowed.
     */
    fun courseClicked(
        currentGoal: CurrentGoal?,
        course: Datum,
        isOffline: Boolean,
    ) {
        try {
            AnalyticsData().apply {
                val commonProps = getCommonProps(currentGoal)
                val detailedProperties =
                    HashMap<String, Any>().apply {
                        this.putAll(commonProps)
                        this["course_uid"] = course.uid.sanitized()
                        this["course_title"] = course.title.sanitized()
                        this["start_date"] = course.startsAt.sanitized()
                        this["end_date"] = course.endsAt.sanitized()
                        // isOffline is a non-null Boolean and is stored as is.
                        this["is_offline"] = isOffline
                    }.let {
                        with(it).also { data ->
                            analyticsManager.apply {
                                this.send("Course Viewed", data)
                                AnalyticsData().with { CourseClickedFacebookAnalyticsData(course)() }.also {
                                    legacyEventManager.sendViewToFacebook(it)
                                }
                                legacyEventManager.sendEventToAppsFlyer("Plus Tap Course Page", data)
                            }
                        }
                    }
            }
        } catch (e: Exception) {
            // Failures while building or sending analytics are ignored
        }
    }

    /**
     * Topology keys are written straight into the map from getCommonProps. Because that method
     * returns a fresh map on each call, these keys never leak into other events.
     */
    fun seeTopicGroupLevelBrowsingClicked(currentGoal: CurrentGoal?, topologyId: String?, topologyName: String?) {
        analyticsManager.send(
            "Topic Level Browsing Card Clicked",
            AnalyticsData().with(
                getCommonProps(currentGoal).apply {
                    // topology_level is always the Topic group constant; only the id and name come
                    // from the caller.
                    this["topology_level"] = TOPOLOGY_LEVEL_TOPIC_GROUP
                    this["topology_id"] = topologyId.sanitized()
                    this["topology_name"] = topologyName.sanitized()
                }
            )
        )
    }

    /**
     * Base props for the older events are the goal uid, name and language, each sanitized, plus
     * tab. Tab is the sanitized uppercase HOME literal, which differs in case from the Home
     * constant used by referClicked. A null currentGoal still yields all four keys, because each
     * value goes through sanitized() into a map that cannot hold nulls.
     */
    fun getCommonProps(currentGoal: CurrentGoal?): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            this["goal_uid"] = currentGoal?.uid.sanitized()
            this["goal_name"] = currentGoal?.name.sanitized()
            this["language"] = currentGoal?.language.sanitized()
            this["tab"] = "HOME".sanitized()
        }
    }

    /**
     * Returns a new random UUID in its standard 36-character text form on every call.
     * goalSearchClicked uses it as a per-tap id.
     */
    fun generateUUID(): String {
        return UUID.randomUUID().toString()
    }

    /**
     * Copies the entries from invoking PlaystoreRatingNudgeAnalyticsData into a fresh map that
     * allows null values. The lambda given to AnalyticsData.with returns that map.
     */
    fun sendPlaystoreRatingNudge(currentGoal: CurrentGoal?) {
        analyticsManager.send(
            "Play Store Rating Nudge",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    putAll(PlaystoreRatingNudgeAnalyticsData(currentGoal)())
                }
            }
        )
    }

    /**
     * The user's state is read with a safe call first, so a null user passes a null state on
     * rather than failing. lpss, sessionType and index go through to FpuUnlockClickedAnalyticsData
     * unchanged, and its invoked result is copied into a nullable-value map.
     */
    fun fpuUnlockClicked(
        lpss: String?,
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
        sessionType: String?,
        index: Int,
    ) {
        val state = user?.state
        analyticsManager.send(
            "FPU - Unlock Clicked",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    putAll(FpuUnlockClickedAnalyticsData(currentGoal, state, lpss, sessionType, index)())
                }
            }
        )
    }

    /**
     * Same shape as fpuUnlockClicked but with FpuUnlockedAnalyticsData and the FPU - Unlocked
     * name, so the tap and the later unlock differ by event name.
     */
    fun fpuUnlocked(
        lpss: String?,
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
        sessionType: String?,
        index: Int,
    ) {
        val state = user?.state
        analyticsManager.send(
            "FPU - Unlocked",
            AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    putAll(FpuUnlockedAnalyticsData(currentGoal, state, lpss, sessionType, index)())
                }
            }
        )
    }

    /**
     * card_type is put as given without sanitized(), since type is non-null. The other keys come
     * from a fresh getCommonProps map.
     */
    fun achieversCTAClicked(goal: CurrentGoal?, type: String) {
        analyticsManager.send(
            "Achievers Carousel - Card Clicked",
            AnalyticsData().with(
                getCommonProps(goal).apply {
                    this["card_type"] = type
                }
            )
        )
    }

    /**
     * The scholarship report props are mostly fixed. The enrolment, plus, live and subscription
     * flags are false, the duration, end date and test_type are NA, and the source section is
     * always Report Card. Only the goal, the test title and the two uids vary. Note the parameter
     * order: testUid comes before seriesUid here but after it in sendScholarshipLeaderboardViewed.
     */
    fun sendTestReportViewedScholarship(currentGoal: CurrentGoal?, testTitle: String?, testUid: String?, seriesUid: String?) {
        analyticsManager.send(
            "Test - Performance Report Viewed",
            AnalyticsData().with(
                HashMap<String, Any>().apply {
                    put("goal_uid", currentGoal?.uid.sanitized())
                    put("goal_name", currentGoal?.name.sanitized())
                    put("is_enrolled", false)
                    put("is_plus", false)
                    put("is_live", false)
                    put("is_subscription_active", false)
                    put("last_primary_source_section", "Report Card")
                    put("programme_type", "Test Series")
                    put("subscription_duration", "NA")
                    put("subscription_end_date", "NA")
                    put("test_eligibility_type","Scholarship Test")
                    put("test_series_title",testTitle.sanitized())
                    put("test_series_uid",seriesUid.sanitized())
                    put("test_type","NA")
                    put("test_uid",testUid.sanitized())
                },
            )
        )
    }

   /**
    * Sends the same fixed props as the report event except test_eligibility_type, but the source
    * section comes from lpss. Parameters here run testTitle, seriesUid, testUid.
    */
   fun sendScholarshipLeaderboardViewed(
       currentGoal: CurrentGoal?,
       lpss: String?,
       testTitle: String?,
       seriesUid: String?,
       testUid: String?
   ) {
       analyticsManager.send(
           "Scholarship Test - Leaderboard Viewed",
           AnalyticsData().with(
               HashMap<String, Any>().apply {
                   put("goal_uid", currentGoal?.uid.sanitized())
                   put("goal_name", currentGoal?.name.sanitized())
                   put("is_enrolled", false)
                   put("is_plus", false)
                   put("is_live", false)
                   put("is_subscription_active", false)
                   put("last_primary_source_section", lpss.sanitized())
                   put("programme_type", "Test Series")
                   put("subscription_duration", "NA")
                   put("subscription_end_date", "NA")
                   put("test_type", "NA")
                   put("test_series_title", testTitle.sanitized())
                   put("test_series_uid", seriesUid.sanitized())
                   put("test_uid", testUid.sanitized())
               }
           )
       )
   }


    /**
     * eventType is sent as free_experience_rating after sanitized(). Other events in this class
     * use the companion's THUMBS_UP 1 and THUMBS_DOWN -1 for that key.
     */
    fun sendRatingCardCLicked(currentGoal: CurrentGoal?, eventType: Int, lpss: String?) {
        analyticsManager.send(
            "Free Experience Rating - Card Clicked", AnalyticsData().with(
                HashMap<String, Any>().apply {
                    put("goal_uid", currentGoal?.uid.sanitized())
                    put("goal_name", currentGoal?.name.sanitized())
                    put("free_experience_rating", eventType.sanitized())
                    put("is_subscription_active", false)
                    put("last_primary_source_section", lpss.sanitized())
                    put("subscription_duration", "NA")
                    put("subscription_end_date", "NA")
                }
            )
        )
    }

   /**
    * free_experience_rating is fixed to THUMBS_DOWN, which is -1. Every review_ category is NA, so
    * the event carries no per-category answers from the caller.
    */
   fun sendRatingFeedbackChoicesSubmitted(currentGoal: CurrentGoal?, lpss: String?) {
       analyticsManager.send(
           "Free Experience Rating - Feedback Choices Submitted", AnalyticsData().with(
               HashMap<String, Any>().apply {
                   put("goal_uid", currentGoal?.uid.sanitized())
                   put("goal_name", currentGoal?.name.sanitized())
                   put("free_experience_rating", THUMBS_DOWN)
                   put("is_subscription_active", false)
                   put("last_primary_source_section", lpss.sanitized())
                   put("subscription_duration", "NA")
                   put("subscription_end_date", "NA")
                   put("review_app_website","NA")
                   put("review_course_schedule","NA")
                   put("review_doubt_clearing","NA")
                   put("review_educator_quality","NA")
                   put("review_learner_support","NA")
                   put("review_test_series","NA")
               }
           )
       )
   }

    /**
     * image_uploaded records isIncluded exactly as passed.
     */
    fun sendReportIssueSubmitted(currentGoal: CurrentGoal?, reason: String?, isIncluded: Boolean) {
        analyticsManager.send(
            "Report An Issue - Error Reported", AnalyticsData().with(
                HashMap<String, Any>().apply {
                    put("goal_uid", currentGoal?.uid.sanitized())
                    put("goal_name", currentGoal?.name.sanitized())
                    // The reason is sanitized and then cut to REPORT_ISSUE_REASON_MAX_LEN
                    // characters. An 80-character reason sends only its first 50, while a
                    // 30-character one is sent whole.
                    put("message_report_reason", reason.sanitized().take(REPORT_ISSUE_REASON_MAX_LEN))
                    put("image_uploaded", isIncluded)
                }
            )
        )
    }

    /**
     * The viewed, clicked and skipped Play Store nudge events send identical props and differ only
     * in name. free_experience_rating is THUMBS_UP, which is 1, and plus_experience_rating is NA.
     */
    fun sendPlayStoreRatingNudgeViewed(
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
        lpss: String?
    ) {
        analyticsManager.send(
            "Play Store Rating Nudge - Viewed", AnalyticsData().with(
                HashMap<String, Any>().apply {
                    put("goal_uid", currentGoal?.uid.sanitized())
                    put("goal_name", currentGoal?.name.sanitized())
                    put("free_experience_rating", THUMBS_UP)
                    put("is_subscription_active", false)
                    put("last_primary_source_section", lpss.sanitized())
                    put("subscription_duration", "NA")
                    put("subscription_end_date", "NA")
                    put("plus_experience_rating", "NA")
                }
            )
        )
    }

    /**
     * Same props as sendPlayStoreRatingNudgeViewed; only the event name differs.
     */
    fun sendPlayStoreRatingNudgeClicked(
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
        lpss: String?
    ) {
        analyticsManager.send(
            "Play Store Rating Nudge - Clicked", AnalyticsData().with(
                HashMap<String, Any>().apply {
                    put("goal_uid", currentGoal?.uid.sanitized())
                    put("goal_name", currentGoal?.name.sanitized())
                    put("free_experience_rating", THUMBS_UP)
                    put("is_subscription_active", false)
                    put("last_primary_source_section", lpss.sanitized())
                    put("subscription_duration", "NA")
                    put("subscription_end_date", "NA")
                    put("plus_experience_rating", "NA")
                }
            )
        )
    }

    /**
     * Same props as the other two Play Store nudge events, under the Skipped name.
     */
    fun sendPlayStoreRatingNudgeSkipped(
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
        lpss: String?
    ) {
        analyticsManager.send(
            "Play Store Rating Nudge - Skipped", AnalyticsData().with(
                HashMap<String, Any>().apply {
                    put("goal_uid", currentGoal?.uid.sanitized())
                    put("goal_name", currentGoal?.name.sanitized())
                    put("free_experience_rating", THUMBS_UP)
                    put("is_subscription_active", false)
                    put("last_primary_source_section", lpss.sanitized())
                    put("subscription_duration", "NA")
                    put("subscription_end_date", "NA")
                    put("plus_experience_rating", "NA")
                }
            )
        )
    }

    /**
     * Unlike the card click, the card view carries no free_experience_rating key; only the goal,
     * the source section and the fixed subscription values are sent.
     */
    fun sendRatingCardViewedEvent(currentGoal: CurrentGoal?, lpss: String?) {
        analyticsManager.send(
            "Free Experience Rating - Card Viewed", AnalyticsData().with(
                HashMap<String, Any>().apply {
                    put("goal_uid", currentGoal?.uid.sanitized())
                    put("goal_name", currentGoal?.name.sanitized())
                    put("is_subscription_active", false)
                    put("last_primary_source_section", lpss.sanitized())
                    put("subscription_duration", "NA")
                    put("subscription_end_date", "NA")
                }
            )
        )
    }

    /**
     * isResumed and isReattempt are nullable Booleans passed through sanitized(), so both keys are
     * sent even when the caller has neither value.
     */
    fun sendScholarshipTestCardViewedEvent(currentGoal: CurrentGoal?, lpss: String?,isResumed: Boolean?,isReattempt: Boolean?) {
        analyticsManager.send(
            "Scholarship Test - Card Viewed", AnalyticsData().with(
                HashMap<String, Any>().apply {
                    put("goal_uid", currentGoal?.uid.sanitized())
                    put("goal_name", currentGoal?.name.sanitized())
                    put("last_primary_source_section", lpss.sanitized())
                    put("is_resumed", isResumed.sanitized())
                    put("is_reattempt", isReattempt.sanitized())
                }
            )
        )
    }

    /**
     * The three focused activation bottom sheet events share getCommonEventFormatForActivationBs
     * and differ only by name. Each name is sent exactly as written, so it must match the
     * receiving side character for character.
     */
    fun sendFocusedActivationEvent(currentGoal: CurrentGoal?) {
        analyticsManager.send(
            "Focused Activation - Bottom sheet display",
            AnalyticsData().with(
                HashMap<String, Any>().apply {
                    putAll(getCommonEventFormatForActivationBs(currentGoal))
                })
        )
    }
    fun sendFocusedActivationClosed(currentGoal: CurrentGoal?) {
        analyticsManager.send(
            "Focussed Activation - Bottom sheet Closed",
            AnalyticsData().with(
                HashMap<String, Any>().apply {
                    putAll(getCommonEventFormatForActivationBs(currentGoal))
                })
        )
    }

    fun sendFocusedActivationNotNowClicked(currentGoal: CurrentGoal?) {
        analyticsManager.send(
            "Focused Activation - Bottom sheet Not Now Clicked",
            AnalyticsData().with(
                HashMap<String, Any>().apply {
                    putAll(getCommonEventFormatForActivationBs(currentGoal))
                })
        )
    }

    /**
     * Activation sheet props sanitize the goal uid and name. They set is_subscription_active,
     * subscription_duration and subscription_end_date all to Boolean false, where
     * getCommonEventProps would look these up on the user.
     */
    fun getCommonEventFormatForActivationBs(
        currentGoal: CurrentGoal?,
    ): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("goal_uid", currentGoal?.uid.sanitized())
            put("goal_name", currentGoal?.name.sanitized())
            put("is_subscription_active", false)
            put("subscription_duration", false)
            put("subscription_end_date", false)
        }
    }


    /**
     * An open house detail tap sends getCommonEventProps plus the session's sanitized title and
     * uid.
     */
    fun sendOpenHouseViewDetailsClickEvent(
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
        openHouseSession: OpenHouse
    ) {
        analyticsManager.send(
            "CLX - Openhouse Free Learner View Details", AnalyticsData().with {
                HashMap<String, Any>().apply {
                    putAll(getCommonEventProps(currentGoal, user))
                    put("live_class_title", openHouseSession.title.sanitized())
                    put("live_class_uid", openHouseSession.uid.sanitized())
                }
            }
        )
    }

    fun sendOpenHouseJoinRoomClickEvent(
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
        openHouseSession: OpenHouse
    ) {
        analyticsManager.send(
            "CLX - Openhouse Session Join Attempted", AnalyticsData().with {
                HashMap<String, Any>().apply {
                    putAll(getCommonEventProps(currentGoal, user))
                    put("live_class_title", openHouseSession.title.sanitized())
                    put("live_class_uid", openHouseSession.uid.sanitized())
                    // The join event adds subscription_type from SubscriptionType.FREE, which the
                    // view details event does not send.
                    put("subscription_type", SubscriptionType.FREE.eventValue)
                }
            }
        )
    }

    /**
     * suggestedGoals is flattened into two strings, names and uids, each joined with a bare comma
     * in list order, so both strings follow the same goal order.
     */
    fun sendMultiGoalNudgeShown(
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
        data: MultiGoalFollowNudgeData,
    ) {
        analyticsManager.send(
            "Follow More Goals - Nudge Shown", AnalyticsData().with {
                HashMap<String, Any>().apply {
                    putAll(getCommonEventProps(currentGoal, user))
                    put(
                        "goal_names_shown",
                        data.suggestedGoals.joinToString(",", transform = MultiGoalNudgeShownGoalName).sanitized()
                    )
                    put(
                        "goal_uids_shown",
                        data.suggestedGoals.joinToString(",", transform = MultiGoalNudgeShownGoalUid).sanitized()
                    )
                }
            }
        )
    }

    /**
     * data may be null here. The safe calls then pass null to sanitized(), whose result must be
     * storable in this non-null map, so both keys are still sent.
     */
    fun sendMultiGoalNudgeClosed(
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
        data: MultiGoalFollowNudgeData?,
    ) {
        analyticsManager.send(
            "Follow More Goals- Nudge Closed", AnalyticsData().with {
                HashMap<String, Any>().apply {
                    putAll(getCommonEventProps(currentGoal, user))
                    put(
                        "goal_names_shown",
                        data?.suggestedGoals?.joinToString(",", transform = MultiGoalNudgeClosedGoalName).sanitized()
                    )
                    put(
                        "goal_uids_shown",
                        data?.suggestedGoals?.joinToString(",", transform = MultiGoalNudgeClosedGoalUid).sanitized()
                    )
                }
            }
        )
    }


    /**
     * goaName and goalUid are stored as given, without sanitized(), next to the lists of goals
     * that were shown.
     */
    fun sendMultiGoalNudgeGoalFollowed(
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
        data: MultiGoalFollowNudgeData?,
        goalUid: String,
        goaName: String,
    ) {
        analyticsManager.send(
            "Follow More Goals- Goal Follow Clicked", AnalyticsData().with {
                HashMap<String, Any>().apply {
                    putAll(getCommonEventProps(currentGoal, user))
                    put(
                        "goal_names_shown",
                        data?.suggestedGoals?.joinToString(",", transform = MultiGoalNudgeGoalFollowedGoalName).sanitized()
                    )
                    put(
                        "goal_uids_shown",
                        data?.suggestedGoals?.joinToString(",", transform = MultiGoalNudgeGoalFollowedGoalUid).sanitized()
                    )
                    put("goal_name_followed", goaName)
                    put("goal_uid_followed", goalUid)
                }
            }
        )
    }

    /**
     * The coachmark shown, coachmark closed and drop-down events send only getCommonEventProps, so
     * they differ solely by event name.
     */
    fun sendMultiGoalSwitchGoalNudgeShown(
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
    ) {
        analyticsManager.send(
            "Follow More Goals- Coachmark Shown", AnalyticsData().with {
                HashMap<String, Any>().apply {
                    putAll(getCommonEventProps(currentGoal, user))
                }
            }
        )
    }

    fun sendMultiGoalSwitchGoalNudgeClosed(
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
    ) {
        analyticsManager.send(
            "Follow More Goals- Coachmark Closed", AnalyticsData().with {
                HashMap<String, Any>().apply {
                    putAll(getCommonEventProps(currentGoal, user))
                }
            }
        )
    }

    fun sendMultiGoalSwitchGoalClicked(
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
    ) {
        analyticsManager.send(
            "Follow More Goals- Drop Down Clicked", AnalyticsData().with {
                HashMap<String, Any>().apply {
                    putAll(getCommonEventProps(currentGoal, user))
                }
            }
        )
    }

    /**
     * The source section and session type are fixed to the focused activation constants rather
     * than taken from the caller.
     */
    fun sendFocusedActivationGetSubscriptionViewed(
        currentGoal: CurrentGoal?,
        user: PrivateUser?
    ) {
        analyticsManager.send(
            "Focused Activation - Get Subscription Shown",
            AnalyticsData().with {
                HashMap<String, Any>().apply {
                    putAll(getCommonEventProps(currentGoal, user))
                    put("last_primary_source_section", LPSS_FOCUSED_ACTIVATION)
                    put("session_type", SESSION_TYPE_FOCUSED_ACTIVATION)
                }
            }
        )
    }

     /**
      * Adds the datum's enrolment, uid, title and dates to the subscription-aware common props.
      * With a null datum each of these keys is still present through sanitized().
      */
     fun batchScheduleViewed(
        currentGoal: CurrentGoal?,
        datum: Datum?,
        user: PrivateUser?,
        lpss: String?
    ) {
         analyticsManager.send("Batch - Batch Schedule Viewed",AnalyticsData().with {
             HashMap<String, Any>().apply {
                 putAll(getCommonEventProps(currentGoal, user))
                 put("is_enrolled", datum?.isEnrolled.sanitized())
                 put("course_uid", datum?.uid.sanitized())
                 put("course_title", datum?.title.sanitized())
                 put("start_date", datum?.startsAt.sanitized())
                 put("end_date", datum?.endsAt.sanitized())
                 put("is_enrolled", datum?.isEnrolled.sanitized())
                 put("last_primary_source_section", lpss.sanitized())
             }
         })
    }

    /**
     * Builds the subscription-aware base props. The goal uid is read once, used as a value and
     * also passed to the user's isSubscriptionActive, getSubscriptionDuration and
     * getSubscriptionEndDate lookups. A null user or goal short-circuits those calls to null,
     * which sanitized() turns into a storable value, so the map always holds five keys.
     */
    fun getCommonEventProps(
        currentGoal: CurrentGoal?,
        user: PrivateUser?
    ): HashMap<String, Any> {
        val goalUid = currentGoal?.uid
        return HashMap<String, Any>().apply {
            put("goal_name", currentGoal?.name.sanitized())
            put("goal_uid", goalUid.sanitized())
            put("is_subscription_active", user?.isSubscriptionActive(goalUid).sanitized())
            put(
                "subscription_duration",
                user?.getSubscriptionDuration(goalUid).sanitized()
            )
            put(
                "subscription_end_date",
                user?.getSubscriptionEndDate(goalUid).sanitized()
            )
        }
    }

    // A tap on the home feed's payment nudge; the part counts are sent only for part payments.
    fun sendPresubscriptionNudgeClicked(
        goalUid: String,
        ctaText: String,
        nudgeType: String,
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
        partNo: Int? = null,
        noOfPartsLeft: Int? = null
    ) {
        // The ctaText and nudgeType arguments are stored as passed, without sanitized().
        analyticsManager.send(
            "Presubscription - Nudge Clicked", AnalyticsData().with {
                HashMap<String, Any>().apply {
                    putAll(getCommonEventProps(currentGoal, user))
                    // goal_uid is put after putAll, so the goalUid argument replaces the uid taken
                    // from currentGoal. Swapping the two lines would send the current goal's uid
                    // instead.
                    put("goal_uid", goalUid)
                    put("cta_text", ctaText)
                    put("nudge_type", nudgeType)
                    // With partNo 2 and noOfPartsLeft 1 both keys are sent; with the default nulls
                    // neither key appears.
                    partNo?.let { put("part_no", it) }
                    noOfPartsLeft?.let { put("no_of_parts_left", it) }
                }
            }
        )
    }

    /**
     * Syllabus card props come wholly from invoking SyllabusCardClickedAnalyticsData with the four
     * nullable arguments; no goal or user props are added.
     */
    fun sendSyllabusCardClickedEvent(
        lpss : String?,
        entityUid :String?,
        entityTitle: String?,
        entityType: String?,
        ) {
        analyticsManager.send(
            "Syllabus - Card Clicked", AnalyticsData().with {
                HashMap<String, Any?>().apply {
                    putAll(SyllabusCardClickedAnalyticsData(lpss, entityUid, entityTitle, entityType)())
                }
            }
        )
    }


/**
 * Sends only getCommonEventProps, so the event holds just the goal and the user's subscription
 * fields for it.
 */
fun sendHomeScreenViewedEvent(
    currentGoal: CurrentGoal?,
    user: PrivateUser?,
) {
    analyticsManager.send(
        "Home Screen Viewed", AnalyticsData().with {
            HashMap<String, Any>().apply {
                putAll(getCommonEventProps(currentGoal, user))
            }
        }
    )
}

/**
 * banner_number_from_default is always 1, and banner_type is the generic banner constant. Unlike
 * the clicked event, this one also carries banner_uid.
 */
fun sendGenericBannerViewedEvent(
    currentGoal: CurrentGoal?,
    user: PrivateUser?,
    bannerTitle: String?,
    bannerUid: String?
) {
    analyticsManager.send(
        "Banner - Banner Viewed", AnalyticsData().with {
            HashMap<String, Any>().apply {
                putAll(getCommonEventProps(currentGoal, user))
                put("banner_type", CUSTOM_GENERIC_BANNER_TYPE)
                put("banner_title", bannerTitle.sanitized())
                put("banner_number_from_default", 1)
                put("banner_uid", bannerUid.sanitized())
            }
        }
    )
}

/**
 * Impression events skip AnalyticsData and send the raw map through
 * sendEventServerEventWithGlobalProps under the shared name Impression Event. activity_type view
 * is what separates this event from the click variant. lpss is non-null and stored unsanitized.
 */
fun sendClassCardViewedImpressionEvent(
    currentGoal: CurrentGoal?,
    user: PrivateUser?,
    carouselNumber: Int?,
    classDetail: Datum,
    lpss: String
) {
    HashMap<String, Any>().apply {
        putAll(getCommonEventProps(currentGoal, user))

        put("card_type", "carousel")

        put("content_type", "class")

        put("carousel_number", carouselNumber.sanitized())

        put("entity_content_type", "class")

        // entity_uid is the uid of the class's next session, reached through two nullable links. A
        // class with no next session still sends the key through sanitized().
        put("entity_uid", classDetail.nextSession?.properties?.uid.sanitized())

        put("educator_uid", classDetail.author?.uid.sanitized())

        put("educator_name", classDetail.author?.fullName.sanitized())

        put("activity_type", "view")

        put("last_primary_source_section", lpss)

        // This call has to stay last in the apply block; moving it up would send the map before
        // the later keys are added.
        analyticsManager.sendEventServerEventWithGlobalProps("Impression Event",this)

    }

}

/**
 * lesson_uid uses the same next-session uid as the impression events, and carousel_number takes
 * the nullable index.
 */
fun sendTrendingClassViewedEvent(
    currentGoal: CurrentGoal?,
    user: PrivateUser?,
    index: Int?,
    classDetail: Datum
) {
    analyticsManager.send(
        "Special Class Carousel - Class Viewed", AnalyticsData().with {
            HashMap<String, Any>().apply {
                putAll(getCommonEventProps(currentGoal, user))
                put("carousel_number", index.sanitized())
                put("lesson_uid", classDetail.nextSession?.properties?.uid.sanitized())
            }
        }
    )
}

/**
 * Uses the same keys as sendClassCardViewedImpressionEvent with activity_type click. A key change
 * should be made in both, so views and clicks stay comparable.
 */
fun sendClassCardClickedImpressionEvent(
    currentGoal: CurrentGoal?,
    user: PrivateUser?,
    carouselNumber: Int?,
    classDetail: Datum,
    lpss: String
) {
    HashMap<String, Any>().apply {
        putAll(getCommonEventProps(currentGoal, user))

        put("card_type", "carousel")

        put("content_type", "class")

        put("carousel_number", carouselNumber.sanitized())

        put("entity_content_type", "class")

        put("entity_uid", classDetail.nextSession?.properties?.uid.sanitized())

        put("educator_uid", classDetail.author?.uid.sanitized())

        put("educator_name", classDetail.author?.fullName.sanitized())

        put("activity_type", "click")

        put("last_primary_source_section", lpss)

        // As in the viewed variant, sending from inside apply means every put above is already in
        // the map.
        analyticsManager.sendEventServerEventWithGlobalProps("Impression Event",this)

    }

}

    /**
     * Unlike sendGenericBannerViewedEvent, this event sends no banner_uid.
     */
    fun sendGenericBannerClickedEvent(
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
        bannerTitle: String?
    ) {
        analyticsManager.send(
            "Banner - Banner Clicked", AnalyticsData().with {
                HashMap<String, Any>().apply {
                    putAll(getCommonEventProps(currentGoal, user))
                    put("banner_type", CUSTOM_GENERIC_BANNER_TYPE)
                    put("banner_title", bannerTitle.sanitized())
                    put("banner_number_from_default", 1)
                }
            }
        )
    }

    /**
     * Built on getCommonProps rather than getCommonEventProps, so it has language and tab but no
     * subscription fields. The source section is always Start Watching.
     */
    fun playListWatchButtonClicked(
        currentGoal: CurrentGoal?,
        buttonTitle: String?,
        playListTitle: String,
        playListUID: String
    ) {
        analyticsManager.send(
            "Educator Playlist - Start Watching",
            AnalyticsData().with(
                HashMap<String, Any>().apply {
                    putAll(getCommonProps(currentGoal))
                    put("button_state", buttonTitle.sanitized())
                    put("last_primary_source_section", "Start Watching")
                    put("section_name", playListTitle.sanitized())
                    put("playlist_uid", playListUID.sanitized())
                }
            )
        )
    }

    /**
     * The Compete banner view and click reuse the generic Banner event names, and banner_type
     * COMPETE_AWARENESS tells them apart.
     */
    fun sendCompeteBannerViewedEvent(
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
        bannerTitle: String?,
    ) {
        analyticsManager.send(
            "Banner - Banner Viewed", AnalyticsData().with {
                HashMap<String, Any>().apply {
                    putAll(getCommonEventProps(currentGoal, user))
                    put("banner_type", COMPETE_AWARENESS)
                    put("banner_title", bannerTitle.sanitized())
                }
            }
        )
    }

    fun sendCompeteBannerClickedEvent(
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
        bannerTitle: String?,
    ) {
        analyticsManager.send(
            "Banner - Banner Clicked", AnalyticsData().with {
                HashMap<String, Any>().apply {
                    putAll(getCommonEventProps(currentGoal, user))
                    put("banner_type", COMPETE_AWARENESS)
                    put("banner_title", bannerTitle.sanitized())
                }
            }
        )
    }

    fun sendCompeteMoreDetailsClickedEvent(
        currentGoal: CurrentGoal?,
        user: PrivateUser?,
        data: CompeteBannerData
    ) {
        // A SYLLABUS_LAUNCH card reports View New Topics as its source section; every other card
        // type reports More Details.
        val lpss =
            if (data.typeOfCard == CompeteHomeCardType.SYLLABUS_LAUNCH) LPSS_COMPETE_VIEW_NEW_TOPICS else LPSS_COMPETE_MORE_DETAILS
        analyticsManager.send(
            "Compete - Landing Page Viewed", AnalyticsData().with {
                HashMap<String, Any>().apply {
                    putAll(getCommonEventProps(currentGoal, user))
                    put("last_primary_source_section", lpss)
                }
            }
        )
    }

    /**
     * The source section is the Home constant, and referral_type is the sanitized entryPoint.
     */
    fun referClicked(currentGoal: CurrentGoal?, user: PrivateUser?, entryPoint: String?) {
        analyticsManager.send(
            "Refer - Clicked", AnalyticsData().with {
                HashMap<String, Any>().apply {
                    putAll(getCommonEventProps(currentGoal, user))
                    put("last_primary_source_section", HOME)
                    put("referral_type", entryPoint.sanitized())
                }
            }
        )
    }

    /**
     * The lambda returns the map from invoking StreakDailyGoalViewedAnalyticsData directly,
     * without copying it into a new HashMap as the other invoked builders do.
     */
    fun streakDailyGoalViewed(currentGoal: CurrentGoal?, mainTabSelectedSource: String?){
        analyticsManager.send(STREAK_DAILY_GOAL_VIEWED, AnalyticsData().with {
            StreakDailyGoalViewedAnalyticsData(currentGoal, mainTabSelectedSource)()
        })
    }

    /**
     * These values are sent as event properties, so changing one changes what every event using it
     * reports.
     */
    companion object {
        /**
         * Ratings sent as free_experience_rating: -1 by the feedback submitted event and 1 by the
         * Play Store nudge events.
         */
        const val THUMBS_DOWN = -1
        const val THUMBS_UP = 1

        private const val TOPOLOGY_LEVEL_TOPIC_GROUP = "Topic group"
        const val HOME = "Home"
        /**
         * Maximum length that sendReportIssueSubmitted keeps from the reported reason.
         */
        private const val REPORT_ISSUE_REASON_MAX_LEN = 50
        const val PLAYLIST_CARD_TYPE = "Playlist"
        const val SEARCH_BAR = "Search Bar"
        const val COMPETE_AWARENESS = "Compete Awareness"
        const val CUSTOM_GENERIC_BANNER_TYPE = "Custom Generic Banner"
        const val LPSS_COMPETE_VIEW_NEW_TOPICS = "View New Topics"
        const val LPSS_COMPETE_MORE_DETAILS = "More Details"
        const val PLAYLIST_LESSON_TYPE = "Playlist Lesson"
        const val SESSION_TYPE_FOCUSED_ACTIVATION = "Focused Activation"
        const val LPSS_FOCUSED_ACTIVATION = "Focused Activation Section"
        private const val STREAK_DAILY_GOAL_VIEWED = "Streak - Daily Goal Viewed"
    }
}
