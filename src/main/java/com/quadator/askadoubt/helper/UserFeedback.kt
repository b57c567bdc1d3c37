/*
 * Positive or negative feedback; each type string equals its constant name.
 */
package com.quadator.askadoubt.helper

enum class UserFeedback(val type: String) {
    POSITIVE("POSITIVE"),
    NEGATIVE("NEGATIVE");
}
