/*
 * Builds the top-level result holder by handing the streak and accuracy sections to their own from
 * factories.
 */
package com.quadator.practice.ui.models

import com.quadator.practice.data.models.response.PracticeResultResponse

data class PracticeResultDataHolder(
    val streakData: PracticeStreakDataHolder?=null,
    val accuracyData: PracticeAccuracyDataHolder?=null
):PracticeBaseDataHolder() {
    companion object {
        fun from(response: PracticeResultResponse?): PracticeResultDataHolder? {
            // A null response gives null, while a missing streak or accuracy section only nulls
            // that field and leaves the other filled.
            return response?.let {
                PracticeResultDataHolder(
                    streakData = PracticeStreakDataHolder.from(
                        it.streak
                    ),
                    
                    accuracyData = PracticeAccuracyDataHolder.from(
                        it.accuracy
                    )
                )
            }
        }
    }
}
