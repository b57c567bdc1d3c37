/*
 * Two renewal card kinds, each paired with a private lowercase string key.
 */
package com.quadator.unacademyhome.profile.epoxy.models

enum class RenewalCardType(private val type: String) {
    EXTENSION("extension"),
    REMINDER("reminder")
}
