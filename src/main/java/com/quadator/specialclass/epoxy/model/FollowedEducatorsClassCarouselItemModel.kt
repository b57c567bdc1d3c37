/*
 * Binds one class to a large class card inside a carousel of classes from followed educators. When
 * classDetail is set, bind maps its fields into the card's Data and attaches a click listener that
 * reports the class, lpss and position through onClassClick. When classDetail is null, bind sets
 * nothing, so the card keeps whatever it already showed. The holder keeps the root view so bind
 * can get a Context for string formatting and time text.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.orZero
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.helper.SpecialClassTimeHelper
import com.quadator.specialclass.util.toCoverImage

/**
 * An epoxy model to show a class from followed educators
 */
abstract class FollowedEducatorsClassCarouselItemModel : EpoxyModelWithHolder<FollowedEducatorsClassCarouselItemModel.ClassCarouselItemViewHolder>() {
    override fun getDefaultLayout() = R.layout.item_followed_educators_class_carousel

    @EpoxyAttribute
    var classDetail: Datum? = null

    @EpoxyAttribute
    var lpss: String? = null

    @EpoxyAttribute
    var position: Int? = null

    @EpoxyAttribute
    var onClassClick: ((data: Datum?, lpss: String?, position: Int?) -> Unit)? = null

    override fun bind(holder: ClassCarouselItemViewHolder) {
        super.bind(holder)
        // Missing names, time text, topic group and title fall back to empty strings, and
        // attendance and poll count fall back to zero through orZero. The poll tag therefore
        // appears only when pollCount is above zero: a null or 0 hides it and 2 shows it. Status
        // is always COMPLETED and the reminder flag is always false.
        classDetail?.let { classDataItem ->
            holder.classCard.setData(
                UnSpecialClassLargeCard.Data(
                    avatarSource = classDataItem.toCoverImage(),
                    educator = holder.root.context.getString(
                        R.string.sc_a_space_b,
                        classDataItem.author?.firstName.orEmpty(),
                        classDataItem.author?.lastName.orEmpty()
                    ),
                    date = SpecialClassTimeHelper.getFollowedEducatorsTime(
                        holder.root.context, classDataItem.startsAt, classDataItem.endsAt
                    ).orEmpty(),
                    topicGroup = classDataItem.topicGroups?.firstOrNull()?.name.orEmpty(),
                    title = classDataItem.name.orEmpty(),
                    languageCode = classDataItem.language,
                    status = UnSpecialClassStatus.COMPLETED,
                    viewCount = classDataItem.nextSession?.properties?.attendance.orZero(),
                    isReminderSet = false,
                    showPollTag = classDataItem.pollCount.orZero() > 0
                )
            )
            // The listener captures the classDataItem from this bind and reads lpss and position
            // when the click happens.
            holder.classCard.setOnClickListener {
                onClassClick?.invoke(classDataItem, lpss, position)
            }
        }
    }

    class ClassCarouselItemViewHolder : EpoxyHolder() {
        lateinit var classCard: UnSpecialClassLargeCard
        lateinit var root: View

        override fun bindView(itemView: View) {
            root = itemView
            // The card must have the id class_card in the item layout, or the lateinit property
            // stays unset and bind fails on first access.
            classCard = itemView.findViewById(R.id.class_card)
        }
    }
}
