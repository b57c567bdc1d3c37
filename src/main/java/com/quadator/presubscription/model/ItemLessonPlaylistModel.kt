/*
 * Renders one lesson row of a playlist from programmeDetails. Bind fills in the lesson number, a
 * thumbnail coloured by topic, a date line combining class status, attendance and duration, the
 * title and the watch progress, and then sets the tap handler. Formatting is delegated to
 * TextHelper and progress drawing to PlaylistHelper. A tap passes the next session's uid to
 * onPlayListItemClick.
 */
package com.quadator.presubscription.model

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.course.UnCourseThumbnail
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addCardTapEffect
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.presubscription.R
import com.quadator.presubscription.data.playlist.PlayListLesson
import com.quadator.presubscription.databinding.ItemLessonPlaylistBinding
import com.quadator.presubscription.helper.ClassStatus
import com.quadator.presubscription.helper.PlaylistHelper
import com.quadator.presubscription.helper.TextHelper

@EpoxyModelClass
abstract class ItemLessonPlaylistModel :
    EpoxyModelWithHolder<ItemLessonPlaylistModel.ItemLessonPlaylistHolder>() {
    override fun getDefaultLayout(): Int = R.layout.item_lesson_playlist

    @EpoxyAttribute
    var position: Int? = null

    @EpoxyAttribute
    var programmeDetails: PlayListLesson? = null

    @EpoxyAttribute
    var onPlayListItemClick: ((course_id: String) -> Unit)? = null

    override fun bind(holder: ItemLessonPlaylistHolder) {
        super.bind(holder)
        val context = holder.binding.root.context
        val root = holder.binding.root
        // The tap effect is applied to the root on every bind, including for reused views.
        root.addCardTapEffect()
        setPlayListPosition(holder)
        setEducatorThumbnail(context, holder)
        setPlayListDurationAndAttendance(context, holder)
        setPlayListTitle(holder)
        setWatchProgress(holder)
        setOnClicks(holder)
    }

    fun setOnClicks(holder: ItemLessonPlaylistHolder) {
        holder.binding.root.setOnClickListener {
            // The tap does nothing unless programmeDetails, its next session, that session's
            // properties and the uid are all present.
            programmeDetails?.nextSession?.properties?.uid?.let {
                onPlayListItemClick?.invoke(it)
            }
        }
    }

    fun setWatchProgress(holder: ItemLessonPlaylistHolder) {
        // With null programmeDetails the progress views are left as the previous bind set them.
        programmeDetails?.let {
            PlaylistHelper.setLessonProgress(holder.binding, it)
        }
    }

    fun setPlayListPosition(holder: ItemLessonPlaylistHolder) {
        holder.binding.lessonNo.text = position.toString()
    }

    fun setPlayListTitle(holder: ItemLessonPlaylistHolder) {
        holder.binding.tvTitle.apply {
            // A null programmeDetails or name sets null text, which a TextView shows as empty.
            text = programmeDetails?.name
        }
    }

    fun setPlayListDurationAndAttendance(
        context: Context,
        holder: ItemLessonPlaylistHolder
    ) {
        // Start and end times are passed through as they are, even when null, and TextHelper
        // derives the class status from them.
        val classStatus: ClassStatus =
            TextHelper.getClassTypeFromTime(
                programmeDetails?.startsAt,
                programmeDetails?.endsAt
            )
        // The next session's attendance is turned into a display count string before it is
        // combined into the description.
        val classCount =
            TextHelper.getClassViewCountString(programmeDetails?.nextSession?.properties?.attendance)
        val classDescription = TextHelper.getClassDescription(
            context,
            classStatus, classCount,
            programmeDetails?.startsAt,
            programmeDetails?.endsAt,
            programmeDetails?.nextSession?.properties?.duration
        )
        holder.binding.tvDate.text = classDescription
    }

    fun setEducatorThumbnail(
        context: Context,
        holder: ItemLessonPlaylistHolder
    ) {
        // The first topic group's name drives the colour. With no topic groups the name is an
        // empty string. getColorForText maps the name to a colour resource id, which ContextCompat
        // then resolves to a colour value.
        val name = programmeDetails?.topicGroups?.getOrNull(0)?.name ?: ""
        val colorForText = getColorForText(name)
        val backgroundColor = ContextCompat.getColor(context, colorForText)
        // The cover photo URL is wrapped even when it is null.
        val imageSource = ImageSource.UrlSource(programmeDetails?.coverPhoto)
        holder.binding.courseThumbnail.setData(
            UnCourseThumbnail.Data.SpecialClassLarge(imageSource, backgroundColor)
        )
    }

    class ItemLessonPlaylistHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            // Epoxy calls bindView once for each created view, so binding is ready before bind
            // uses it.
            binding = ItemLessonPlaylistBinding.bind(itemView)
        }

        lateinit var binding: ItemLessonPlaylistBinding
    }
}
