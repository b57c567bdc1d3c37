/*
 * Pairs a duration unit with its capitalized string; only MINUTES exists.
 */
package com.quadator.livementorship.api.data.remote.response

enum class DurationUnit(val unit: String) {
    MINUTES("Minutes")
}
