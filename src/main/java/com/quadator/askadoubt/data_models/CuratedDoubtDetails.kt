/*
 * Display fields for one curated doubt: solution uid, image url, title, subtitle, difficulty tag
 * and question number, plus a watched flag that defaults to false.
 */
package com.quadator.askadoubt.data_models

import com.quadator.designsystem.platform.widget.tag.TagData

data class CuratedDoubtDetails(
    val solutionUid: String? = null,
    val doubtImageUrl: String? = null,
    val title: String? = null,
    val subTitle: String? = null,
    val difficultyTagData: TagData? = null,
    val isWatched: Boolean = false,
    val questionNumber: Int? = null
)
