/*
 * Contract exposing one read-only flag telling whether the theme changed.
 */
package com.quadator.presubscription.dagger

interface ThemeProvider {
    val hasThemeChanged: Boolean

}
