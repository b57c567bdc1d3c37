package com.quadator.consumption.basestylemodule.applicationHelpers

/**
 * After attaching a ThemeProvider to a view, you can check if the theme has changed
 * using the `hasThemeChanged` property.
 *
 * Example:
 * val view = inflater.inflate(R.layout.example_view, container, false)
 * val themeProvider = view as ThemeProvider
 * val hasThemeChanged = themeProvider.hasThemeChanged
 * if (hasThemeChanged) {
 *   // The theme has changed
 *   // Perform actions based on the theme change
 * }
 */
interface ThemeProvider {
    /**
     * Checks if the theme has changed.
     *
     * @return `true` if the theme has changed, `false` otherwise.
     */
    val hasThemeChanged: Boolean
}
