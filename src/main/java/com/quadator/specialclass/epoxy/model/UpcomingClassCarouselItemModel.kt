/*
 * Epoxy model that fills one SpecialClassCard in the upcoming-classes carousel from a Datum. Epoxy
 * first calls the holder's bindView to find the card. Then bind copies the class fields onto the
 * card through its bind block and wires the notify-me and card taps to the lambdas the caller
 * supplies. Nothing is bound while classDetail is null.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum
import com.quadator.specialclass.helper.SpecialClassTimeHelper
import com.quadator.specialclass.ui.view.SpecialClassCard
import com.quadator.specialclass.ui.view.bind
import com.quadator.specialclass.util.toCoverImage

@EpoxyModelClass(layout = R.layout.item_upcoming_class_carousel)
abstract class UpcomingClassCarouselItemModel : EpoxyModelWithHolder<UpcomingClassCarouselItemModel.ClassCarouselItemViewHolder>() {

    @EpoxyAttribute
    var classDetail: Datum? = null

    /**
     * Called on a card tap with the class and a second argument, which this model always passes as
     * null.
     */
    @EpoxyAttribute
    var onClassClick: ((Datum, String?) -> Unit)? = null

    /**
     * Receives the class uid, or an empty string when uid is null.
     */
    @EpoxyAttribute
    var onNotifyMeClick: ((String) -> Unit)? = null

    /**
     * A second source for the notify-me state, beside classDetail.isEnrolled.
     */
    @JvmField
    @EpoxyAttribute
    var isEnrolled: Boolean? = false

    override fun bind(holder: ClassCarouselItemViewHolder) {
        super.bind(holder)
        // Copied to a local val so the smart cast to non-null holds inside the lambdas below,
        // which a mutable property would not allow.
        val classDetail = this.classDetail
        if (classDetail != null) {
            // Only the first topic group counts. With no groups or a null name the topic is the
            // empty string, which still goes through the color lookup.
            val topicName = classDetail.topicGroups?.firstOrNull()?.name ?: ""
            // getColorForText gives a color resource for the topic name, and ContextCompat
            // resolves it to a color int for setTopicColor and setImage.
            @ColorInt val topicColor = ContextCompat.getColor(holder.root.context, getColorForText(topicName))

            holder.classCard.bind {
                setTitle(classDetail.name)
                // A missing first or last name becomes an empty string before formatting.
                setSubTitle(holder.root.context.getString(R.string.sc_a_space_b,
                    classDetail.author?.firstName.orEmpty(),
                    classDetail.author?.lastName.orEmpty()))
                setTopicGroup(topicName)
                setLanguage(classDetail.language)
                setTopicColor(topicColor)
                // The time line and the upcoming tag are both built from startsAt: the line reads
                // "Starts <date, time>", the tag the date and time, or Today/Tomorrow and the time.
                setTime(SpecialClassTimeHelper.getUpcomingClassTagTime(context, classDetail.startsAt))
                setUpcomingTag(SpecialClassTimeHelper.getUpcomingSpecialClassTagTime(context, classDetail.startsAt))
                // The card shows enrolled if either flag is true, so data false and model true
                // gives true.
                setNotifyMe(classDetail.isEnrolled.isTrue() || this@UpcomingClassCarouselItemModel.isEnrolled.isTrue())
                setNotifyMeClick { onNotifyMeClick?.invoke(classDetail.uid.orEmpty()) }
                setImage(classDetail.toCoverImage(), topicColor)
            }

            holder.classCard.setOnClickListener {
                onClassClick?.invoke(classDetail, null)
            }
        }
    }

    /**
     * Returns the same layout as the annotation, so the two must stay in step.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.item_upcoming_class_carousel
    }

    class ClassCarouselItemViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var classCard: SpecialClassCard

        /**
         * Runs before any bind, and the lateinit fields throw if they are read before this sets
         * them.
         */
        override fun bindView(itemView: View) {
            root = itemView
            classCard = itemView.findViewById(R.id.class_card)
        }
    }

    companion object {
        const val LPSS_UPCOMING_CLASSES_CAROUSEL = "Upcoming Classes Carousel"
    }
}
