/*
 * Names three preference types, each exposing an integer code from 1 to 3.
 */
package com.quadator.consumption.setup.addresscapture.epoxy

enum class PreferenceType(val type: Int) {
    PHYSICAL_NOTES_BOOKS(1), PHYSICAL_NOTES_LANGUAGE(2), STREAM(3)
}
