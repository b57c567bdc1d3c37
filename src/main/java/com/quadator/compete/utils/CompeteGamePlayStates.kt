/*
 * Names the stages a compete game passes through, from start to finish.
 */
package com.quadator.compete.utils

enum class CompeteGamePlayStates {
    GAME_STARTED,
    QUESTION_FETCHED_STATE,
    NEXT_QUESTION_UPDATED_STATE,
    WAITING_QUESTION_UPDATE,
    GAME_RECOVERY_IN_PROGRESS,
    GAME_RESUMED,
    GAME_FINISHED
}
