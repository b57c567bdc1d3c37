/*
 * Declares one read-only flag, hasThemeChanged, for implementers to supply.
 */
package com.quadator.unacademyhome.presubscription.dagger

interface ThemeProvider {
    val hasThemeChanged : Boolean
}
