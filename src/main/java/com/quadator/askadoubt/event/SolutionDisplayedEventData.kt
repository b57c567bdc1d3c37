/*
 * Writes the solution-displayed event's properties into a map the caller owns and passes in, so
 * any value already stored under one of these keys is replaced. Nothing is returned, and the
 * caller sends or merges the map after this call.
 */
package com.quadator.askadoubt.event

import com.quadator.consumption.analyticsmodule.sanitized

/**
 * Copies each argument into the map under a fixed key. Nothing here reads view model state, and
 * isFollowupQuestion is non-null.
 */
internal class SolutionDisplayedEventData(
    private val doubtUid: String?,
    private val doubtType: String?,
    private val textSolution: String?,
    private val solutionUid: String?,
    private val textDoubt: String?,
    private val textDoubtLength: Int?,
    private val isFollowupQuestion: Boolean,
    private val questionNo: Int?,
    private val aiDoubtNumberOfDay: Int?,
    private val solutionType: String?
) : (MutableMap<String, Any>) -> Unit {
    /**
     * All ten keys are assigned on every call, with no branches. Each nullable argument reaches
     * the map only as the non-null value that sanitized() gives for it, because the map's value
     * type is Any.
     */
    override fun invoke(commonData: MutableMap<String, Any>) {
        commonData["doubt_id"] = doubtUid.sanitized()
        commonData["doubt_type"] = doubtType.sanitized()
        commonData["text_solution"] = textSolution.sanitized()
        commonData["solution_uid"] = solutionUid.sanitized()
        commonData["text_doubt"] = textDoubt.sanitized()
        commonData["text_doubt_length"] = textDoubtLength.sanitized()
        commonData["is_follow_up_question"] = isFollowupQuestion.sanitized()
        commonData["question_number_current_thread"] = questionNo.sanitized()
        commonData["ai_doubt_number_of_day"] = aiDoubtNumberOfDay.sanitized()
        commonData["solution_type"] = solutionType.sanitized()
    }
}
