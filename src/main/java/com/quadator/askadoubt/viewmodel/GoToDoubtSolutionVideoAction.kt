/*
 * Runs the optional player callback when invoked as a suspending function; a null callback does
 * nothing.
 */
package com.quadator.askadoubt.viewmodel

import kotlinx.coroutines.CoroutineScope

internal class GoToDoubtSolutionVideoAction(
    private val playerInitialised: (() -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        playerInitialised?.invoke()
    }
}
