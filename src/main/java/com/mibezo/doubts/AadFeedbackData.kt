package com.mibezo.doubts

import java.util.ArrayList

/**
 * A plain class, so equals and hashCode are identity-based. Every field defaults to null.
 */
class AadFeedbackData(
    /**
     * List of [Option] or null
     */
    val feedbackOptions: ArrayList<Option>? = null,

    /**
     * String solution uid or null
     */
    val solution_uid: String? = null,

    /**
     * String Doubt UID or null
     */
    val doubt_uid: String? = null,

    /**
     * String goal uid or null
     */
    val goal_uid: String? = null,

    /**
     * String extra feedback text or null
     */
    val extraText: String? = null
) : com.mibezo.doubts.FeedbackData()
