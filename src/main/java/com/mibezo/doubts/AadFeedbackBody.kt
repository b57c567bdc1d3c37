package com.mibezo.doubts

import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter. Every field defaults to null, so keys missing from the JSON stay
 * null.
 */
@JsonClass(generateAdapter = true)
data class AadFeedbackBody(
    /**
     * List of choice uid [String] or null
     */
    val choice_uids: List<String>? = null,

    /**
     * String Doubt uid or null
     */
    val doubt_uid: String? = null,

    /**
     * String Goal uid or null
     */
    val goal_uid: String? = null,

    /**
     * String, Solution uid or null
     */
    val solution_uid: String? = null,

    /**
     * String, Feedback text or null
     */
    val text: String? = null
)
