/*
 * Closed set of screen-wide states covering the glow colour resource, sound start or stop, and
 * screen closing.
 */
package com.quadator.compete.ui.states.global

import com.quadator.compete.utils.compete_sounds.CompeteSound

sealed class CompeteGlobalState {
    data class SetBackgroundGlow(val colorRes: Int) : CompeteGlobalState()
    data class StartSound(val competeSound: CompeteSound, val isLooped: Boolean = false): CompeteGlobalState()
    object StopSound : CompeteGlobalState()
    /**
     * msg defaults to null, so a close can carry no message.
     */
    data class CloseScreen(val msg: String? = null) : CompeteGlobalState()
}
