/*
 * Epoxy model for one course card in a carousel that fills a SpecialClassCard from a Datum. Epoxy
 * first calls the holder's bindView to find the card view, then bind copies title, author, topic,
 * time, live state and image onto it. Enrollment state combines the programme flag with the
 * hasEnrolled attribute, and getEnrollmentStatus turns that into a badge. Clicks go back through
 * the model's callback attributes.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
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
import com.quadator.specialclass.ui.view.PlusEnrollmentStatus
import com.quadator.specialclass.ui.view.SpecialClassCard
import com.quadator.specialclass.ui.view.bind as bindCard
import com.quadator.specialclass.util.toThumbnailImage

@EpoxyModelClass
abstract class PlusCourseCarouselItemModel : EpoxyModelWithHolder<PlusCourseCarouselItemModel.ClassCarouselItemViewHolder>() {

    @EpoxyAttribute
    var classDetail: Datum? = null

    @EpoxyAttribute
    var onClassClick: ((classDetail: Datum, userId: String?) -> Unit)? = null

    @EpoxyAttribute
    var onEnrollmentClick: ((classId: String, enroll: Boolean) -> Unit)? = null

    @EpoxyAttribute
    var hasEnrolled: Boolean = false

    @EpoxyAttribute
    var hasSubscription: Boolean = false

    @EpoxyAttribute
    var onNotifyMeClick: ((classId: String) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_plus_course_carousel

    override fun bind(holder: ClassCarouselItemViewHolder) {
        super.bind(holder)
        // With a null classDetail nothing is set on the card.
        classDetail?.let { classDetail ->
            val topicText = classDetail.programme?.topicGroups?.firstOrNull()?.name ?: ""
            val topicGroupColorInt = ContextCompat.getColor(
                holder.root.context,
                topicText.getColorForText()
            )
            // The programme's flag is ORed with the hasEnrolled attribute, so either one marks the
            // card enrolled.
            val isEnrolled = classDetail.programme?.isEnrolled.isTrue() || hasEnrolled
            holder.classCard.bindCard {
                setTitle(classDetail.name)
                // The first and last name are joined through the sc_a_space_b string, and a
                // missing part becomes empty.
                setSubTitle(holder.root.context.getString(
                    R.string.sc_a_space_b,
                    classDetail.author?.firstName ?: "",
                    classDetail.author?.lastName ?: ""
                ))
                setTopicGroup(topicText)
                setTopicColor(topicGroupColorInt)
                setLanguage(classDetail.language)
                setTime(SpecialClassTimeHelper.getFollowedEducatorsTime(
                    context,
                    classDetail.programme?.startsAt,
                    classDetail.programme?.endsAt
                ))
                setIsLive(classDetail.isLive.isTrue())
                setWatchCount(classDetail.nextSession?.properties?.attendance)
                // The user id is always passed as null from this card.
                setOnClickListener { this@PlusCourseCarouselItemModel.onClassClick?.invoke(classDetail, null) }
                setEnrollmentStatus(getEnrollmentStatus(isEnrolled))
                setOnEnrollmentClick {
                    // Without a subscription the tap does nothing, which matches the LOCKED badge.
                    // The second argument is the opposite of the current state: an enrolled card
                    // asks to un-enroll. A null uid is sent as an empty string.
                    if (hasSubscription) this@PlusCourseCarouselItemModel.onEnrollmentClick?.invoke(
                        classDetail.uid.orEmpty(),
                        !isEnrolled
                    )
                }
                setImage(classDetail.toThumbnailImage(), topicGroupColorInt)
            }
        }
    }

    /**
     * Subscription is checked first, so hasSubscription false with hasEnrolled true still gives
     * LOCKED. The parameter hides the hasEnrolled field, and bind passes the combined isEnrolled.
     */
    fun getEnrollmentStatus(hasEnrolled: Boolean): PlusEnrollmentStatus {
        return if (!hasSubscription) PlusEnrollmentStatus.LOCKED
        else if (hasEnrolled) PlusEnrollmentStatus.ENROLLED
        else PlusEnrollmentStatus.UN_ENROLLED
    }

    class ClassCarouselItemViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var classCard: SpecialClassCard

        /**
         * Runs before bind, which depends on these lateinit fields being set.
         */
        override fun bindView(itemView: View) {
            root = itemView
            classCard = itemView.findViewById(R.id.class_card)
        }
    }
}
