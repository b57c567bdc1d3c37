/*
 * Renders a missed class as a small card, following the same path as the completed-class model.
 * bindView caches the root and card, bind derives the type, view-count text and description
 * through PreSubEnrollmentHelper, and the card is filled from the Datum. Clicks pass the bound
 * Datum to onClassClick. The layout is named both in the annotation and in getDefaultLayout, and
 * both point at the same resource.
 */
package com.quadator.enrollments.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.UnSpecialClassStatus
import com.quadator.designsystem.platform.specialclass.UnSpecialClassSmallCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.enrollments.R
import com.quadator.enrollments.helper.PreSubEnrollmentHelper

@EpoxyModelClass(layout = R.layout.item_pre_sub_missed_class)
abstract class PreSubMissedClassItemModel: EpoxyModelWithHolder<PreSubMissedClassItemModel.MissedItemViewHolder>() {

    @EpoxyAttribute
    var classDetail: Datum? = null

    @EpoxyAttribute
    var onClassClick: ((Datum) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_pre_sub_missed_class
    }

    override fun bind(holder: MissedItemViewHolder) {
        super.bind(holder)
        // Binding stops here when classDetail is null, so the card and its listener are left
        // untouched.
        val classDetail = classDetail ?: return

        val preSubEnrollHelper = PreSubEnrollmentHelper
        val classType = preSubEnrollHelper.getClassTypeFromTime(classDetail.startsAt, classDetail.endsAt)
        val classViewCountString = preSubEnrollHelper.getClassViewCountString(
            classDetail.nextSession?.properties?.attendance
        )
        // getClassDescription takes the type computed from the start and end times, plus the
        // attendance text, which may come from a null attendance.
        val classDescription = preSubEnrollHelper.getClassDescription(
            context = holder.root.context,
            classStatus = classType,
            classViewCount = classViewCountString,
            classStartTime = classDetail.startsAt,
            classEndTime = classDetail.endsAt
        )

        holder.classCard.setData(
            UnSpecialClassSmallCard.Data(
                avatarSource = ImageSource.UrlSource(url = classDetail.coverImage()),
                languageCode = classDetail.language,
                topicGroup = classDetail.topicGroups?.firstOrNull()?.name ?: "",
                title = classDetail.name ?: "",
                educator = classDetail.author?.fullName ?: "",
                date = classDescription,
                status = UnSpecialClassStatus.COMPLETED
            )
        )
        holder.classCard.setOnClickListener {
            onClassClick?.invoke(classDetail)
        }
    }

    class MissedItemViewHolder: EpoxyHolder() {
        lateinit var root: View
        lateinit var classCard: UnSpecialClassSmallCard
        override fun bindView(itemView: View) {
            root = itemView
            // card_container must be an UnSpecialClassSmallCard in this layout, and bind depends
            // on this lookup having run first.
            classCard = itemView.findViewById(R.id.card_container)
        }
    }
}
