/*
 * Renders a class happening today as a large card in an Epoxy list. bind needs the root and card
 * that bindView caches, and fills the card from the classDetail Datum. It uses getClassTime to
 * build a started-at or starts-at label from the ISO start time. Attendance becomes the view
 * count, defaulting to 0, and a click returns the Datum through onClassClick.
 */
package com.quadator.enrollments.epoxy.models

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.enrollments.R

@EpoxyModelClass
abstract class PreSubLiveClassItemModel: EpoxyModelWithHolder<PreSubLiveClassItemModel.LiveItemViewHolder>() {

    @EpoxyAttribute
    var classDetail: Datum? = null

    @EpoxyAttribute
    var onClassClick: ((Datum) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_pre_sub_live_class
    }

    override fun bind(holder: LiveItemViewHolder) {
        super.bind(holder)

        // Nothing is bound without a classDetail, and the non-null local is what the click lambda
        // captures.
        val classDetail = classDetail ?: return

        holder.classCard.setData(
            UnSpecialClassLargeCard.Data(
                avatarSource = ImageSource.UrlSource(url = classDetail.coverImage()),
                languageCode = classDetail.language,
                topicGroup = classDetail.topicGroups?.firstOrNull()?.name ?: "",
                title = classDetail.name ?: "",
                educator = classDetail.author?.fullName ?: "",
                date = getClassTime(holder.root.context, classDetail.startsAt) ?: "",
                status = UnSpecialClassStatus.TODAY,
                viewCount = classDetail.nextSession?.properties?.attendance ?: 0
            )
        )
        holder.classCard.setOnClickListener {
            onClassClick?.invoke(classDetail)
        }
    }

    /**
     * The same formatted time goes into either resource, so only the wording differs between a
     * past and an upcoming start.
     */
    fun getClassTime(context: Context, startTime: String?): String? {
        startTime ?: return null
        val timeWithMeridian = DateHelper.getTimeWithMeridian(DateHelper.getCalendarFromIso(startTime))
        // checkPastTime receives the raw ISO string, while the displayed time comes from the
        // parsed calendar.
        return if (DateHelper.checkPastTime(startTime)) {
            context.getString(R.string.started_at, timeWithMeridian)
        } else {
            context.getString(R.string.starts_at, timeWithMeridian)
        }
    }

    class LiveItemViewHolder: EpoxyHolder() {
        lateinit var root: View
        lateinit var classCard: UnSpecialClassLargeCard
        override fun bindView(itemView: View) {
            root = itemView
            classCard = itemView.findViewById(R.id.card_container)
        }
    }
}
