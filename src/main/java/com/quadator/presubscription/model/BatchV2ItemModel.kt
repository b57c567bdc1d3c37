/*
 * Shows one batch as a large card. bind maps the Datum's cover, first language, day-status code,
 * educator names and formatted session time into UnBatchLargeCard.Data. A tap calls
 * goToBatchesLandingScreen with the string "batches" and the batch itself. batch is lateinit, so
 * it must be set before bind runs.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Author
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.batch.UnBatchLargeCard
import com.quadator.designsystem.platform.batch.UnDayStatusType
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.MoreBatchesDetailCardBinding
import com.quadator.presubscription.helper.DateHelper
import com.quadator.presubscription.helper.TextHelper

@EpoxyModelClass
abstract class BatchV2ItemModel : EpoxyModelWithHolder<BatchV2ItemModel.BatchItemHolder>() {

    @EpoxyAttribute
    lateinit var batch: Datum

    @EpoxyAttribute
    var currentGoal: CurrentGoal? = null

    @EpoxyAttribute
    var goToBatchesLandingScreen: ((String, Datum) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.more_batches_detail_card
    }

    override fun bind(holder: BatchItemHolder) {
        super.bind(holder)
        batch?.let { batch ->
            holder.binding.cardContainer.setData(UnBatchLargeCard.Data(
                avatarSource = ImageSource.UrlSource(batch.coverPhoto),
                languageCode = batch.languages?.firstOrNull()?.code,
                title = batch.name ?: "",
                dayStatus = batch.timeType?.type?.let { UnDayStatusType.fromValue(it.toInt()) } ?: UnDayStatusType.fromValue(0),
                educators = getAuthorsNameList(batch.authors),
                date = getBatchTime(batch) ?: "",
                false
            ))
            // The click listener captures the batch from this bind, so a rebind with a new batch
            // replaces it.
            holder.binding.cardContainer.setOnClickListener {
                goToBatchesLandingScreen?.invoke("batches", batch)
            }
        }
    }

    /**
     * A null author list is passed straight to TextHelper's educatorsNameList extension.
     */
    fun getAuthorsNameList(batchAuthors: List<Author>?): List<String> {
        return TextHelper.run { batchAuthors.educatorsNameList() }
    }

    /**
     * Returns null when startsAt is null or empty, or when the formatter gives an empty string.
     * bind turns that null into "". A missing endsAt is passed to the formatter as a null calendar
     * instead of skipping it.
     */
    fun getBatchTime(batch: Datum) : String? {
        val startDate = batch.startsAt
        val endDate = batch.endsAt
        if (!startDate.isNullOrEmpty()) {
            var time: String = DateHelper.getBatchSessionTime(DateHelper.getCalendarFromIso(startDate), endDate?.let { DateHelper.getCalendarFromIso(it) })
            if (time.isEmpty()) {
                return null
            } else {
                return time
            }
        }
        return null
    }

    class BatchItemHolder : EpoxyHolder() {

        lateinit var binding: MoreBatchesDetailCardBinding

        override fun bindView(itemView: View) {
            binding = MoreBatchesDetailCardBinding.bind(itemView)
        }
    }
}
