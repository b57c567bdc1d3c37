/*
 * Turns a PracticeFeatureEventData into an analytics event and sends it through the injected
 * IAnalyticsManager. sendEvent does nothing for null data. Otherwise it passes the sanitized event
 * name together with the map that getAnalyticsData builds. That map contains only the fields that
 * are non-null, each under its own snake_case key, so unset fields are left out of the event
 * rather than sent as empty values.
 */
package com.quadator.practice.analytics

import com.quadator.consumption.analyticsmodule.AnalyticsData
import com.quadator.consumption.analyticsmodule.IAnalyticsManager
import com.quadator.consumption.analyticsmodule.sanitized
import javax.inject.Inject

/**
 * javax.inject constructor injection supplies the analytics manager, so no other setup call is
 * needed before sendEvent.
 */
class PracticeFeatureEvents @Inject constructor(private val analyticsManager: IAnalyticsManager) {

    fun sendEvent(data: PracticeFeatureEventData?) {
        if (data != null) {
            analyticsManager.send(data.eventName.sanitized(), getAnalyticsData(data))
        }
    }

    /**
     * The lambda passed to with collects the attributes and ends by returning the map. The data
     * object is only read here, never changed.
     */
    fun getAnalyticsData(data: PracticeFeatureEventData): AnalyticsData {
        return AnalyticsData()
            .with {
                val attributes = hashMapOf<String, Any>()
                // The explicit casts inside each let are needed because Kotlin cannot smart-cast
                // mutable var properties of another object after a null check.
                data.apply {
                    // Keys do not always follow field names. goalId goes to goal_uid,
                    // practiceQuizId to quiz_id and noOfQuestions to practice_questions, so match
                    // on the key strings when tracing an event.
                    goalId?.let { attributes["goal_uid"] = goalId as String }
                    goalName?.let { attributes["goal_name"] = goalName as String }
                    lastPrimarySourceSection?.let { attributes["last_primary_source_section"] = lastPrimarySourceSection as String }
                    language?.let { attributes["language"] = language as Int }
                    practiceType?.let { attributes["practice_type"] = practiceType as String }
                    sessionType?.let { attributes["session_type"] = sessionType as String }
                    noOfQuestions?.let { attributes["practice_questions"] = noOfQuestions as Int }
                    topicUID?.let { attributes["topic_uid"] = topicUID as String }
                    practiceQuizId?.let { attributes["quiz_id"] = practiceQuizId as String }
                    bottomSheetType?.let { attributes["bottom_sheet"] = bottomSheetType as String }
                    summaryType?.let { attributes["summary_type"] = summaryType as String }
                    isFirstTime?.let { attributes["is_first_time"] = isFirstTime as Boolean }
                    currentScreen?.let { attributes["current_screen"] = currentScreen as String }
                    // appreciationMessage is reported under message_type, not under a key named
                    // after the message.
                    appreciationMessage?.let { attributes["message_type"] = appreciationMessage as String }
                    questionReviewReason?.let { attributes["practice_question_review_reason"] = questionReviewReason as String }
                    questionId?.let { attributes["question_uid"] = questionId as String }
                    numQuestionsViewed?.let { attributes["num_questions_viewed"] = numQuestionsViewed as Int }
                    numQuestionsCorrect?.let { attributes["num_correct_answers"] = numQuestionsCorrect as Int }
                    numQuestionsInCorrect?.let { attributes["num_incorrect_answers"] = numQuestionsInCorrect as Int }
                    numQuestionsAttempted?.let { attributes["attempted_questions"] = numQuestionsAttempted as Int }
                    topologyUid?.let { attributes["topology_id"] = topologyUid as String }
                    topologyLevel?.let { attributes["topology_level"] = topologyLevel as String }
                    topologyName?.let { attributes["topology_name"] = topologyName as String }
                    saveContentType?.let { attributes["save_content_type"] = saveContentType as String }
                    saveContentUid?.let { attributes["save_content_uid"] = saveContentUid as String }
                    saveContentTitle?.let { attributes["save_content_title"] = saveContentTitle as String }
                    isReattempt?.let { attributes["is_reattempt"] = isReattempt as Boolean }
                    isCompleted?.let { attributes["is_completed"] = isCompleted as Boolean }
                    filterType?.let { attributes["filter_type"] = filterType as String }
                    filterValue?.let { attributes["filter_value"] = filterValue as String }
                    carouselNumber?.let { attributes["carousel_number"] = carouselNumber as Int }
                    isResumed?.let { attributes["is_resumed"] = isResumed as Boolean }
                    practiceFeedback?.let { attributes["practice_review"] = practiceFeedback as String }
                    practiceFeedbackComment?.let { attributes["practice_review_comment"] = practiceFeedbackComment as String }
                    // Option keys are merged at the top level. An option named like an earlier
                    // key, such as goal_uid, replaces that value. An option named like a later
                    // key, such as subject_name, is itself overwritten by the lines below.
                    practiceFeedbackOptions?.let { attributes.putAll(practiceFeedbackOptions as HashMap<String, Int>) }
                    subjectName?.let { attributes["subject_name"] = subjectName as String }
                    // The difficulty list is stored as one list value under a single key, not
                    // spread into separate attributes.
                    difficulty?.let { attributes["difficulty_of_questions"] = difficulty as List<Int> }
                    // Precedence makes this (allottedTime as Int) / 60, which is integer division.
                    // For example, 150 gives 2 and 59 gives 0, because the remainder is dropped.
                    allottedTime?.let { attributes["alloted_time_min"] = allottedTime as Int / 60 }
                }
                attributes
            }
    }
}
