/*
 * Builds a playlist detail screen with an asynchronous Epoxy controller: a header with educator
 * and follow controls, a divider, an optional lesson-count card, then one row per lesson numbered
 * from 1. Nothing is built until the header data is set. Assigning the header, the lesson list or
 * the levels map requests a rebuild. The callbacks and follow status are read only at the next
 * build, so changing them alone does not refresh the list.
 */
package com.quadator.presubscription

import android.content.Context
import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.batchescommon.epoxy.model.DividerModel_
import com.quadator.consumption.entitiesModule.educatorModel.LevelData
import com.quadator.presubscription.data.playlist.Author
import com.quadator.presubscription.data.playlist.PlayListHeaderData
import com.quadator.presubscription.data.playlist.PlayListLesson
import com.quadator.presubscription.helper.FollowEducatorStatus
import com.quadator.presubscription.model.ItemLessonPlaylistModel_
import com.quadator.presubscription.model.PlayListDetailsHeaderModel_
import com.quadator.presubscription.model.PreSubCardHeaderModel_

class PlayListController(
    private val context: Context,
) : AsyncEpoxyController() {
    var onEducatorClick: (() -> Unit)? = null

    var onFollowClick: ((Author) -> Unit)? = null

    var followEducatorStatus: FollowEducatorStatus? = null

    var onPlayListItemClick: ((String) -> Unit)? = null
    var playListHeaderDetails: PlayListHeaderData? = null
        set(value) {
            field = value
            requestModelBuild()
        }

    var playListLessonItems: List<PlayListLesson> = listOf()
        set(value) {
            field = value
            requestModelBuild()
        }

    var levelsMap: Map<Int, LevelData>? = null
        set(value) {
            field = value
            requestModelBuild()
        }
    override fun buildModels() {

        playListHeaderDetails?.let {
            PlayListDetailsHeaderModel_()
                .id("playlist_detail_header")
                .playListHeaderDetails(it)
                .levelsMap(levelsMap)
                .followEducatorStatus(followEducatorStatus)
                .onFollowClick(onFollowClick)
                .onEducatorClick(onEducatorClick)
                .addTo(this)
            addDivider("playlist_header_divider")
            // A null lessonsCount skips the count card, but the lesson rows below are still
            // listed.
            it.lessonsCount?.let { lessonCount ->
                val cardTitle = if (lessonCount > 0) {
                    if (lessonCount == 1) {
                        context.getString(
                            R.string.a_lesson,
                            lessonCount.toString()
                        )
                    } else {
                        context.getString(R.string.a_lessons, lessonCount.toString())
                    }
                } else ""

                if (lessonCount > 0) {
                    PreSubCardHeaderModel_()
                        .id("lessons_count_header")
                        .title(cardTitle)
                        .addTo(this)
                }
            }
            // Rows are listed whether or not lessonsCount matches the list size. Ids use the
            // zero-based index, while the displayed position starts at 1.
            playListLessonItems.forEachIndexed { index, playListLesson ->

                ItemLessonPlaylistModel_()
                    .id("programme_$index")
                    .programmeDetails(playListLesson)
                    .position(index + 1)
                    .onPlayListItemClick(onPlayListItemClick)
                    .addTo(this)
            }
        }
    }

    private fun addDivider(id: String) {
        DividerModel_()
            .id("divider$id")
            .addTo(this)
    }
}
