/*
 * Shows one class as a large card inside a carousel and forwards taps on it. bind converts the
 * bound Datum into UnSpecialClassLargeCard.Data and gives it to the card. It then sets a click
 * listener that passes the Datum, the lpss string and the position to onClassClick. The holder
 * caches the item root, which supplies the Context for strings and times, and the card view. When
 * classDetail is null, bind does not touch the card.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.helper.SpecialClassTimeHelper
import com.quadator.specialclass.util.toCoverImage

@EpoxyModelClass(layout = R.layout.item_trending_class_carousel)
abstract class TrendingClassCarouselItemModel :
    EpoxyModelWithHolder<TrendingClassCarouselItemModel.ClassCarouselItemViewHolder>() {

    @EpoxyAttribute
    var classDetail: Datum? = null

    @EpoxyAttribute
    var onClassClick: ((Datum, String?, Int?) -> Unit)? = null

    @EpoxyAttribute
    var lpss: String? = null

    @EpoxyAttribute
    var position: Int? = null

    override fun getDefaultLayout(): Int = R.layout.item_trending_class_carousel

    override fun bind(holder: ClassCarouselItemViewHolder) {
        super.bind(holder)
        classDetail?.let {
            // The status is always COMPLETED and the reminder is always off, whatever the Datum
            // holds. The topic is the first topic group's name. The view count is the next
            // session's attendance, or zero if any link in that chain is null. The poll tag shows
            // only when pollCount is above zero, so a null count gives 0 and hides it. The
            // educator text is the author's first and last names put into the sc_a_space_b string,
            // with an empty string standing in for each missing name.
            holder.classCard.setData(
                UnSpecialClassLargeCard.Data(
                    avatarSource = it.toCoverImage(),
                    languageCode = it.language,
                    topicGroup = it.topicGroups?.firstOrNull()?.name.orEmpty(),
                    title = it.name.orEmpty(),
                    educator = holder.root.context.getString(
                        R.string.sc_a_space_b,
                        it.author?.firstName.orEmpty(),
                        it.author?.lastName.orEmpty()
                    ),
                    date = SpecialClassTimeHelper.getFollowedEducatorsTime(
                        holder.root.context,
                        it.startsAt,
                        it.endsAt
                    ).orEmpty(),
                    status = UnSpecialClassStatus.COMPLETED,
                    viewCount = it.nextSession?.properties?.attendance.orZero(),
                    isReminderSet = false,
                    showPollTag = it.pollCount.orZero() > 0,
                )
            )
            // This is set on the card itself, not on the root. The lambda captures the Datum from
            // this bind, while lpss and position are read when the tap happens.
            holder.classCard.setOnClickListener { _ ->
                onClassClick?.invoke(it, lpss, position)
            }
        }
    }

    class ClassCarouselItemViewHolder : EpoxyHolder() {
        lateinit var classCard: UnSpecialClassLargeCard

        lateinit var root: View

        override fun bindView(itemView: View) {
            root = itemView
            classCard = itemView.findViewById(R.id.class_card)
        }
    }
}
