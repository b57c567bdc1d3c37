/*
 * Ties each UI sound constant to a raw audio resource id held in soundType.
 */
package com.quadator.designsystem.platform.uisounds

import com.quadator.designsystem.platform.R

enum class UnSound(val soundType: Int) {
    SUCCESS(R.raw.ui_sound_success),
    ERROR(R.raw.ui_sound_error),
    REWARD(R.raw.ui_sound_reward),
    CONNECTING(R.raw.ui_sound_connecting)
}
