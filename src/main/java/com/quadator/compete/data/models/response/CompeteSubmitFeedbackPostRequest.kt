/*
 * Describes the feedback request body sent with Moshi, whose keys object_id, choice_id, options
 * and others come from the @Json names. The companion's from builds it from UI feedback items.
 */
package com.quadator.compete.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.quadator.compete.ui.models.CompeteFeedbackOptionUIItem

@JsonClass(generateAdapter = true)
data class CompeteSubmitFeedbackPostRequest(
        @Json(name = "object_id")
        val objectUid: String? = null,
        @Json(name = "choice_id")
        val choiceId: Int?,
        @Json(name = "options")
        val options: List<CompeteFeedbackOption>?,
        @Json(name = "others")
        val others: String?
) {
    companion object {
        /**
         * goalUid becomes objectUid, written as object_id.
         */
        fun from(
                goalUid: String,
                choiceId: Int?,
                options: List<CompeteFeedbackOptionUIItem>?,
                others: String?
        ): CompeteSubmitFeedbackPostRequest {
            return CompeteSubmitFeedbackPostRequest(
                goalUid,
                choiceId,
                run {
                    // A null options argument yields an empty list, never null; the index from
                    // forEachIndexed is unused.
                    arrayListOf<CompeteFeedbackOption>().apply {
                        options?.forEachIndexed { _, item ->
                            add(
                                    CompeteFeedbackOption(
                                            id = item.id.toIntOrNull(),
                                            name = item.title,
                                            rank = item.rank,
                                            value = 1
                                    )
                            )
                        }
                    }
                },
                others
            )
        }
    }
}
