/*
 * Provides one shared function instance that accepts an ExoPlayer, for use wherever a player
 * callback is required.
 */
package com.quadator.presubscription.ui.composables

import com.google.android.exoplayer2.ExoPlayer

internal object PaidTrialWelcomeScreenLambda : Function1<@ParameterName(name = "it") ExoPlayer, Unit>{
    // Default player callback; does nothing
    override fun invoke(it: ExoPlayer) {
    }
}
