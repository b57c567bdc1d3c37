/*
 * Classifies a playlist lesson by its start and end times and sets up its row's play icon and
 * progress bar to match. setLessonProgress first computes a watched percentage, then asks
 * getClassTypeFromTime for the status and switches on it. Only the MISSED state can show the
 * progress bar, tinted with a colour derived from the first topic group's name. TODAY starts the
 * icon animation, COMPLETED and MISSED stop it, and UPCOMING hides the icon.
 */
package com.quadator.presubscription.helper

import androidx.core.content.ContextCompat

import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnPlayIconData
import com.quadator.designsystem.platform.widget.UnPlayIconSize
import com.quadator.presubscription.data.playlist.PlayListLesson
import com.quadator.presubscription.databinding.ItemLessonPlaylistBinding

object PlaylistHelper {

    fun getClassTypeFromTime(startTime: String?, endTime: String?): PlayListStatus {
        // A missing or blank start or end time is treated as COMPLETED, not UPCOMING.
        if (startTime.isNullOrBlank() || endTime.isNullOrBlank())
            return PlayListStatus.COMPLETED

        // Order matters: the end time is checked first, so a lesson whose start and end have both
        // passed is MISSED, and TODAY means the start has passed while the end has not.
        return when {
            DateHelper.checkPastTime(endTime) -> PlayListStatus.MISSED
            DateHelper.checkPastTime(startTime) -> PlayListStatus.TODAY
            else -> PlayListStatus.UPCOMING
        }
    }

    fun setLessonProgress(binding: ItemLessonPlaylistBinding, programme: PlayListLesson) {
        var progress = 0
        // Duration is multiplied by 60 before comparing with the watch progress; e.g. duration 50
        // gives 3000, and a seek of 1500 gives 50 percent.
        val totalClassWatchTime = programme.nextSession?.properties?.duration?.times(60)
        val seekTime = programme.learnerWatchProgress
        // The zero check keeps the division below from dividing by zero when the duration is 0.
        if (totalClassWatchTime != null && seekTime != null && totalClassWatchTime != 0) {
            // The percentage is truncated toward zero and not clamped, so a seek beyond the total
            // gives more than 100.
            progress = ((seekTime / totalClassWatchTime.toDouble()) * 100).toInt()
        }
        when (getClassTypeFromTime(programme.startsAt, programme.endsAt)) {
            PlayListStatus.UPCOMING -> {
                binding.play.hide()
                binding.progress.hide()
            }
            PlayListStatus.COMPLETED -> {
                binding.play.show()
                binding.play.stopAnimation()
                binding.play.setData(UnPlayIconData.Completed(size = UnPlayIconSize.SMALL))
                binding.progress.hide()
            }
            PlayListStatus.TODAY -> {
                binding.play.show()
                binding.play.setData(UnPlayIconData.Live(size = UnPlayIconSize.SMALL))
                binding.play.startAnimation()
                binding.progress.hide()
            }
            PlayListStatus.MISSED -> {
                // A missing topic group falls back to an empty name so getColorForText always gets
                // a string.
                val topicName = programme.topicGroups?.firstOrNull()?.name ?: ""
                val color = topicName.getColorForText()
                binding.play.show()
                binding.play.stopAnimation()
                binding.play.setData(
                    UnPlayIconData.Missed(
                        background = ColorSource.ColorResource(color),
                        size = UnPlayIconSize.SMALL
                    )
                )

                binding.progress.apply {
                    // Zero progress hides the bar even for a missed lesson.
                    if (progress != 0) show() else hide()
                    this.progress = progress
                    this.setIndicatorColor(ContextCompat.getColor(context, color))
                }
            }
        }
    }
}
