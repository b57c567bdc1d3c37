/*
 * Renders a playlist card on an educator profile. bind runs a fixed sequence of setters; each one
 * reads the shared playlist field and writes into the holder's binding, and the click handler is
 * set last. Whether thumbnail is null or empty drives three of these setters. It picks which
 * lesson-count layout is visible, whether the background comes from the thumbnail or from the
 * topic group, and whether the educator avatar overlay is shown.
 */
package com.quadator.educatorprofile.epoxy.models

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.PlayListUtils
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.show
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.api.models.EducatorPlayList
import com.quadator.educatorprofile.databinding.EduProfilePlayListItemCardBinding
import com.quadator.educatorprofile.utils.TextHelper

abstract class EducatorProfilePlayListItemModel :
    EpoxyModelWithHolder<EducatorProfilePlayListItemModel.EducatorProfilePlayListItemHolder>() {

    var playlist: EducatorPlayList? = null
    /**
     * Receives the playlist uid and name. It is invoked only when both are non-null.
     */
    var goToPlayListDetailsScreen: ((uid: String, playlistName: String) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.edu_profile_play_list_item_card
    }

    override fun bind(holder: EducatorProfilePlayListItemHolder) {
        super.bind(holder)
        // The card's context is used only by setLessonsCount to look up strings; the other setters
        // take just the holder.
        with(holder.binding.root.context) {

            setLessonsCount(holder, this)
            setLanguageTag(holder)
            setTopicGroup(holder)
            setPlayListTitle(holder)
            setAuthorsName(holder)
            setPlayListBackground(holder)
            setPlayListEducatorThumbnail(holder)
            setOnClicks(holder)
        }
    }

    fun setOnClicks(holder: EducatorProfilePlayListItemHolder) {
        holder.binding.root.setOnClickListener {

            // The playlist is read at click time, and if its uid or name is null the click does
            // nothing.
            playlist?.uid?.let { uid ->
                playlist?.name?.let { name ->
                    goToPlayListDetailsScreen?.invoke(uid, name)
                }
            }
        }
    }

    fun setAuthorsName(holder: EducatorProfilePlayListItemHolder) {

        val educators = TextHelper.educatorsListCombined(playlist?.authors)

        // An empty combined author text hides the educator line instead of showing a blank one.
        if (educators.isEmpty()) {
            holder.binding.tvEducator.hide()
        } else {
            holder.binding.tvEducator.show()
            holder.binding.tvEducator.text = educators
        }
    }

    fun setPlayListTitle(holder: EducatorProfilePlayListItemHolder) {
        holder.binding.tvTitle.text = playlist?.name
    }

    fun setPlayListBackground(holder: EducatorProfilePlayListItemHolder) {
        with(holder.binding) {
            // With no thumbnail and a null topic group name, no image is set, so a recycled avatar
            // keeps its previous image.
            if (playlist?.thumbnail.isNullOrEmpty()) {
                playlist?.topicGroupName?.let {
                    val urlText = PlayListUtils.getBackgroundForText(it)
                    unetAvatar.setImageSource(
                        ImageSource.UrlSource(urlText)
                    )
                }
            } else {
                unetAvatar.setImageSource(
                    ImageSource.UrlSource(playlist?.thumbnail)
                )
            }
        }
    }

    fun setTopicGroup(holder: EducatorProfilePlayListItemHolder) {
        with(holder.binding.tvTopicGroup) {

            text = playlist?.topicGroupName

            // The text colour comes from the topic group name, and the call is made even when that
            // name is null.
            setColorForText(playlist?.topicGroupName)
        }
    }

    fun setLanguageTag(holder: EducatorProfilePlayListItemHolder) {
        with(holder.binding.imgLanguageTag) {
            setLanguageTagIcon(playlist?.language)
        }
    }

    fun setLessonsCount(holder: EducatorProfilePlayListItemHolder, context: Context) {
        // For example, lessonsCount 1 uses edp_a_lesson with "1", and 5 uses edp_a_lessons with
        // "5". A count of 0, a negative count or a null count leaves the text unchanged, so a
        // recycled card can still show an earlier count.
        if (playlist?.thumbnail.isNullOrEmpty()) {
            holder.binding.newThumbnailLessonLl.show()
            holder.binding.oldThumbnailLessonLl.hide()
            playlist?.lessonsCount?.let {
                if (it == 1) {
                    holder.binding.lessonCount.text = context.getString(
                        R.string.edp_a_lesson,
                        "$it"
                    )
                } else if (it > 1) {
                    holder.binding.lessonCount.text = context.getString(
                        R.string.edp_a_lessons,
                        "$it"
                    )
                }
            }
        } else {
            // This branch applies the same count rules, but writes to lessonCountOld in the layout
            // used when a thumbnail is present.
            holder.binding.oldThumbnailLessonLl.show()
            holder.binding.newThumbnailLessonLl.hide()
            playlist?.lessonsCount?.let {
                if (it == 1) {
                    holder.binding.lessonCountOld.text = context.getString(
                        R.string.edp_a_lesson,
                        "$it"
                    )
                } else if (it > 1) {
                    holder.binding.lessonCountOld.text = context.getString(
                        R.string.edp_a_lessons,
                        "$it"
                    )
                }
            }
        }
    }

    fun setPlayListEducatorThumbnail(holder: EducatorProfilePlayListItemHolder) {
        // thumbnailWoBg is only shown when there is no thumbnail, on top of the topic-group
        // background. Otherwise this view is hidden.
        if (playlist?.thumbnail.isNullOrEmpty()) {
            holder.binding.unetEducatorAvatar.show()

            // thumbnailWoBg is passed as it is, even when null.
            holder.binding.unetEducatorAvatar.setImageSource(
                ImageSource.UrlSource(playlist?.thumbnailWoBg)
            )
        } else {
            holder.binding.unetEducatorAvatar.hide()
        }
    }

    class EducatorProfilePlayListItemHolder : EpoxyHolder() {

        /**
         * Reading binding before bindView has run throws, because the property is lateinit.
         */
        lateinit var binding: EduProfilePlayListItemCardBinding
        override fun bindView(itemView: View) {
            binding = EduProfilePlayListItemCardBinding.bind(itemView)
        }
    }
}
