/*
 * Pairs a parsed AnyFeed with its raw JsonElement and its sectionPosition and cardPosition values,
 * with no JSON key mapping.
 */
package com.quadator.icons.network.model

import com.google.gson.JsonElement

/**
 * Every argument has a default, so AnyFeedMain() builds an empty instance whose isLiveTimerAdded
 * is false.
 */
data class AnyFeedMain(
    val anyFeed: AnyFeed? = null,
    private val sectionPosition: Int? = null,
    private val cardPosition: Int? = null,
    private val jsonElement: JsonElement? = null,
    private var isLiveTimerAdded: Boolean = false
)
