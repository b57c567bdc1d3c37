/*
 * Immutable list-item model for a question, built from a React Native ReadableMap where each field
 * is read only if its key exists and otherwise falls back to a default.
 */
package com.mibezo.doubts

import com.facebook.react.bridge.ReadableMap

data class Question(
    val title: String? = "",
    val languageCode: Int? = 0,
    val duration: String? = "",
    val isWatched: Boolean? = false,
    val lessonUid: String? = null
) {
    /**
     * A null map yields every fallback. Here lessonUid falls back to "", whereas the primary
     * constructor defaults it to null.
     */
    constructor(map: ReadableMap?) : this (
        title = if (map?.hasKey("title") == true) map.getString("title") else "",
        languageCode = if (map?.hasKey("languageCode") == true) map.getInt("languageCode") else 0,
        duration = if (map?.hasKey("duration") == true) map.getString("duration") else "",
        isWatched = if (map?.hasKey("isWatched") == true) map.getBoolean("isWatched") else false,
        lessonUid = if (map?.hasKey("lessonUid") == true) map.getString("lessonUid") else "",
    )
}
