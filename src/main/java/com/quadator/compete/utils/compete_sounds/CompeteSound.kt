/*
 * Ties each compete game event to a raw audio resource id, so a caller can pick a sound by event
 * rather than by resource.
 */
package com.quadator.compete.utils.compete_sounds

import androidx.annotation.RawRes
import com.quadator.compete.R

enum class CompeteSound(@RawRes val soundType: Int) {
    SPLASH(R.raw.compete_sound_splash),
    FINDING_MATCH(R.raw.compete_sound_finding_a_match),
    MATCH_NOT_FOUND(R.raw.compete_sound_match_not_found),
    COUNTDOWN_TEXT(R.raw.compete_sound_countdown_text),
    GAME_START(R.raw.compete_sound_game_start),
    ANSWER_SELECTION(R.raw.compete_sound_answer_selection),
    CORRECT_ANSWER(R.raw.compete_sound_correct_answer),
    INCORRECT_ANSWER(R.raw.compete_sound_incorrect_answer),
    SKIPPED_ANSWER(R.raw.compete_sound_skipped_answer),
    GAME_WON(R.raw.compete_sound_game_won),
    GAME_LOSE(R.raw.compete_sound_game_lost),
    GAME_DISMISSED(R.raw.compete_sound_game_dismiss),
    GETTING_BADGE(R.raw.compete_sound_getting_badge),
}
