/*
 * Builds and sends analytics events for the doubt-asking and AI mentor features. Each public
 * method takes the event's properties as arguments, puts them under fixed snake_case keys in a
 * fresh HashMap, and passes that map with a fixed event name to the injected IAnalyticsManager's
 * send. Most values go through the imported sanitized() extension first; a few methods instead use
 * elvis fallbacks or derive Yes/No and label strings. No state is kept between calls, so the
 * methods can be called in any order, and each call makes exactly one send. All methods but two
 * wrap the map in AnalyticsData().with; those two pass the bare map.
 */
package com.quadator.aimentor.events

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.core.util.isTrue
import javax.inject.Inject

class AIMentorEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {
    /**
     * Sends "Ask AI Mentor - Started" with the shared quota fields plus optional lesson, educator,
     * goal and notes context. Every key is put even when its argument is null, except
     * monthly_class_summary_request_available, which is put only when non-null.
     * dailyClassSummaryAvailable and monthlyClassSummaryAvailable have no defaults but follow
     * defaulted parameters. A caller that skips any lesson or notes argument must therefore pass
     * those two by name.
     */
    fun aiMentorStarted(
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        lessonUid: String? = null,
        isPlus: Boolean? = null,
        isSpecial: Boolean? = null,
        lessonTitle: String? = null,
        isOffline: Boolean? = null,
        isObsClass: Boolean? = null,
        educatorId: String? = null,
        educatorUsername: String? = null,
        educatorName: String? = null,
        goalName: String? = null,
        goalUid: String? = null,
        noteType: String? = null,
        notesTitle: String? = null,
        notesTopic: String? = null,
        notesUid: String? = null,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int? = null
    ) {
        // The map is built inside apply on a new HashMap for each call, so nothing carries over
        // between calls. A HashMap keeps no insertion order, so the order of the put calls below
        // does not fix the order in which the map's entries are iterated.
        analyticsManager.send(
            "Ask AI Mentor - Started", AnalyticsData().with(hashMapOf<String, Any?>().apply {
                // Each argument goes through sanitized() before it is stored. Because the put runs
                // unconditionally, the key carries whatever sanitized() returns for a null
                // argument.
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                // The four availability counts are stored as independent keys. Nothing here
                // compares daily values with monthly ones, so a daily count above the monthly
                // count is sent unchanged.
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                // target_goal and selected_language are separate keys from goal_name and goal_uid
                // further down, and nothing in this method ties them to each other.
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("lesson_uid", lessonUid.sanitized())
                put("is_plus", isPlus.sanitized())
                put("is_special", isSpecial.sanitized())
                put("lesson_title", lessonTitle.sanitized())
                put("is_offline", isOffline.sanitized())
                put("is_obs_class", isObsClass.sanitized())
                put("educator_id", educatorId.sanitized())
                put("educator_username", educatorUsername.sanitized())
                put("educator_name", educatorName.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                put("note_type", noteType.sanitized())
                put("notes_title", notesTitle.sanitized())
                put("notes_topic", notesTopic.sanitized())
                put("notes_uid", notesUid.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put("monthly_class_summary_available", monthlyClassSummaryAvailable.sanitized())
                // The request count is the only optional key. With
                // monthlyClassSummaryRequestAvailable = null the key is absent from the map; with
                // 2 the map gets monthly_class_summary_request_available set to 2.sanitized().
                // Every other null argument still produces a key.
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Sends "Ask a Doubt - Solution Viewed" with only the solution uid, doubt id and doubt type.
     * Unlike the doubt-screen submit events it adds no goal or fixed source fields, and it does
     * not replace nulls with empty strings.
     */
    fun sendEventSolutionViewed(doubtId: String?, doubtType: String?, solutionUid: String?) {
        analyticsManager.send(
            "Ask a Doubt - Solution Viewed",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("solution_uid", solutionUid.sanitized())
                put("doubt_id", doubtId.sanitized())
                put("doubt_type", doubtType.sanitized())
            })
        )
    }

    /**
     * Reports a displayed solution in the doubt flow using a HashMap<String, Any> handed straight
     * to send, without AnalyticsData. The map's values are non-nullable, so for this to compile
     * each sanitized() call on a nullable argument must produce a non-null value.
     * solutionDisplayed sends the same event name with a much larger property set, so events of
     * this name can arrive with either shape.
     */
    fun sendEventSolutionDisplayed(
        doubtId: String?,
        doubtType: String?,
        textSolution: String?,
        solutionUid: String?,
        textDoubt: String?,
        textDoubtLength: Int?,
        isFollowUpQuestion: Boolean,
        questionNumberCurrentThread: Int?,
        aiDoubtNumberOfDay: Int?,
        solutionType: String?
    ) {
        // This call uses the overload of send that takes the bare map. Anything
        // AnalyticsData().with adds in the other methods does not happen for this event.
        analyticsManager.send("Ask a Doubt - Solution Displayed", hashMapOf<String, Any>().apply {
            put("doubt_id", doubtId.sanitized())
            put("doubt_type", doubtType.sanitized())
            put("text_solution", textSolution.sanitized())
            put("solution_uid", solutionUid.sanitized())
            put("text_doubt", textDoubt.sanitized())
            put("text_doubt_length", textDoubtLength.sanitized())
            // isFollowUpQuestion is the only non-nullable parameter of this method, so this key
            // always starts from a real true or false supplied by the caller.
            put("is_follow_up_question", isFollowUpQuestion.sanitized())
            put("question_number_current_thread", questionNumberCurrentThread.sanitized())
            put("ai_doubt_number_of_day", aiDoubtNumberOfDay.sanitized())
            put("solution_type", solutionType.sanitized())
        })
    }

    /**
     * Sends "Ask a Doubt - Doubt Submitted" from the doubts screen. Unlike most methods it never
     * stores null: strings fall back to an empty string after sanitizing, counts fall back to 0
     * and the follow-up flag falls back to false. Every key is therefore present with a non-null
     * value. doubtSubmitted sends the same event name with the mentor quota and notes fields
     * instead of the goal object and the fixed source fields.
     */
    fun sendEventDoubtSubmitted(
        goal: CurrentGoal?,
        doubtType: String?,
        hasImage: Boolean?,
        doubtId: String?,
        doubtSubjectSelection: String?,
        doubtUploadStatus: String?,
        aiDoubtNumberOfDay: Int?,
        textDoubt: String?,
        textDoubtLength: Int?,
        doubtSubmittedTo: String?,
        isFollowUpQuestion: Boolean?,
        questionNumberCurrentThread: Int?,
        doubtSubmitFlow: String?
    ) {
        // This method wraps its map with AnalyticsData().with, unlike the two bare-map events, so
        // the map is typed Any? even though the fallbacks below leave none of its values null.
        analyticsManager.send(
            "Ask a Doubt - Doubt Submitted",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                // When goal is null, the ?. access hands a null uid to sanitized(), and the elvis
                // replaces a null result with an empty string. A missing goal therefore still
                // produces both goal keys.
                put("goal_uid", goal?.uid.sanitized() ?: "")
                put("goal_name", goal?.name.sanitized() ?: "")
                // These two values are constants, not parameters. Every event from this method
                // reports "Doubts Screen" as the source section and "Non_Demo" as the flow type.
                put("last_primary_source_section", "Doubts Screen")
                put("flow_type", "Non_Demo")
                put("doubt_type", doubtType.sanitized() ?: "")
                // has_image is derived rather than passed through. hasImage = true gives "Yes";
                // any value for which isTrue() does not hold gives "No". The key is always one of
                // those two strings.
                put("has_image", if (hasImage.isTrue()) "Yes" else "No")
                put("doubt_id", doubtId.sanitized() ?: "")
                put(
                    "doubt_subject_selection",
                    doubtSubjectSelection.sanitized() ?: ""
                )
                put("doubt_upload_status", doubtUploadStatus.sanitized() ?: "")
                // The count is stored raw, without sanitized(), and a null becomes 0. For example,
                // aiDoubtNumberOfDay = null puts 0 and aiDoubtNumberOfDay = 4 puts 4.
                put(
                    "ai_doubt_number_of_day",
                    aiDoubtNumberOfDay ?: 0
                )
                put("text_doubt", textDoubt.sanitized() ?: "")
                put("text_doubt_length", textDoubtLength ?: 0)
                put("doubt_submitted_to", doubtSubmittedTo.sanitized() ?: "")
                // A null follow-up flag is recorded as false, so this event cannot distinguish an
                // unknown flag from a question that is not a follow-up.
                put(
                    "is_follow_up_question",
                    isFollowUpQuestion ?: false
                )
                put(
                    "question_number_current_thread",
                    questionNumberCurrentThread ?: 0
                )
                put("doubt_submit_flow", doubtSubmitFlow.sanitized() ?: "")
            })
        )
    }

    /**
     * Sends "Ask a Doubt - Continue Chat Clicked" with the doubt id, the doubt type and an
     * optional day count, using the bare-map send like sendEventSolutionDisplayed.
     * aiDoubtNumberOfDay defaults to null, but its key is still put through sanitized() rather
     * than left out. A caller that omits it therefore sends that key with whatever sanitized()
     * produces for null.
     */
    fun sendEventContinueChatClicked(
        doubtId: String?,
        doubtType: String?,
        aiDoubtNumberOfDay: Int? = null
    ) {
        analyticsManager.send("Ask a Doubt - Continue Chat Clicked",
            hashMapOf<String, Any>().apply {
                put("doubt_id", doubtId.sanitized())
                put("doubt_type", doubtType.sanitized())
                put("ai_doubt_number_of_day", aiDoubtNumberOfDay.sanitized())
            })
    }

    /**
     * Sends "Ask a Doubt - Doubt Submit Requested" with the same fixed source and flow fields, and
     * the same null-to-default rules, as sendEventDoubtSubmitted. It has no doubt_id,
     * doubt_subject_selection, follow-up or thread keys. Strings become an empty string when
     * sanitizing yields null. text_doubt_length and ai_doubt_number_of_day go in raw, with 0 for
     * null.
     */
    fun sendEventDoubtSubmitRequested(
        goal: CurrentGoal?,
        doubtType: String?,
        hasImage: Boolean?,
        doubtUploadStatus: String?,
        doubtSubmitFlow: String?,
        textDoubt: String?,
        textDoubtLength: Int?,
        doubtSubmittedTo: String?,
        aiDoubtNumberOfDay: Int?
    ) {
        analyticsManager.send("Ask a Doubt - Doubt Submit Requested",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("goal_uid", goal?.uid.sanitized() ?: "")
                put("goal_name", goal?.name.sanitized() ?: "")
                put("last_primary_source_section", "Doubts Screen")
                put("flow_type", "Non_Demo")
                put("doubt_type", doubtType.sanitized() ?: "")
                // Uses the same Yes/No derivation as the submitted event, so both events record
                // has_image the same way for the same input: true gives "Yes" and false gives
                // "No".
                put("has_image", if (hasImage.isTrue()) "Yes" else "No")
                put("doubt_upload_status", doubtUploadStatus.sanitized() ?: "")
                put("doubt_submit_flow", doubtSubmitFlow.sanitized() ?: "")
                put("text_doubt", textDoubt.sanitized() ?: "")
                put("text_doubt_length", textDoubtLength ?: 0)
                put(
                    "doubt_submitted_to",
                    doubtSubmittedTo.sanitized() ?: ""
                )
                put("ai_doubt_number_of_day", aiDoubtNumberOfDay ?: 0)
            })
        )
    }

    /**
     * Sends "Ask a Doubt - Started" with goal, picture-click and source details. doubt_type is not
     * a parameter here; it is chosen from isAiMentorDoubt. click_a_picture_clicked is sanitized
     * like the other values, with no Yes/No conversion.
     */
    fun askADoubtStarted(
        goal: CurrentGoal?,
        clickAPictureClicked: Boolean?,
        doubtSource: String?,
        aiDoubtNumberOfDay: Int?,
        isAiMentorDoubt: Boolean?
    ) {
        // The goal keys use plain sanitized() without the ?: "" fallback that the submit events
        // use. This event may therefore carry null goal values where those events carry an empty
        // string.
        analyticsManager.send(
            "Ask a Doubt - Started",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("goal_uid", goal?.uid.sanitized())
                put("goal_name", goal?.name.sanitized())
                put("last_primary_source_section", "Doubts Screen")
                put("click_a_picture_clicked", clickAPictureClicked.sanitized())
                put("flow_type", "Non_Demo")
                // Worked choice: isAiMentorDoubt = true stores "Doubts AI Mentor" and false stores
                // "AAD". The key only ever holds one of these two strings, whatever the caller's
                // flow is.
                put(
                    "doubt_type",
                    if (isAiMentorDoubt.isTrue()) "Doubts AI Mentor" else "AAD"
                )
                put("doubt_source", doubtSource.sanitized())
                put("ai_doubt_number_of_day", aiDoubtNumberOfDay.sanitized())
            })
        )
    }

    /**
     * Sends "Ask AI Mentor - Feedback Submitted" with the shared quota fields plus the feedback
     * question, comment, una_feedback text, selected choices, and user and activity types. Every
     * parameter is required, including monthlyClassSummaryRequestAvailable, but its key is still
     * dropped from the map when the value is null.
     */
    fun aiMentorFeedBackSubmitted(
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        feedbackQuestion: String?,
        feedbackComment: String?,
        unaFeedback: String?,
        feedbackChoicesSelected: List<String?>?,
        feedbackUserType: String?,
        feedbackActivityType: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int?
    ) {
        analyticsManager.send(
            "Ask AI Mentor - Feedback Submitted",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                // The quota block matches aiMentorStarted key for key up to selected_language, and
                // the class summary keys at the end follow the same rules.
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("feedback_question", feedbackQuestion.sanitized())
                put("feedback_comment", feedbackComment.sanitized())
                put("una_feedback", unaFeedback.sanitized())
                // The choices list is stored without sanitized(). A null list becomes an empty
                // list, so the key always holds a list. Entries of a non-null list are left as
                // they are, so listOf("A", null) is stored with both elements.
                put(
                    "feedback_choices_selected",
                    feedbackChoicesSelected ?: emptyList<String>()
                )
                // The user and activity types are free strings from the caller, stored after
                // sanitizing with no fallback.
                put("feedback_user_type", feedbackUserType.sanitized())
                put("feedback_activity_type", feedbackActivityType.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Sends "Ask AI Mentor - Generated Class Summary" with the quota fields, lesson details and
     * goal. Here isPlus, isSpecial and isOffline are String? while isObsClass is Boolean?, whereas
     * aiMentorStarted and the quiz methods take all four as Boolean?. The value type under keys
     * such as is_plus therefore depends on which method sent the event. No educator or notes
     * fields are included.
     */
    fun aiMentorClassSummaryGenerated(
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        lessonUid: String?,
        isPlus: String?,
        isSpecial: String?,
        lessonTitle: String?,
        isOffline: String?,
        isObsClass: Boolean?,
        goalName: String?,
        goalUid: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int?
    ) {
        analyticsManager.send(
            "Ask AI Mentor - Generated Class Summary",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("lesson_uid", lessonUid.sanitized())
                put("is_plus", isPlus.sanitized())
                put("is_special", isSpecial.sanitized())
                put("lesson_title", lessonTitle.sanitized())
                put("is_offline", isOffline.sanitized())
                put("is_obs_class", isObsClass.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Sends "Microphone Permission - Allowed" with only the quota block: source, plan, days left,
     * talktime and message counts, goal, language and the class summary counts. Its key set
     * matches microphonePermissionDenied exactly, so the two methods should be changed together.
     */
    fun microphonePermissionAllowed(
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int?
    ) {
        // The event name has no "Ask AI Mentor" prefix, unlike most mentor events, although it
        // carries the same mentor quota properties.
        analyticsManager.send(
            "Microphone Permission - Allowed",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Counterpart of microphonePermissionAllowed, with an identical parameter list and key set.
     * Only the event name differs, so a consumer can tell allowed from denied only by that name.
     */
    fun microphonePermissionDenied(
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int?
    ) {
        // Uses the same optional handling as the allowed event. With
        // monthlyClassSummaryRequestAvailable null, the denied event carries one key fewer than
        // when it is set.
        analyticsManager.send(
            "Microphone Permission - Denied",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Sends "Ask AI Mentor - Selected Start Quiz" with the quota block and the lesson, educator
     * and goal context. Its parameters are those of aiMentorStarted without the notes fields. The
     * lesson and educator arguments default to null and are still put, so a call that omits them
     * yields those keys holding sanitized nulls rather than no keys.
     */
    fun selectedStartQuiz(
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        lessonUid: String? = null,
        isPlus: Boolean? = null,
        isSpecial: Boolean? = null,
        lessonTitle: String? = null,
        isOffline: Boolean? = null,
        isObsClass: Boolean? = null,
        educatorId: String? = null,
        educatorUsername: String? = null,
        educatorName: String? = null,
        goalName: String? = null,
        goalUid: String? = null,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int? = null
    ) {
        analyticsManager.send(
            "Ask AI Mentor - Selected Start Quiz",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("lesson_uid", lessonUid.sanitized())
                put("is_plus", isPlus.sanitized())
                put("is_special", isSpecial.sanitized())
                put("lesson_title", lessonTitle.sanitized())
                put("is_offline", isOffline.sanitized())
                put("is_obs_class", isObsClass.sanitized())
                put("educator_id", educatorId.sanitized())
                put("educator_username", educatorUsername.sanitized())
                put("educator_name", educatorName.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }

            })
        )
    }

    /**
     * Sends "Ask AI Mentor - Clicked Quiz Generate", which adds quiz_topic and
     * quiz_difficulty_level to the selectedStartQuiz key set. quizTopic and quizDifficultyLevel
     * have no defaults but come after defaulted parameters. Callers that rely on the lesson
     * defaults must therefore name them, along with the class summary counts.
     */
    fun clickedQuizGenerate(
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        lessonUid: String? = null,
        isPlus: Boolean? = null,
        isSpecial: Boolean? = null,
        lessonTitle: String? = null,
        isOffline: Boolean? = null,
        isObsClass: Boolean? = null,
        educatorId: String? = null,
        educatorUsername: String? = null,
        educatorName: String? = null,
        goalName: String? = null,
        goalUid: String? = null,
        quizTopic: String?,
        quizDifficultyLevel: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int? = null
    ) {
        analyticsManager.send(
            "Ask AI Mentor - Clicked Quiz Generate",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("lesson_uid", lessonUid.sanitized())
                put("is_plus", isPlus.sanitized())
                put("is_special", isSpecial.sanitized())
                put("lesson_title", lessonTitle.sanitized())
                put("is_offline", isOffline.sanitized())
                put("is_obs_class", isObsClass.sanitized())
                put("educator_id", educatorId.sanitized())
                put("educator_username", educatorUsername.sanitized())
                put("educator_name", educatorName.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                // The quiz choice fields are sanitized like the others, so a null topic or
                // difficulty still produces its key.
                put("quiz_topic", quizTopic.sanitized())
                put("quiz_difficulty_level", quizDifficultyLevel.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Sends "Ask AI Mentor - Quiz Generated" with the quota block, the quiz topic and difficulty,
     * an optional text_input, and the lesson, educator and goal context. Here quizTopic and
     * quizDifficultyLevel come before the defaulted parameters, so they can be passed
     * positionally, unlike in clickedQuizGenerate.
     */
    fun quizGenerated(
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        quizTopic: String?,
        quizDifficultyLevel: String?,
        textInput: String? = null,
        lessonUid: String? = null,
        isPlus: Boolean? = null,
        isSpecial: Boolean? = null,
        lessonTitle: String? = null,
        isOffline: Boolean? = null,
        isObsClass: Boolean? = null,
        educatorId: String? = null,
        educatorUsername: String? = null,
        educatorName: String? = null,
        goalName: String? = null,
        goalUid: String? = null,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int? = null
    ) {
        analyticsManager.send(
            "Ask AI Mentor - Quiz Generated",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("quiz_topic", quizTopic.sanitized())
                put("quiz_difficulty_level", quizDifficultyLevel.sanitized())
                put("quiz_topic", quizTopic.sanitized())
                put("quiz_difficulty_level", quizDifficultyLevel.sanitized())
                // text_input defaults to null and, like the lesson fields, is put unconditionally.
                put("text_input", textInput.sanitized())
                put("lesson_uid", lessonUid.sanitized())
                put("is_plus", isPlus.sanitized())
                put("is_special", isSpecial.sanitized())
                put("lesson_title", lessonTitle.sanitized())
                put("is_offline", isOffline.sanitized())
                put("is_obs_class", isObsClass.sanitized())
                put("educator_id", educatorId.sanitized())
                put("educator_username", educatorUsername.sanitized())
                put("educator_name", educatorName.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Sends "Ask AI Mentor - Clicked Profile Page" with only the quota block. Its parameters are
     * declared in a different order from the other quota methods: the three class summary counts
     * come right after dailyTalktimeAvailable, before the message and monthly talktime counts. A
     * positional call copied from another method would put a daily message count under
     * daily_class_summary_available, for example. Named arguments avoid that.
     */
    fun aiMentorProfilePageClicked(
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?
    ) {
        analyticsManager.send(
            "Ask AI Mentor - Clicked Profile Page",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )

                // The request count has no default in this method, so a caller must pass null
                // explicitly to leave the key out.
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Sends "Ask AI Mentor - Clicked Hint" with the quota block, the quiz topic, difficulty and
     * question number, an optional text_input, and the lesson, educator and goal context.
     * questionNumber is stored as the caller supplies it after sanitizing; this method does no
     * numbering of its own.
     */
    fun clickedHint(
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        quizTopic: String?,
        quizDifficultyLevel: String?,
        questionNumber: Int?,
        textInput: String? = null,
        lessonUid: String? = null,
        isPlus: Boolean? = null,
        isSpecial: Boolean? = null,
        lessonTitle: String? = null,
        isOffline: Boolean? = null,
        isObsClass: Boolean? = null,
        educatorId: String? = null,
        educatorUsername: String? = null,
        educatorName: String? = null,
        goalName: String? = null,
        goalUid: String? = null,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int? = null
    ) {
        analyticsManager.send(
            "Ask AI Mentor - Clicked Hint",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("quiz_topic", quizTopic.sanitized())
                put("quiz_difficulty_level", quizDifficultyLevel.sanitized())
                // question_number is put like the quiz fields, through sanitized() with no
                // fallback, so a null number still yields the key.
                put("question_number", questionNumber.sanitized())
                put("quiz_topic", quizTopic.sanitized())
                put("quiz_difficulty_level", quizDifficultyLevel.sanitized())
                put("question_number", questionNumber.sanitized())
                put("text_input", textInput.sanitized())
                put("lesson_uid", lessonUid.sanitized())
                put("is_plus", isPlus.sanitized())
                put("is_special", isSpecial.sanitized())
                put("lesson_title", lessonTitle.sanitized())
                put("is_offline", isOffline.sanitized())
                put("is_obs_class", isObsClass.sanitized())
                put("educator_id", educatorId.sanitized())
                put("educator_username", educatorUsername.sanitized())
                put("educator_name", educatorName.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }

            })
        )
    }

    /**
     * Sends "Ask AI Mentor - Clicked Explain". Its parameters and resulting keys are the same as
     * clickedHint's, so the two events can be compared field for field and only the event name
     * tells them apart.
     */
    fun clickedExplain(
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        quizTopic: String?,
        quizDifficultyLevel: String?,
        questionNumber: Int?,
        textInput: String? = null,
        lessonUid: String? = null,
        isPlus: Boolean? = null,
        isSpecial: Boolean? = null,
        lessonTitle: String? = null,
        isOffline: Boolean? = null,
        isObsClass: Boolean? = null,
        educatorId: String? = null,
        educatorUsername: String? = null,
        educatorName: String? = null,
        goalName: String? = null,
        goalUid: String? = null,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int? = null
    ) {
        analyticsManager.send(
            "Ask AI Mentor - Clicked Explain",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("quiz_topic", quizTopic.sanitized())
                put("quiz_difficulty_level", quizDifficultyLevel.sanitized())
                put("question_number", questionNumber.sanitized())
                put("text_input", textInput.sanitized())
                put("lesson_uid", lessonUid.sanitized())
                put("is_plus", isPlus.sanitized())
                put("is_special", isSpecial.sanitized())
                put("lesson_title", lessonTitle.sanitized())
                put("is_offline", isOffline.sanitized())
                put("is_obs_class", isObsClass.sanitized())
                put("educator_id", educatorId.sanitized())
                put("educator_username", educatorUsername.sanitized())
                put("educator_name", educatorName.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }

            })
        )
    }

    /**
     * Sends "Ask AI Mentor - Quiz Completed" with the quota block, the quiz topic and difficulty,
     * the score, the correct and incorrect answer counts, and the optional text_input and lesson
     * context. The three result values are sanitized independently, and nothing checks that the
     * score agrees with the counts. A score of 8 with 3 correct and 2 incorrect is sent as given.
     */
    fun quizCompleted(
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        quizTopic: String?,
        quizDifficultyLevel: String?,
        score: Int?,
        noOfQuestionsAnsweredCorrectly: Int?,
        noOfQuestionsAnsweredIncorrectly: Int?,
        textInput: String? = null,
        lessonUid: String? = null,
        isPlus: Boolean? = null,
        isSpecial: Boolean? = null,
        lessonTitle: String? = null,
        isOffline: Boolean? = null,
        isObsClass: Boolean? = null,
        educatorId: String? = null,
        educatorUsername: String? = null,
        educatorName: String? = null,
        goalName: String? = null,
        goalUid: String? = null,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int? = null
    ) {
        analyticsManager.send(
            "Ask AI Mentor - Quiz Completed",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("quiz_topic", quizTopic.sanitized())
                put("quiz_difficulty_level", quizDifficultyLevel.sanitized())
                put("score", score.sanitized())
                put(
                    "no_of_questions_answered_correcly",
                    noOfQuestionsAnsweredCorrectly.sanitized()
                )
                put(
                    "no_of_questions_answered_incorrectly",
                    noOfQuestionsAnsweredIncorrectly.sanitized()
                )
                // text_input and the lesson context default to null, so a quiz completed outside a
                // lesson still reports those keys.
                put("text_input", textInput.sanitized())
                put("lesson_uid", lessonUid.sanitized())
                put("is_plus", isPlus.sanitized())
                put("is_special", isSpecial.sanitized())
                put("lesson_title", lessonTitle.sanitized())
                put("is_offline", isOffline.sanitized())
                put("is_obs_class", isObsClass.sanitized())
                put("educator_id", educatorId.sanitized())
                put("educator_username", educatorUsername.sanitized())
                put("educator_name", educatorName.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }

            })
        )
    }

    /**
     * Sends "Checkout - Started" with the quota block plus entity_content_type. The origin goes
     * under the key "source" instead of ai_mentor_source, and unaProSubscriptionPlan is the first
     * parameter rather than the second. Argument lists copied from the mentor events therefore do
     * not line up positionally.
     */
    fun checkoutStarted(
        unaProSubscriptionPlan: String?,
        source: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        entityContentType: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int? = null
    ) {
        analyticsManager.send(
            "Checkout - Started",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put("source", source.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                // entity_content_type is put only by this method.
                put("entity_content_type", entityContentType.sanitized())
                put(
                    "daily_class_summary_available",
                    dailyClassSummaryAvailable.sanitized()
                )
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Sends "Ask AI Mentor - Selected Talk to UNA" with only the quota block; closedTalkToUna adds
     * una_mode to the same keys. The request-count parameter is required here, even though its key
     * is optional in the map.
     */
    fun selectedTalkToUna(
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int?
    ) {
        analyticsManager.send(
            "Ask AI Mentor - Selected Talk to UNA",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }

            })
        )
    }

    /**
     * Sends "Ask AI Mentor - Closed Talk to UNA" with the same quota block as selectedTalkToUna
     * plus una_mode. unaMode is declared as the second parameter, between aiMentorSource and
     * unaProSubscriptionPlan.
     */
    fun closedTalkToUna(
        aiMentorSource: String?,
        unaMode: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int?
    ) {
        analyticsManager.send(
            "Ask AI Mentor - Closed Talk to UNA",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("ai_mentor_source", aiMentorSource.sanitized())
                // una_mode is sanitized like the other strings with no fallback, so a null mode
                // still yields the key.
                put("una_mode", unaMode.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }

            })
        )
    }

    /**
     * Sends "Ask AI Mentor - Doubt Mode Started" with the source, doubt type, quota block, goal
     * name and uid, and the notes fields. The goal values arrive here as separate strings rather
     * than a CurrentGoal, so unlike sendEventDoubtSubmitted there is no ?. access or empty-string
     * fallback for them.
     */
    fun doubtModeStarted(
        aiMentorSource: String?,
        doubtType: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        goalName: String?,
        goalUid: String?,
        noteType: String?,
        notesTitle: String?,
        notesTopic: String?,
        notesUid: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int?
    ) {
        analyticsManager.send(
            "Ask AI Mentor - Doubt Mode Started",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("doubt_type", doubtType.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                // The four notes keys are always put, and none of their parameters has a default.
                // Callers without notes in context must pass null for each.
                put("note_type", noteType.sanitized())
                put("notes_title", notesTitle.sanitized())
                put("notes_topic", notesTopic.sanitized())
                put("notes_uid", notesUid.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Sends "Ask a Doubt - Instant Match Failed" with the doubt type, id, subject, day count and
     * upload status. It follows the non-null convention of sendEventDoubtSubmitted: strings fall
     * back to an empty string and the day count falls back to 0.
     */
    fun sendEventInstantMatchFailed(
        doubtType: String?,
        doubtId: String?,
        subject: String?,
        aiDoubtNumberOfDay: Int?,
        doubtUploadStatus: String?
    ) {
        analyticsManager.send("Ask a Doubt - Instant Match Failed",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("doubt_type", doubtType.sanitized() ?: "")
                // has_image is always "Yes" for this event and is not taken from any argument.
                put("has_image", "Yes")
                put("doubt_id", doubtId.sanitized() ?: "")
                put("subject", subject.sanitized() ?: "")
                // The count skips sanitized() here. aiDoubtNumberOfDay = null stores 0, and
                // aiDoubtNumberOfDay = 2 stores 2.
                put("ai_doubt_number_of_day", aiDoubtNumberOfDay ?: 0)
                put("doubt_upload_status", doubtUploadStatus.sanitized() ?: "")
            })
        )
    }

    /**
     * Sends "Ask a Doubt - Capture Doubt Photo Clicked" with only the doubt type and day count,
     * using the empty-string and 0 fallbacks. captureDoubtPhotoClicked sends the same event name
     * with the full quota and notes set. This event therefore arrives with either two properties
     * or many, depending on which method fired it.
     */
    fun sendEventCaptureDoubtPhotoClicked(doubtType: String?, aiDoubtNumberOfDay: Int?) {
        analyticsManager.send("Ask a Doubt - Capture Doubt Photo Clicked",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                // For example, doubtType = null stores an empty string whenever sanitized() gives
                // null for it, while aiDoubtNumberOfDay = 5 is stored as 5.
                put("doubt_type", doubtType.sanitized() ?: "")
                put("ai_doubt_number_of_day", aiDoubtNumberOfDay ?: 0)
            })
        )
    }

    /**
     * The mentor-side version of the capture event, with the same name as
     * sendEventCaptureDoubtPhotoClicked. Every value goes through sanitized() with no fallback,
     * and the quota, goal and notes fields are added. It has no ai_doubt_number_of_day key, so
     * that property appears only when the shorter method sends this event.
     */
    fun captureDoubtPhotoClicked(
        doubtType: String?,
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        goalName: String?,
        goalUid: String?,
        noteType: String?,
        notesTitle: String?,
        notesTopic: String?,
        notesUid: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int?
    ) {
        analyticsManager.send(
            "Ask a Doubt - Capture Doubt Photo Clicked",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("doubt_type", doubtType.sanitized())
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                put("note_type", noteType.sanitized())
                put("notes_title", notesTitle.sanitized())
                put("notes_topic", notesTopic.sanitized())
                put("notes_uid", notesUid.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Sends "Ask a Doubt - Image Uploaded" with the doubt type, quota block, upload details, goal
     * and notes. hasImage is a String? here and is stored as passed after sanitizing. The
     * doubt-screen events instead turn a Boolean? into "Yes" or "No", so here the caller decides
     * the stored text.
     */
    fun imageUploaded(
        doubtType: String?,
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        hasImage: String?,
        doubtUploadStatus: String?,
        doubtSubmitFlow: String?,
        goalName: String?,
        goalUid: String?,
        noteType: String?,
        notesTitle: String?,
        notesTopic: String?,
        notesUid: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int?
    ) {
        analyticsManager.send(
            "Ask a Doubt - Image Uploaded",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("doubt_type", doubtType.sanitized())
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("has_image", hasImage.sanitized())
                // doubt_upload_status and doubt_submit_flow are taken straight from the caller;
                // this method sets no status values of its own.
                put("doubt_upload_status", doubtUploadStatus.sanitized())
                put("doubt_submit_flow", doubtSubmitFlow.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                put("note_type", noteType.sanitized())
                put("notes_title", notesTitle.sanitized())
                put("notes_topic", notesTopic.sanitized())
                put("notes_uid", notesUid.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Mentor-side "Ask a Doubt - Doubt Submitted", sharing its event name with
     * sendEventDoubtSubmitted. Nulls are not replaced with empty strings, 0 or false; the counts
     * and the follow-up flag go through sanitized(), and the goal comes as separate name and uid
     * strings. There are no doubt_id, ai_doubt_number_of_day, last_primary_source_section or
     * flow_type keys, so consumers must not expect those on every event of this name.
     */
    fun doubtSubmitted(
        doubtType: String?,
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        hasImage: String?,
        doubtUploadStatus: String?,
        textDoubt: String?,
        textDoubtLength: Int?,
        doubtSubmittedTo: String?,
        isFollowUpQuestion: Boolean?,
        questionNumberCurrentThread: Int?,
        doubtSubmitFlow: String?,
        goalName: String?,
        goalUid: String?,
        noteType: String?,
        notesTitle: String?,
        notesTopic: String?,
        notesUid: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int?
    ) {
        // Because the name is shared, a property added here is not added to the doubts-screen
        // version of this event, and the reverse also holds.
        analyticsManager.send(
            "Ask a Doubt - Doubt Submitted",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("doubt_type", doubtType.sanitized())
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("has_image", hasImage.sanitized())
                put("doubt_upload_status", doubtUploadStatus.sanitized())
                put("text_doubt", textDoubt.sanitized())
                // text_doubt_length is sanitized rather than defaulted, so a null length is not
                // turned into 0 as it is in sendEventDoubtSubmitted.
                put("text_doubt_length", textDoubtLength.sanitized())
                put("is_follow_up_question", isFollowUpQuestion.sanitized())
                put(
                    "question_number_current_thread",
                    questionNumberCurrentThread.sanitized()
                )
                put("doubt_submit_flow", doubtSubmitFlow.sanitized())
                put("doubt_submitted_to", doubtSubmittedTo.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                put("note_type", noteType.sanitized())
                put("notes_title", notesTitle.sanitized())
                put("notes_topic", notesTopic.sanitized())
                put("notes_uid", notesUid.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Mentor-side "Ask a Doubt - Solution Displayed", sharing its event name with
     * sendEventSolutionDisplayed. It has no doubt_id, solution_uid, solution_type or
     * ai_doubt_number_of_day keys. It adds the quota block, upload and submit details, goal and
     * notes. Both methods put text_solution and text_doubt.
     */
    fun solutionDisplayed(
        doubtType: String?,
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        hasImage: String?,
        doubtUploadStatus: String?,
        textSolution: String?,
        textDoubt: String?,
        textDoubtLength: Int?,
        doubtSubmittedTo: String?,
        isFollowUpQuestion: Boolean?,
        questionNumberCurrentThread: Int?,
        doubtSubmitFlow: String?,
        goalName: String?,
        goalUid: String?,
        noteType: String?,
        notesTitle: String?,
        notesTopic: String?,
        notesUid: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int?
    ) {
        analyticsManager.send(
            "Ask a Doubt - Solution Displayed",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("doubt_type", doubtType.sanitized())
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("has_image", hasImage.sanitized())
                put("doubt_upload_status", doubtUploadStatus.sanitized())
                // The solution text is stored after sanitized(); this method does not trim it or
                // cap its length.
                put("text_solution", textSolution.sanitized())
                put("text_doubt", textDoubt.sanitized())
                put("text_doubt_length", textDoubtLength.sanitized())
                // isFollowUpQuestion is Boolean? here but Boolean in sendEventSolutionDisplayed,
                // so only this method can send the key from a null argument.
                put("is_follow_up_question", isFollowUpQuestion.sanitized())
                put(
                    "question_number_current_thread",
                    questionNumberCurrentThread.sanitized()
                )
                put("doubt_submit_flow", doubtSubmitFlow.sanitized())
                put("doubt_submitted_to", doubtSubmittedTo.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                put("note_type", noteType.sanitized())
                put("notes_title", notesTitle.sanitized())
                put("notes_topic", notesTopic.sanitized())
                put("notes_uid", notesUid.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Sends its continue-conversation event with the same parameters and keys as doubtSubmitted;
     * only the event name differs. sendEventContinueChatClicked is a separate event with its own
     * name and only three properties.
     */
    fun continueConversationClicked(
        doubtType: String?,
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        hasImage: String?,
        doubtUploadStatus: String?,
        textDoubt: String?,
        textDoubtLength: Int?,
        doubtSubmittedTo: String?,
        isFollowUpQuestion: Boolean?,
        questionNumberCurrentThread: Int?,
        doubtSubmitFlow: String?,
        goalName: String?,
        goalUid: String?,
        noteType: String?,
        notesTitle: String?,
        notesTopic: String?,
        notesUid: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int?
    ) {
        // Every key put below matches doubtSubmitted's, in the same order. A change to that
        // method's property list usually needs the same change here.
        analyticsManager.send(
            "Ask a Doubt - Continue Convesation Clicked",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("doubt_type", doubtType.sanitized())
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("has_image", hasImage.sanitized())
                put("doubt_upload_status", doubtUploadStatus.sanitized())
                put("text_doubt", textDoubt.sanitized())
                put("text_doubt_length", textDoubtLength.sanitized())
                put("is_follow_up_question", isFollowUpQuestion.sanitized())
                put(
                    "question_number_current_thread",
                    questionNumberCurrentThread.sanitized()
                )
                put("doubt_submit_flow", doubtSubmitFlow.sanitized())
                put("doubt_submitted_to", doubtSubmittedTo.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                put("note_type", noteType.sanitized())
                put("notes_title", notesTitle.sanitized())
                put("notes_topic", notesTopic.sanitized())
                put("notes_uid", notesUid.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Sends "Ask AI Mentor - Limit Reached" with the quota block plus duration_limit and
     * limit_type. It is the only quota-block event here with no source key, neither
     * ai_mentor_source nor source. Its own properties therefore cannot show which entry point it
     * came from.
     */
    fun limitReached(
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        durationLimit: String?,
        limitType: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int?
    ) {
        analyticsManager.send(
            "Ask AI Mentor - Limit Reached",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                // durationLimit is a String?, not a number, so the caller supplies any unit or
                // format. limit_type likewise comes from the caller as text.
                put("duration_limit", durationLimit.sanitized())
                put("limit_type", limitType.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Sends "Ask AI Mentor - Clicked Summarize Class" with the quota block, lesson details and
     * goal. All four lesson flags, including isObsClass, are String? here, whereas
     * aiMentorClassSummaryGenerated takes isObsClass as Boolean?. Otherwise its key set matches
     * that generated-summary event.
     */
    fun clickedSummarizeClass(
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        lessonUid: String?,
        isPlus: String?,
        isSpecial: String?,
        lessonTitle: String?,
        isOffline: String?,
        isObsClass: String?,
        goalName: String?,
        goalUid: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int?
    ) {
        analyticsManager.send(
            "Ask AI Mentor - Clicked Summarize Class",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                // The lesson flags are stored as the caller's strings after sanitizing. Nothing
                // converts them to Boolean here, so a value such as "true" stays text.
                put("lesson_uid", lessonUid.sanitized())
                put("is_plus", isPlus.sanitized())
                put("is_special", isSpecial.sanitized())
                put("lesson_title", lessonTitle.sanitized())
                put("is_offline", isOffline.sanitized())
                put("is_obs_class", isObsClass.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Sends "Ask AI Mentor - Generated Test Analysis" with the quota block, the test and test
     * series uid and name, and the goal. It has no lesson or notes fields. test_uid, test_name,
     * test_series_uid and test_series_name are put only by this method.
     */
    fun generatedTestAnalysis(
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        testUid: String?,
        testName: String?,
        testSeriesUid: String?,
        testSeriesName: String?,
        goalName: String?,
        goalUid: String?,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int?
    ) {
        analyticsManager.send(
            "Ask AI Mentor - Generated Test Analysis",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                put("test_uid", testUid.sanitized())
                put("test_name", testName.sanitized())
                put("test_series_uid", testSeriesUid.sanitized())
                put("test_series_name", testSeriesName.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }

    /**
     * Sends "Ask AI Mentor - Requested Class Summary" with the same parameters and keys as
     * aiMentorStarted, including the educator and notes fields. Its lesson flags are Boolean?,
     * unlike the generated-summary and summarize-class events. Optional context defaults to null
     * and is still put; only the request count is left out when null.
     */
    fun aiMentorClassSummaryRequested(
        aiMentorSource: String?,
        unaProSubscriptionPlan: String?,
        daysLeftInUnaProSubscriptionPlan: Int?,
        dailyTalktimeAvailable: Int?,
        dailyMessagesAvailable: Int?,
        monthlyTalktimeAvailable: Int?,
        monthlyMessagesAvailable: Int?,
        targetGoal: String?,
        selectedLanguage: String?,
        lessonUid: String? = null,
        isPlus: Boolean? = null,
        isSpecial: Boolean? = null,
        lessonTitle: String? = null,
        isOffline: Boolean? = null,
        isObsClass: Boolean? = null,
        educatorId: String? = null,
        educatorUsername: String? = null,
        educatorName: String? = null,
        goalName: String? = null,
        goalUid: String? = null,
        noteType: String? = null,
        notesTitle: String? = null,
        notesTopic: String? = null,
        notesUid: String? = null,
        dailyClassSummaryAvailable: Int?,
        monthlyClassSummaryAvailable: Int?,
        monthlyClassSummaryRequestAvailable: Int? = null
    ) {
        analyticsManager.send(
            "Ask AI Mentor - Requested Class Summary",
            AnalyticsData().with(hashMapOf<String, Any?>().apply {
                put("ai_mentor_source", aiMentorSource.sanitized())
                put("una_pro_subscription_plan", unaProSubscriptionPlan.sanitized())
                put(
                    "days_left_in_una_pro_subscription_plan",
                    daysLeftInUnaProSubscriptionPlan.sanitized()
                )
                put("daily_talktime_available", dailyTalktimeAvailable.sanitized())
                put("daily_messages_available", dailyMessagesAvailable.sanitized())
                put("monthly_talktime_available", monthlyTalktimeAvailable.sanitized())
                put("monthly_messages_available", monthlyMessagesAvailable.sanitized())
                put("target_goal", targetGoal.sanitized())
                put("selected_language", selectedLanguage.sanitized())
                // The lesson, educator and notes keys are all present even when the request comes
                // from outside a lesson, because each defaulted null is still put.
                put("lesson_uid", lessonUid.sanitized())
                put("is_plus", isPlus.sanitized())
                put("is_special", isSpecial.sanitized())
                put("lesson_title", lessonTitle.sanitized())
                put("is_offline", isOffline.sanitized())
                put("is_obs_class", isObsClass.sanitized())
                put("educator_id", educatorId.sanitized())
                put("educator_username", educatorUsername.sanitized())
                put("educator_name", educatorName.sanitized())
                put("goal_name", goalName.sanitized())
                put("goal_uid", goalUid.sanitized())
                put("note_type", noteType.sanitized())
                put("notes_title", notesTitle.sanitized())
                put("notes_topic", notesTopic.sanitized())
                put("notes_uid", notesUid.sanitized())
                put("daily_class_summary_available", dailyClassSummaryAvailable.sanitized())
                put(
                    "monthly_class_summary_available",
                    monthlyClassSummaryAvailable.sanitized()
                )
                // Worked case: a caller with no requests left passes 0, which is non-null, so the
                // key is sent holding sanitized(0). Only a null count drops the key.
                if (monthlyClassSummaryRequestAvailable != null) {
                    put(
                        "monthly_class_summary_request_available",
                        monthlyClassSummaryRequestAvailable.sanitized()
                    )
                }
            })
        )
    }
}
