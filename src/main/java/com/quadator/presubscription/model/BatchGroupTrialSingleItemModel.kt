/*
 * Renders one trial class as a card in an Epoxy carousel, built from a Datum. bind works out the
 * class status from its start and end times, builds the date line from that status, and decides
 * whether the user is already enrolled. It then sets the reminder callback and pushes a
 * TrialClassSingleCardView.Data into the card. The holder keeps the root view and card found in
 * bindView, which Epoxy runs before bind.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.epoxy.model.TrialClassSingleCardView
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.platformbatches.utils.BatchGroupHelper
import com.quadator.presubscription.R
import com.quadator.presubscription.helper.TextHelper
import com.quadator.specialclass.data.SpecialClassStatus
import com.quadator.specialclass.util.SpecialClassTimeUtil

@EpoxyModelClass
abstract class BatchGroupTrialSingleItemModel : EpoxyModelWithHolder<BatchGroupTrialSingleItemModel.ClassCarouselItemViewHolder>() {

    @EpoxyAttribute
    var classDetail: Datum? = null

    @EpoxyAttribute
    var enrolledToClass: Boolean? = false

    @EpoxyAttribute
    var specialClassTimeUtil: SpecialClassTimeUtil? = null

    @EpoxyAttribute
    var onClassClick: ((Datum) -> Unit)? = null

    @EpoxyAttribute
    var onNotifyMeClick: ((String) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.single_item_trial_class_carousel
    }

    override fun bind(holder: ClassCarouselItemViewHolder) {
        super.bind(holder)
        // When classDetail is null nothing is set, so a recycled card keeps the data and listeners
        // from its previous bind.
        classDetail?.let {
            // Without a time util the class is treated as ended
            val type = specialClassTimeUtil?.getClassTypeFromTime(it.startsAt, it.endsAt) ?: SpecialClassStatus.ENDED
            // This attendance value feeds both the view-count text and, below, the numeric
            // viewCount, which falls back to 0.
            val attendance = it.nextSession?.properties?.attendance
            val classViewCountString = TextHelper.getClassViewCountString(attendance)
            val classDescription = BatchGroupHelper.getClassDescription(holder.root.context, type, classViewCountString, it.startsAt, it.endsAt, specialClassTimeUtil)
            // Elvis binds tighter than ||, so each flag is read as false when null, and either one
            // being true marks the class as enrolled.
            val isAlreadyEnrolled = it.isEnrolled?.isTrue() ?: false || enrolledToClass?.isTrue() ?: false
            // Enrolled classes get no reminder callback. Otherwise the callback passes the class
            // uid to onNotifyMeClick, and only when the uid is non-null.
            if (isAlreadyEnrolled)
                holder.classCard.onReminderClick = null
            else
                holder.classCard.onReminderClick = {
                    it.uid?.let { uid -> onNotifyMeClick?.invoke(uid) }
                }
            // Missing text fields become empty strings. The topic is the first topic group's name,
            // and the educator line joins the first and last names through the a_space_b string
            // resource.
            holder.classCard.setData(TrialClassSingleCardView.Data(
                avatarSource = ImageSource.UrlSource(it.coverImage()),
                languageCode = it.language,
                topicGroup = it.topicGroups?.firstOrNull()?.name ?: "",
                title = it.name ?: "",
                educator = holder.root.context.getString(R.string.a_space_b, it.author?.firstName ?: "", it.author?.lastName ?: ""),
                date = classDescription,
                status = when (type) {
                    // Maps the time-based status to the card's status: ended shows as completed
                    // and live shows as today. Because the when is used as a value, every
                    // SpecialClassStatus needs a branch here.
                    SpecialClassStatus.ENDED -> UnSpecialClassStatus.COMPLETED
                    SpecialClassStatus.LIVE -> UnSpecialClassStatus.TODAY
                    SpecialClassStatus.UPCOMING -> UnSpecialClassStatus.UPCOMING
                    SpecialClassStatus.LIVE_AT_CENTRE -> UnSpecialClassStatus.LIVE_AT_CENTRE
                },
                isReminderSet = isAlreadyEnrolled,
                viewCount = it.nextSession?.properties?.attendance ?: 0))
            // A tap passes the whole Datum, not just its uid, to onClassClick.
            holder.classCard.setOnClickListener { itView ->
                onClassClick?.invoke(it)
            }
        }
    }

    class ClassCarouselItemViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var classCard: TrialClassSingleCardView

        override fun bindView(itemView: View) {
            root = itemView
            classCard = itemView.findViewById(R.id.card_container)
        }
    }
}
