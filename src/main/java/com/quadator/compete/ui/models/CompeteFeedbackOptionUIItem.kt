/*
 * Wraps a feedback option as a UI item whose equals, hashCode and toString all cover the same four
 * fields, including the private checked flag, which starts false.
 */
package com.quadator.compete.ui.models

import com.quadator.compete.data.models.response.CompeteFeedbackOption

class CompeteFeedbackOptionUIItem(
    val id: String,
    val title: String?,
    val rank: Int?,
    private var isChecked: Boolean
) {
    companion object {
        fun from(option: CompeteFeedbackOption?): CompeteFeedbackOptionUIItem {
            return CompeteFeedbackOptionUIItem(
                option?.id.toString(),
                option?.name,
                option?.rank,
                false
            )
        }

        const val IS_OPTION_SELECTED = 1
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CompeteFeedbackOptionUIItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        if (rank != other.rank) return false
        if (isChecked != other.isChecked) return false

        return true
    }

    /**
     * Mixes the fields in the order equals compares them, counting a null title or rank as 0, so
     * items that are equal hash equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (rank?.hashCode() ?: 0)
        result = 31 * result + isChecked.hashCode()
        return result
    }

    override fun toString(): String {
        return "CompeteFeedbackOptionUIItem(id=$id, title=$title, rank=$rank, isChecked=$isChecked)"
    }
}
