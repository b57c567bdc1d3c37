/*
 * Models a paged practice solution payload whose optional data holds an accuracy summary and the
 * question list. Each type is Parcelable so it can be written to a Parcel. Accuracy turns its
 * nullable counts into values that default to zero and derives a truncated whole-number
 * percentage. It then picks a localized feedback string by checking the all-unattempted,
 * all-incorrect and all-correct cases in that order. If none of them matches, it compares the
 * percentage against a threshold of 70.
 */
package com.quadator.practice.data.models.response

import android.content.Context
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.practice.R
import com.quadator.practice.api.data.response.PracticeSessionResponse
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PracticeSolutionResponse(
    @Json(name = "count")
    val count: Int?,
    @Json(name = "next")
    val next: String?,
    @Json(name = "previous")
    val previous: String?,
    @Json(name = "data")
    val data: Data? = null,
) : Parcelable {
    @Parcelize
    data class Data(
        @Json(name = "accuracy")
        val accuracy: Accuracy? = null,
        @Json(name = "questions")
        val questions: List<PracticeSessionResponse.QuestionAndAnswer>? = null
    ) : Parcelable

    @JsonClass(generateAdapter = true)
    @Parcelize
    data class Accuracy(
        @Json(name = "correct")
        val correct: Int? = null,
        @Json(name = "incorrect")
        val incorrect: Int? = null,
        @Json(name = "message")
        val message: String? = null,
        @Json(name = "title")
        val title: String? = null,
        @Json(name = "total_number_question")
        val totalNumberQuestion: Int? = null,
        @Json(name = "unattempted")
        val unattempted: Int? = null
    ) : Parcelable {
        /**
         * Counts only answered questions, with a null correct or incorrect count added as zero.
         */
        val attempted: Int
            get() = (correct ?: 0) + (incorrect ?: 0)

        val unAttempted: Int
            get() = unattempted ?: 0

        val totalQuestions: Int
            get() = totalNumberQuestion ?: 0

        val correctQuestions: Int
            get() = correct ?: 0

        val incorrectQuestions: Int
            get() = incorrect ?: 0

        /**
         * Divides 100 by the total, multiplies by the correct count and truncates; for example, 7
         * correct of 9 gives 11.11 × 7 = 77.77, returned as 77.
         */
        val correctAccuracy: Int
            get() = (100F / totalQuestions * correctQuestions).toInt()

        fun getAccuracyMessage(context: Context): String {
            // These compare against the nullable total, so when totalNumberQuestion is null none
            // of the three flags can be true and the result falls to the threshold check.
            val allUnAttempted = unAttempted == totalNumberQuestion
            val allIncorrect = incorrectQuestions == totalNumberQuestion
            val allCorrect = correctQuestions == totalNumberQuestion
            // The first matching branch wins. With a total of 0 and every count null, unAttempted
            // 0 equals 0, so the all-unattempted message is returned before the all-correct check,
            // which would also match.
            return when {
                allUnAttempted -> {
                    context.getString(R.string.practice_feature_all_un_attempted_message)
                }
                allIncorrect -> {
                    context.getString(R.string.practice_feature_all_incorrect_message)
                }
                allCorrect -> {
                    context.getString(R.string.practice_feature_all_correct_message)
                }
                correctAccuracy < ACCURACY_THRESHOLD -> {
                    context.getString(R.string.practice_feature_low_accuracy_message)
                }
                else -> {
                    context.getString(R.string.practice_feature_high_accuracy_message)
                }
            }
        }

        companion object {
            /**
             * Percentage at or above which the high accuracy message is shown: 69 gives the low
             * message, 70 the high one.
             */
            private const val ACCURACY_THRESHOLD = 70
        }
    }
}
