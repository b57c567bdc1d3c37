/*
 * Epoxy model for one playlist card. bind fills the lesson count, language tag, topic group,
 * title, authors and thumbnail from the playlist Datum through separate setters, then makes the
 * whole card clickable. Every setter reads the same playlist attribute. A null playlist leaves
 * most fields blank and leaves the lesson count untouched. Clicks go to goToPlayListDetailsScreen,
 * which is read at tap time.
 */
package com.quadator.presubscription.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.setColorForText
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.PlayListItemCardBinding
import com.quadator.presubscription.helper.TextHelper

abstract class PlayListItemModel : EpoxyModelWithHolder<PlayListItemModel.PlayListItemHolder>() {

    /**
     * This is not an Epoxy attribute. When it is null, or when playlist is null, tapping the card
     * does nothing.
     */
    var goToPlayListDetailsScreen: ((Datum) -> Unit)? = null

    @EpoxyAttribute
    var playlist: Datum? = null

    override fun getDefaultLayout() = R.layout.play_list_item_card

    // Bind is called everytime the view appears
    override fun bind(holder: PlayListItemHolder) {
        super.bind(holder)
        val context = holder.binding.root.context
        setLessonsCount(holder, context)
        setLanguageTag(holder)
        setTopicGroup(holder)
        setPlayListTitle(holder)
        setAuthorsName(holder)
        setPlayListThumbnail(holder)
        setOnClicks(holder)
    }

    fun setOnClicks(holder: PlayListItemHolder) {
        holder.binding.root.setOnClickListener {
            playlist?.let { currentPlaylist ->
                goToPlayListDetailsScreen?.invoke(currentPlaylist)
            }
        }
    }

    fun setAuthorsName(holder: PlayListItemHolder) {
        val combinedAuthors = with(TextHelper) { playlist?.authors.educatorsListCombined() }
        // The author line is hidden when the combined names are empty and shown again otherwise,
        // so a reused view never keeps a stale visibility.
        if (combinedAuthors.isEmpty()) {
            holder.binding.tvEducator.visibility = View.GONE
        } else {
            holder.binding.tvEducator.text = combinedAuthors
            holder.binding.tvEducator.visibility = View.VISIBLE
        }
    }

    fun setPlayListTitle(holder: PlayListItemHolder) {
        holder.binding.tvTitle.text = playlist?.name
    }

    fun setTopicGroup(holder: PlayListItemHolder) {
        holder.binding.apply {
            tvTopicGroup.text = playlist?.topicGroupName
            // The text color is derived from the topic group name itself.
            tvTopicGroup.setColorForText(playlist?.topicGroupName)
        }
    }

    fun setLanguageTag(holder: PlayListItemHolder) {
        holder.binding.imgLanguageTag.setLanguageTagIcon(playlist?.language)
    }

    fun setLessonsCount(holder: PlayListItemHolder, context: Context) {
        val lessonCount = playlist?.lessonsCount
        if (lessonCount != null) {
            // This picks the singular or plural string. A count of 1 gives a_lesson with "1", and
            // 5 gives a_lessons with "5". Zero or negative counts leave the current text as it is.
            when (val numLessons = lessonCount.toInt()) {
                1 -> {
                    holder.binding.lessonCount.text =
                        context.getString(R.string.a_lesson, numLessons.toString())
                }
                in 2..Int.MAX_VALUE -> {
                    holder.binding.lessonCount.text =
                        context.getString(R.string.a_lessons, numLessons.toString())
                }
                else -> Unit
            }
        }
    }

    fun setPlayListThumbnail(holder: PlayListItemHolder) {
        // A null thumbnail is still wrapped in a UrlSource and passed on.
        holder.binding.unetAvatar.setImageSource(ImageSource.UrlSource(playlist?.thumbnail))
    }

    class PlayListItemHolder : EpoxyHolder() {
        /**
         * The view binding is created once per inflated card in bindView.
         */
        lateinit var binding: PlayListItemCardBinding

        override fun bindView(itemView: View) {
            binding = PlayListItemCardBinding.bind(itemView)
        }
    }
}
