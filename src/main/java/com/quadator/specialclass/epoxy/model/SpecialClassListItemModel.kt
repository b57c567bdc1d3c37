/*
 * Binds one class card in a list from a Datum and reports taps back through callbacks. bind first
 * chooses a status, either live at a centre or one derived from start and end times. It formats
 * the attendance count, builds the date line with getClassDescription, and passes everything to
 * UnSpecialClassSmallCard together with the enrolment state. The reminder action is wired only
 * when the user is not enrolled, whether that comes from the data or from enrolledToClass.
 * getClassStatusForDisplay maps the chosen status to the design system's status.
 */
package com.quadator.specialclass.epoxy.model

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.consumption.basestylemodule.utils.TextHelper
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassSmallCard
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.data.SpecialClassStatus
import com.quadator.specialclass.helper.SpecialClassTimeHelper
import com.quadator.specialclass.util.toCoverImage

@EpoxyModelClass
abstract class SpecialClassListItemModel : EpoxyModelWithHolder<SpecialClassListItemModel.SpecialClassListItemModelViewHolder>() {

    @EpoxyAttribute
    var classDetail: Datum? = null

    /**
     * Passed back unchanged to onClassClick; -1 is the value when no position was set.
     */
    @EpoxyAttribute
    var position: Int = -1

    /**
     * The user counts as enrolled if either this flag or data.isEnrolled is true.
     */
    @EpoxyAttribute
    var enrolledToClass: Boolean? = false

    @EpoxyAttribute
    var onClassClick: ((position: Int, cardData: Datum?) -> Unit)? = null

    @EpoxyAttribute
    var onNotifyMeClick: ((data: Datum?) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_special_class_list

    override fun bind(holder: SpecialClassListItemModelViewHolder) {
        super.bind(holder)
        val context = holder.root.context
        // When classDetail is null nothing is set, so the card keeps whatever content and
        // listeners it already had.
        classDetail?.let { data ->
            val status = if (data.isLive.orFalse() && data.isOffline.orFalse() && !data.offlineClassDetails?.centreDetails?.isStreamingEnabled.orTrue()) {
                SpecialClassStatus.LIVE_AT_CENTRE
            } else {
                SpecialClassTimeHelper.getClassTypeFromTime(data.startsAt, data.endsAt)
            }

            // A missing, zero or negative attendance gives "", which adds no watched text to the
            // date line; a positive count is formatted by TextHelper.nFormatter with 1 as its
            // second argument.
            val totalWatched = (data.nextSession?.properties?.attendance ?: 0)
                .takeIf { it > 0 }?.let { TextHelper.nFormatter(it, 1) } ?: ""
            val description = getClassDescription(context, status, totalWatched)
            val isEnrolled = data.isEnrolled.isTrue() || enrolledToClass.isTrue()

            // Enrolled users get no reminder action; for everyone else the reminder calls
            // onNotifyMeClick with this class.
            if (isEnrolled) {
                holder.classCard.setOnReminderClick(null)
            } else {
                holder.classCard.setOnReminderClick {
                    onNotifyMeClick?.invoke(data)
                }
            }

            // The topic is the first topic group's name or empty, and the educator is first and
            // last name joined by sc_a_space_b, with a missing part becoming empty.
            holder.classCard.setData(
                UnSpecialClassSmallCard.Data(
                    avatarSource = data.toCoverImage(),
                    languageCode = data.language,
                    topicGroup = data.topicGroups?.firstOrNull()?.name ?: "",
                    title = data.name ?: "",
                    educator = context.getString(
                        R.string.sc_a_space_b,
                        data.author?.firstName.orEmpty(),
                        data.author?.lastName.orEmpty()
                    ),
                    date = description,
                    status = status.getClassStatusForDisplay(),
                    isReminderSet = isEnrolled,
                )
            )
            // The tap reports the position and the data captured at bind time.
            holder.classCard.setOnClickListener {
                onClassClick?.invoke(position, data)
            }
        }
    }

    /**
     * The when is exhaustive with no else branch, so adding a SpecialClassStatus value stops
     * compilation until it is mapped; note that LIVE is displayed as TODAY.
     */
    fun SpecialClassStatus.getClassStatusForDisplay(): UnSpecialClassStatus {
        return when (this) {
            SpecialClassStatus.ENDED -> UnSpecialClassStatus.COMPLETED
            SpecialClassStatus.LIVE -> UnSpecialClassStatus.TODAY
            SpecialClassStatus.UPCOMING -> UnSpecialClassStatus.UPCOMING
            SpecialClassStatus.LIVE_AT_CENTRE -> UnSpecialClassStatus.LIVE_AT_CENTRE
        }
    }

    /**
     * The time text comes from classDetail, not from the status argument. If totalWatched is blank
     * or "0", only that text is returned. Otherwise the non-blank parts are joined with " • ", so
     * an ENDED class gives "<time> • <total watched>". An UPCOMING class gives only the time,
     * because its empty watched text is filtered out.
     */
    fun getClassDescription(context: Context, status: SpecialClassStatus, totalWatched: String?): String {
        val classStatusText =
            SpecialClassTimeHelper.getClassStartTimeForClassListPage(context, classDetail?.startsAt, classDetail?.endsAt).orEmpty()

        if (totalWatched.isNullOrBlank() || totalWatched == "0") {
            return classStatusText
        }
        val watchedText = when (status) {
            SpecialClassStatus.ENDED -> context.getString(R.string.sc_total_watched, totalWatched)
            SpecialClassStatus.LIVE -> context.getString(R.string.sc_currently_watching, totalWatched)
            SpecialClassStatus.LIVE_AT_CENTRE -> context.getString(R.string.sc_currently_watching, totalWatched)
            SpecialClassStatus.UPCOMING -> ""
        }
        return listOf(classStatusText, watchedText).filter { it.isNotBlank() }.joinToString(" • ")
    }

    /**
     * Holds the row root and the card view, both looked up once when the holder is created.
     */
    class SpecialClassListItemModelViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var classCard: UnSpecialClassSmallCard
        override fun bindView(itemView: View) {
            root = itemView
            classCard = root.findViewById(R.id.class_card)
        }
    }
}
