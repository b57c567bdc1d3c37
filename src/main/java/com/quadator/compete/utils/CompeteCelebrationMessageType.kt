package com.quadator.compete.utils

import androidx.annotation.StringRes
import com.quadator.compete.R

/**
 * The celebration shown after a correct answer. message takes the value set on the constant
 * (seconds taken, answers in a row or number of questions); msgText is the event text.
 */
enum class CompeteCelebrationMessageType(@StringRes val message: Int, val msgText: String?) {
    ANSWERED_WITHIN_Y_SECONDS(R.string.compete_celebration_answered_within_seconds, null),
    DIFFICULT_QUESTION_ANSWERED(R.string.compete_celebration_difficult_question, "Difficult question answered"),
    X_CORRECT_ANSWERED_IN_A_ROW(R.string.compete_celebration_correct_in_a_row, "Correct answers in a row"),
    ALL_ANSWERED_CORRECT(R.string.compete_celebration_all_correct, "All answers correct");

    var timeTakenToAnswer: Long? = null
    var correctAnswerInARowLimit: Int? = null
    var totalNoOfQuestions: Int? = null
}
