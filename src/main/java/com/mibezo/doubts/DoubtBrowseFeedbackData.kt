/*
 * Feedback payload of chosen options, object identifiers, a choice id and free text, all optional.
 */
package com.mibezo.doubts

import java.util.ArrayList

class DoubtBrowseFeedbackData(
    val feedbackOptions: ArrayList<Option>? = null,
    val objectUid: String? = null,
    val object_id: String? = null,
    val choiceId: Int? = null,
    val extraText: String? = null
): FeedbackData()
