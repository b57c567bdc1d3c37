package com.quadator.compete.utils

import androidx.annotation.RawRes
import androidx.annotation.StringRes
import com.quadator.compete.R
import com.quadator.compete.utils.compete_sounds.CompeteSound

/**
 * The celebration shown after a correct answer. message takes the value set on the constant
 * (seconds taken, answers in a row or number of questions); msgText is the event text.
 */
enum class CompeteCelebrationMessageType(@StringRes val message: Int, var msgText: String?) {
    ANSWERED_WITHIN_Y_SECONDS(R.string.compete_celebration_answered_within_seconds, null),
    DIFFICULT_QUESTION_ANSWERED(R.string.compete_celebration_difficult_question, "Difficult question answered"),
    X_CORRECT_ANSWERED_IN_A_ROW(R.string.compete_celebration_correct_in_a_row, "Correct answers in a row"),
    ALL_ANSWERED_CORRECT(R.string.compete_celebration_all_correct, "All answers correct");

    /**
     * Every celebration follows a correct answer, so it plays the correct-answer glow and sound.
     */
    @RawRes
    val msgAnimation: Int = R.raw.lottie_compete_correct_glow
    val msgSound: CompeteSound? = CompeteSound.CORRECT_ANSWER

    var timeTakenToAnswer: Long? = null
    var correctAnswerInARowLimit: Int? = null
    var totalNoOfQuestions: Int? = null
    var eventMsgText: String? = null
}
