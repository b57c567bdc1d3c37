/*
 * Maps one class record onto a large course card in a carousel row and forwards taps to a
 * callback. bind builds the card's data in one step. Missing text fields fall back to empty
 * strings. The educator line joins the first and last name through a string resource. The date
 * text comes from a time helper given the programme's start and end times. A live flag sets the
 * ongoing status. The holder looks up the card once for each created view.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.designsystem.platform.UnCourseStatus
import com.quadator.designsystem.platform.course.UnCourseLargeCard
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.helper.SpecialClassTimeHelper
import com.quadator.specialclass.util.toThumbnailImage

@EpoxyModelClass
abstract class SpecialClassCarouselItemModel : EpoxyModelWithHolder<SpecialClassCarouselItemModel.ClassCarouselItemViewHolder>() {

    @EpoxyAttribute
    var classDetail: Datum? = null

    /**
     * This model's click handler always passes null as the second argument.
     */
    @EpoxyAttribute
    var onClassClick: ((Datum, String?) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_special_class_carousel
    }

    override fun bind(holder: ClassCarouselItemViewHolder) {
        super.bind(holder)
        classDetail?.let { data ->
            holder.classCard.setData(UnCourseLargeCard.Data(
                avatarSource = data.toThumbnailImage(),
                languageCode = data.language,
                topicGroup = data.programme?.topicGroups?.firstOrNull()?.name.orEmpty(),
                title = data.name.orEmpty(),
                educator = holder.root.context.getString(
                    R.string.sc_a_space_b,
                    data.author?.firstName.orEmpty(),
                    data.author?.lastName.orEmpty()
                ),
                date = SpecialClassTimeHelper.getFollowedEducatorsTime(
                    holder.classCard.context,
                    data.programme?.startsAt,
                    data.programme?.endsAt
                ).orEmpty(),
                status = if (data.isLive.isTrue()) {
                    // The card shows the ongoing status only when isLive is true. Both false and
                    // null leave the status null, so no status is shown.
                    UnCourseStatus.ONGOING
                } else {
                    null
                },
            ))
            holder.classCard.setOnClickListener {
                onClassClick?.invoke(data, null)
            }
        }
    }

    class ClassCarouselItemViewHolder : EpoxyHolder() {
        lateinit var classCard: UnCourseLargeCard
        lateinit var root: View
        override fun bindView(itemView: View) {
            root = itemView
            classCard = itemView.findViewById(R.id.class_card)
        }
    }
}
