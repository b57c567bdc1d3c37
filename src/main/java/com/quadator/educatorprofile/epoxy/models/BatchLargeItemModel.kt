/*
 * Epoxy model that shows one batch Value as an UnBatchLargeCard inflated from batches_large_card.
 * bind maps the batch into the card's data: cover photo, first language code, name, day status,
 * author names and a formatted session time. It then attaches onClick, and unbind clears that
 * listener so a recycled view cannot fire an old lambda. The holder creates the view binding once
 * per inflated view.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.designsystem.platform.batch.UnBatchLargeCard
import com.quadator.designsystem.platform.batch.UnDayStatusType
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.api.models.Authors
import com.quadator.educatorprofile.api.models.Value
import com.quadator.educatorprofile.databinding.BatchesLargeCardBinding
import com.quadator.educatorprofile.utils.EducatorDateHelper
import com.quadator.educatorprofile.utils.educatorsNameList

abstract class BatchLargeItemModel :
    EpoxyModelWithHolder<BatchLargeItemModel.BatchItemHolder>() {

    @EpoxyAttribute
    lateinit var batch: Value

    val currentGoal: CurrentGoal? = null

    /**
     * Left out of equals and hashCode, so a new lambda on its own does not count as a model
     * change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.batches_large_card

    override fun bind(holder: BatchItemHolder) {
        super.bind(holder)
        batch.apply {
            // A missing time type falls back to UnDayStatusType.fromValue(0), and a missing name
            // or session time becomes an empty string.
            holder.binding.cardContainer.setData(
                UnBatchLargeCard.Data(
                    ImageSource.UrlSource(coverPhoto),
                    languages?.firstOrNull()?.code,
                    name ?: "",
                    timeType?.type?.let { UnDayStatusType.fromValue(it) } ?: UnDayStatusType.fromValue(0),
                    getAuthorsNameList(authors),
                    getBatchTime(this) ?: "",
                    false
                )
            )
            holder.binding.cardContainer.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    fun getAuthorsNameList(authors: List<Authors>?): List<String> {
        return educatorsNameList(authors)
    }

    fun getBatchTime(data: Value): String? {
        val startsAt = data.startsAt ?: ""
        val endTime = (data.endsAt ?: data.completedAt) as String
        // Without a start time no range is built and the method returns null.
        if (startsAt.isNotEmpty()) {
            val startDate = EducatorDateHelper.getCalendarFromIso(startsAt)
            val endDate = EducatorDateHelper.getCalendarFromIso(endTime)
            // An empty formatted string is turned into null as well, so bind shows an empty string
            // in both cases.
            return EducatorDateHelper.getBatchSessionTime(startDate, endDate)
                .let { it.ifEmpty { null } }
        }
        return null
    }

    /**
     * Clears the click listener so the reused view cannot call this model's onClick.
     */
    override fun unbind(holder: BatchItemHolder) {
        super.unbind(holder)
        holder.binding.cardContainer.setOnClickListener(null)
    }

    /**
     * Holds the view binding that bindView creates from the inflated item view.
     */
    class BatchItemHolder : EpoxyHolder() {
        lateinit var binding: BatchesLargeCardBinding
        override fun bindView(itemView: View) {
            binding = BatchesLargeCardBinding.bind(itemView)
        }
    }
}
