/*
 * Two renewal card kinds, each paired with a private lowercase label.
 */
package com.quadator.unacademyhome.planner.ui.models

enum class RenewalCardType(private val type: String){
    EXTENSION("extension"),
    REMINDER("reminder")
}
