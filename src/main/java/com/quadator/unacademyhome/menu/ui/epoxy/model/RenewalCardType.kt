/*
 * Names the two renewal card kinds, each tagged with a lowercase string.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model

enum class RenewalCardType (private val type:String) {
    EXTENSION("extension"),
    REMINDER("reminder")
}
