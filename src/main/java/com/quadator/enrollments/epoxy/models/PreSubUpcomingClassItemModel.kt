/*
 * Renders one upcoming class as a small class card in an Epoxy list. The holder finds the card
 * view once in bindView. bind then fills the card from classDetail, sets up the reminder button
 * only when the class is not yet reminded, and passes card taps to onClassClick. The fields must
 * be set before bind runs; when classDetail is null, bind does nothing after the superclass call.
 */
package com.quadator.enrollments.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.enrollments.R
import com.quadator.enrollments.helper.PreSubEnrollmentHelper

abstract class PreSubUpcomingClassItemModel :
    EpoxyModelWithHolder<PreSubUpcomingClassItemModel.UpcomingItemViewHolder>() {

    /**
     * Source of everything the card shows. When it is null, no card setup happens, so a reused
     * card keeps its earlier data and listeners.
     */
    var classDetail: Datum? = null
    /**
     * The reminder counts as set when this flag is true or classDetail.isEnrolled is true; either
     * one shows the reminder as set and removes the reminder callback.
     */
    var hasEnrolled: Boolean = false
    var onClassClick: ((Datum) -> Unit)? = null
    /**
     * Receives classDetail.uid unchanged, which may be null.
     */
    var onNotifyMeClick: ((String?) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_pre_sub_upcoming_class
    }

    class UpcomingItemViewHolder : EpoxyHolder() {
        lateinit var root: View

        lateinit var classCard: UnSpecialClassSmallCard

        override fun bindView(itemView: View) {
            root = itemView
            // card_container must be an UnSpecialClassSmallCard in item_pre_sub_upcoming_class,
            // because classCard is typed as that card.
            classCard = itemView.findViewById(R.id.card_container)
        }
    }

    override fun bind(holder: UpcomingItemViewHolder) {
        super.bind(holder)
        classDetail?.let { classDetail ->
            val classTime = PreSubEnrollmentHelper.getClassTimeForListPage(
                holder.root.context,
                classDetail.startsAt,
                classDetail.endsAt
            ).orEmpty()
            // Already enrolled classes need no reminder action
            val isReminderSet = classDetail.isEnrolled.isTrue() || hasEnrolled
            if (isReminderSet) {
                // The explicit null matters because holders are reused: a card last bound to an
                // unreminded class would otherwise keep firing notify-me for this one.
                holder.classCard.setOnReminderClick(null)
            } else {
                holder.classCard.setOnReminderClick {
                    onNotifyMeClick?.invoke(classDetail.uid)
                }
            }

            val coverImageSource =
                ImageSource.UrlSource(classDetail.coverImage())
            // Missing text fields become empty strings, and only the first topic group's name is
            // shown.
            holder.classCard.setData(
                UnSpecialClassSmallCard.Data(
                    avatarSource = coverImageSource,
                    languageCode = classDetail.language,
                    topicGroup = classDetail.topicGroups?.firstOrNull()?.name.orEmpty(),
                    title = classDetail.name.orEmpty(),
                    educator = classDetail.author?.fullName.orEmpty(),
                    date = classTime,
                    status = UnSpecialClassStatus.UPCOMING,
                    isReminderSet = isReminderSet
                )
            )

            // Set again on every bind so the captured classDetail is always the one currently
            // bound.
            holder.classCard.setOnClickListener {
                onClassClick?.invoke(classDetail)
            }
        }
    }
}
