/*
 * Fills one carousel card from a class record and reports taps on it. When bind runs with a
 * non-null classDetail, it works out a status badge from the live, offline and streaming flags. It
 * then builds a fresh card Data object, replacing every nullable field with an empty string or
 * zero. Last, it installs a click listener that passes the record, the lpss string and the
 * position to onClassClick. If classDetail is null, bind sets neither the data nor the listener.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.orFalse
import com.quadator.consumption.basestylemodule.extensions.orTrue
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.helper.SpecialClassTimeHelper
import com.quadator.specialclass.util.toCoverImage

@EpoxyModelClass
abstract class LiveNowClassCarouselItemModel : EpoxyModelWithHolder<LiveNowClassCarouselItemModel.ClassCarouselItemViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.item_live_now_class_carousel

    @EpoxyAttribute
    var classDetail: Datum? = null

    @EpoxyAttribute
    var lpss: String? = null

    @EpoxyAttribute
    var position: Int? = null

    @EpoxyAttribute
    var onClassClick: ((Datum, String?, Int?) -> Unit)? = null

    override fun bind(holder: ClassCarouselItemViewHolder) {
        super.bind(holder)
        classDetail?.let { classData ->
            classData.run {
                // Inside run, this local shadows the record's own isLive property, so the checks
                // below see a plain Boolean.
                val isLive = isLive.orFalse()
                // A live offline class whose centre does not stream is only available at the centre
                val classStatus = if (isLive && isOffline.orFalse() &&
                    offlineClassDetails?.centreDetails?.isStreamingEnabled.orTrue().not()
                ) {
                    UnSpecialClassStatus.LIVE_AT_CENTRE
                } else {
                    // Every other case lands here, including a class that is not live at all; for
                    // example, isLive false gives TODAY.
                    UnSpecialClassStatus.TODAY
                }

                holder.classCard.setData(
                    UnSpecialClassLargeCard.Data(
                        avatarSource = toCoverImage(),
                        languageCode = language,
                        topicGroup = topicGroups?.firstOrNull()?.name.orEmpty(),
                        title = name.orEmpty(),
                        educator = holder.root.context.getString(
                            R.string.sc_a_space_b,
                            author?.firstName.orEmpty(),
                            author?.lastName.orEmpty()
                        ),
                        date = SpecialClassTimeHelper.getLiveClassTime(
                            holder.root.context,
                            startsAt
                        ).orEmpty(),
                        viewCount = nextSession?.properties?.attendance ?: 0,
                        status = classStatus
                    )
                )

                // The listener is replaced on each bind, so a recycled card reports the model it
                // currently shows.
                holder.classCard.setOnClickListener {
                    // Here this is the Datum receiver of run, not the Epoxy model.
                    onClassClick?.invoke(this, lpss, position)
                }
            }
        }
    }

    class ClassCarouselItemViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var classCard: UnSpecialClassLargeCard

        override fun bindView(itemView: View) {
            root = itemView
            classCard = itemView.findViewById(R.id.card_container)
        }
    }
}
