/*
 * Doubt-browse feedback request body whose fields all default to null, with a Moshi-generated
 * adapter.
 */
package com.mibezo.doubts

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DoubtBrowseFeedbackBody(
    val choice_id: Int? = null,
    val object_id: String? = null,
    val options: List<DoubtBrowseFeedbackBodyOption>? = null,
    val others: String? = null
)
