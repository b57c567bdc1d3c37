/*
 * Two card kinds, each holding a private lowercase string tag.
 */
package com.quadator.planner.ui.epoxy.model

enum class RenewalCardType(private val type: String) {
    EXTENSION("extension"),
    REMINDER("reminder")
}
