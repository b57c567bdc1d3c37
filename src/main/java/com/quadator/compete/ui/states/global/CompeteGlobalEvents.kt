/*
 * Closed set of screen-wide events covering background glow colour, starting or stopping a sound,
 * retrying, and closing the screen.
 */
package com.quadator.compete.ui.states.global

import com.quadator.compete.utils.compete_sounds.CompeteSound

sealed class CompeteGlobalEvents {
    data class SetBackgroundGlow(val color: Int) : CompeteGlobalEvents()
    /**
     * isLooped is false unless the caller sets it.
     */
    data class PlaySound(val competeSound: CompeteSound, val isLooped: Boolean = false) :
            CompeteGlobalEvents()

    object StopSound : CompeteGlobalEvents()
    object Retry : CompeteGlobalEvents()
    object CloseScreen : CompeteGlobalEvents()
}
