/*
 * Binds special-class data onto the large and small card view bindings. Each bindData first
 * chooses between a plain image and a course thumbnail tinted by topic group, then fills the text
 * fields. It then switches on the status to set the play icon, reminder button, progress bar and
 * live tags. Every handled status sets each of these views explicitly, so views set by an earlier
 * bind with another status are overwritten. An unhandled status leaves them untouched. The
 * reminder tap forwards to the caller's callback, and setReminder swaps the bell drawable to match
 * the reminder state.
 */
package com.quadator.designsystem.platform.specialclass

import android.view.View

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.course.UnCourseThumbnail
import com.quadator.designsystem.platform.databinding.UnSpecialClassLargeCardBinding
import com.quadator.designsystem.platform.databinding.UnSpecialClassSmallCardBinding
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.getCentreLiveTagData
import com.quadator.designsystem.platform.utils.getLiveTagData
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.widget.UnPlayIconData
import com.quadator.designsystem.platform.widget.UnPlayIconSize
import com.quadator.designsystem.platform.widget.tag.TagSize

/**
 * The function is called only when the reminder icon is tapped in the UPCOMING state, and a null
 * function makes that tap do nothing.
 */
fun UnSpecialClassLargeCardBinding.bindData(
    data: UnSpecialClassLargeCard.Data,
    function: (() -> Unit)?,
) {
    // The legacy path loads avatarSource straight into a plain image. The other path resolves the
    // topic group's colour resource with ContextCompat and passes it, with
    // hideUnCourseBgOnImageLoad, to the course thumbnail.
    if (data.showLegacy) {
        imgAvatar.show()
        courseAvatar.hide()
        imgAvatar.setImageSource(data.avatarSource)
    } else {
        imgAvatar.hide()
        courseAvatar.show()
        val context = courseAvatar.context
        courseAvatar.setData(
            UnCourseThumbnail.Data.Course(
                data.avatarSource,
                ContextCompat.getColor(context, data.topicGroup.getColorForText()),
                data.hideUnCourseBgOnImageLoad
            )
        )
    }
    // Unlike the small card, the large card has a poll tag, and it is removed from layout rather
    // than kept as empty space.
    tagPoll.visibility = if (data.showPollTag) View.VISIBLE else View.GONE
    tvTopicGroup.text = data.topicGroup
    tvTopicGroup.setColorForText(data.topicGroup)
    imgLanguageTag.setLanguageTagIcon(data.languageCode)
    tvTitle.text = data.title
    tvEducator.setTextIfNotEmptyOrNull(data.educator)
    tvDate.setTextIfNotEmptyOrNull(data.date)
    // An unhandled status falls into the empty else branch, so play, reminder, progress and tag
    // views keep whatever state they already had.
    when (data.status) {
        UnSpecialClassStatus.UPCOMING -> {
            play.hide()
            // The animation is stopped even though play is hidden, so a live animation started by
            // an earlier TODAY bind does not keep running.
            play.stopAnimation()
            imgReminder.show()
            setReminder(data.isReminderSet)
            imgReminder.setOnClickListener {
                function?.invoke()
            }
            progress.hide()
            tagLive.hide()
            tagLiveWatching.hide()
        }

        UnSpecialClassStatus.COMPLETED -> {
            play.show()
            play.stopAnimation()
            play.setData(UnPlayIconData.Completed(UnPlayIconSize.LARGE))
            imgReminder.hide()
            // The listener is cleared so a reminder callback set by an earlier UPCOMING bind does
            // not stay attached.
            imgReminder.setOnClickListener(null)
            progress.hide()
            tagLive.hide()
            // COMPLETED, TODAY and MISSED all pass viewCount to the watching tag, but only
            // UPCOMING and LIVE_AT_CENTRE hide it.
            tagLiveWatching.setCount(data.viewCount)
        }

        UnSpecialClassStatus.TODAY -> {
            play.show()
            play.setData(UnPlayIconData.Live(UnPlayIconSize.LARGE))
            play.startAnimation()
            imgReminder.hide()
            imgReminder.setOnClickListener(null)
            progress.hide()
            tagLive.setData(tagLive.getLiveTagData(root.context.getString(R.string.live)))
            tagLive.show()
            tagLiveWatching.setCount(data.viewCount)
        }

        UnSpecialClassStatus.MISSED -> {
            @ColorRes val colorRes = data.topicGroup.getColorForText()
            play.show()
            play.stopAnimation()
            play.setData(
                UnPlayIconData.Missed(
                    background = ColorSource.ColorResource(colorRes),
                    size = UnPlayIconSize.LARGE
                )
            )
            imgReminder.hide()
            imgReminder.setOnClickListener(null)
            progress.show()
            // A null progress is drawn as an empty bar that stays visible. For example, 40 fills
            // the bar to 40, and null shows 0.
            progress.progress = data.progress ?: 0
            // -1 means there is no progress to show
            if (data.progress == -1) {
                progress.hide()
            }
            tagLive.hide()
            tagLiveWatching.setCount(data.viewCount)
        }
        UnSpecialClassStatus.LIVE_AT_CENTRE -> {
            play.hide()
            play.stopAnimation()
            imgReminder.hide()
            imgReminder.setOnClickListener(null)
            progress.hide()
            // The large card's centre tag uses TagSize.BIG and the live_at_centre label.
            tagLive.setData(tagLive.getCentreLiveTagData(root.context.getString(R.string.live_at_centre), TagSize.BIG))
            tagLive.show()
            tagLiveWatching.hide()
        }
        else -> {}
    }
}

/**
 * topicGroup can be null here, so orEmpty is used wherever its colour is looked up.
 */
fun UnSpecialClassSmallCardBinding.bindData(
    data: UnSpecialClassSmallCard.Data,
    function: (() -> Unit)?,
) {
    if (data.showLegacy) {
        imgThumbnail.show()
        courseThumbnail.hide()
        imgThumbnail.setImageSource(data.avatarSource)
    } else {
        imgThumbnail.hide()
        courseThumbnail.show()
        courseThumbnail.setData(
            UnCourseThumbnail.Data.Course(
                data.avatarSource,
                ContextCompat.getColor(
                    courseThumbnail.context, data.topicGroup.orEmpty().getColorForText()
                )
            )
        )
    }

    // The topic label and the language icon are shown or hidden together, and the language code is
    // applied only when a topic group is present.
    if (!data.topicGroup.isNullOrEmpty()) {
        tvTopicGroup.show()
        imgLanguageTag.show()
        tvTopicGroup.text = data.topicGroup
        tvTopicGroup.setColorForText(data.topicGroup)
        imgLanguageTag.setLanguageTagIcon(data.languageCode)
    } else {
        tvTopicGroup.hide()
        imgLanguageTag.hide()
    }
    tvTitle.text = data.title
    // Educator is assigned directly, unlike the large card, so a null or empty value clears the
    // text instead of being skipped.
    tvEducator.text = data.educator
    tvDate.setTextIfNotEmptyOrNull(data.date)
    when (data.status) {
        UnSpecialClassStatus.UPCOMING -> {
            play.hide()
            imgReminder.show()
            setReminder(data.isReminderSet)
            imgReminder.setOnClickListener {
                function?.invoke()
            }
            progress.hide()
            tagLive.hide()
        }

        UnSpecialClassStatus.COMPLETED -> {
            play.show()
            play.stopAnimation()
            play.setData(UnPlayIconData.Completed(UnPlayIconSize.SMALL))
            imgReminder.hide()
            imgReminder.setOnClickListener(null)
            progress.hide()
            tagLive.hide()
        }

        UnSpecialClassStatus.TODAY -> {
            play.show()
            play.setData(UnPlayIconData.Live(UnPlayIconSize.SMALL))
            play.startAnimation()
            imgReminder.hide()
            imgReminder.setOnClickListener(null)
            progress.hide()
            // Unlike the large card, TODAY on the small card shows only the animated play icon and
            // hides the live tag.
            tagLive.hide()
        }

        UnSpecialClassStatus.MISSED -> {
            @ColorRes val colorRes = data.topicGroup.orEmpty().getColorForText()
            play.show()
            play.stopAnimation()
            play.setData(
                UnPlayIconData.Missed(
                    background = ColorSource.ColorResource(colorRes),
                    size = UnPlayIconSize.SMALL
                )
            )
            imgReminder.hide()
            imgReminder.setOnClickListener(null)
            // The bar's indicator is tinted with the same topic colour as the missed play icon.
            // There is no -1 check here, so the bar stays visible for any value.
            progress.let {
                it.show()
                it.progress = data.progress ?: 0
                it.setIndicatorColor(ContextCompat.getColor(it.context, colorRes))
            }
            tagLive.hide()
        }
        UnSpecialClassStatus.LIVE_AT_CENTRE -> {
            play.hide()
            imgReminder.hide()
            imgReminder.setOnClickListener(null)
            progress.hide()
            // The small card's centre tag uses the default size and the plain live label.
            tagLive.setData(tagLive.getCentreLiveTagData(root.context.getString(R.string.live)))
            tagLive.show()
        }
        else -> {}
    }
}

/**
 * A set reminder shows the filled bell and an unset one shows the outline. The large card uses the
 * themeless drawables.
 */
fun UnSpecialClassLargeCardBinding.setReminder(reminderSet: Boolean) {
    imgReminder.setImageResource(if (reminderSet) R.drawable.ic_bell_fill_themeless_24 else R.drawable.ic_bell_themeless_24)
}

/**
 * This mirrors the large card's setReminder but uses the regular bell drawables.
 */
fun UnSpecialClassSmallCardBinding.setReminder(reminderSet: Boolean) {
    imgReminder.setImageResource(if (reminderSet) R.drawable.ic_bell_fill_24 else R.drawable.ic_bell_24)
}
