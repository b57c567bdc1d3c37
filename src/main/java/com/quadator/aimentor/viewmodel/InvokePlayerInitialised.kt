/*
 * Calls the callback when one is given; a null callback does nothing.
 */
package com.quadator.aimentor.viewmodel

private fun invokePlayerInitialised(playerInitialised: (() -> Unit)?) {
    playerInitialised?.invoke()
}
