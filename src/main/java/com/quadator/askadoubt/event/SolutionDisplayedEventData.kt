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
    override fun invoke(it: MutableMap<String, Any>) {
        it["doubt_id"] = doubtUid.sanitized()
        it["doubt_type"] = doubtType.sanitized()
        it["text_solution"] = textSolution.sanitized()
        it["solution_uid"] = solutionUid.sanitized()
        it["text_doubt"] = textDoubt.sanitized()
        it["text_doubt_length"] = textDoubtLength.sanitized()
        it["is_follow_up_question"] = isFollowupQuestion.sanitized()
        it["question_number_current_thread"] = questionNo.sanitized()
        it["ai_doubt_number_of_day"] = aiDoubtNumberOfDay.sanitized()
        it["solution_type"] = solutionType.sanitized()
    }
}
