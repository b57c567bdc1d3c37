/*
 * Describes a settings row by an integer type, a title and an optional icon.
 */
package com.quadator.settings.api.data

interface SettingsItemInterface {
    val type: Int
    val title: Int
    val icon: Int?
}
