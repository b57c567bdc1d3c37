/*
 * Epoxy model for one enrolled-batch card built from a BatchCourseData. Bind runs a fixed series
 * of setters, each reading the batch and writing one area of the holder's binding, and then makes
 * the whole card clickable through onClick. Each setter writes both its shown state and its hidden
 * or default state, because a recycled view keeps whatever a previous batch left in it. Unbind
 * clears only the root click listener.
 */
package com.quadator.enrollments.epoxy.models

import android.view.View
import android.view.ViewParent
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.google.android.material.color.MaterialColors
import com.quadator.consumption.basestylemodule.utils.BatchIconHelper
import com.quadator.core.util.DateHelper
import com.quadator.core.util.isTrue
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.show
import com.quadator.enrollments.R
import com.quadator.enrollments.data.remote.batch.BatchCourseData
import com.quadator.enrollments.databinding.ItemEnrolledBatchBinding
import com.quadator.enrollments.helper.EnrollmentsBatchHelper
import com.quadator.lexcommon.util.getBatchCoverageTitle

@EpoxyModelClass
abstract class EnrollmentsBatchesModel : EpoxyModelWithHolder<EnrollmentsBatchesModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var batch: BatchCourseData
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_enrolled_batch

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    /**
     * The setters write to separate views, so their order does not change the result.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setBatchName(holder)
        setupOfflineTypeData(holder)
        setBatchCoverageTag(holder)
        setBatchThumbnail(holder)
        setLanguageText(holder)
        setAuthorsNameTag(holder)
        setBatchTime(holder)
        setupTimeTypeBlock(holder)
        setupTrialClassData(holder)

        holder.binding.root.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setupOfflineTypeData(holder: ViewHolder) {
        if (batch.isPrimaryCentreBatch.isTrue()) {
            holder.binding.offlineTypeBlock.show()
        } else {
            holder.binding.offlineTypeBlock.hide()
        }
    }

    fun setBatchCoverageTag(holder: ViewHolder) {
        // The text is derived from syllabusTag and allTopicsCovered together, through the
        // context's getBatchCoverageTitle extension.
        holder.binding.batchCoverageTitle.text = holder.binding.batchCoverageTitle.context.getBatchCoverageTitle(batch.syllabusTag, batch.allTopicsCovered)
    }

    fun setLanguageText(holder: ViewHolder) {
        // Only the first language is shown; a null or empty list passes null to
        // setLanguageTagIcon.
        holder.binding.imgLanguageTag.setLanguageTagIcon(
            batch.languages?.firstOrNull()?.code
        )
    }

    fun setBatchName(holder: ViewHolder) {
        holder.binding.tvBatchName.text = batch.name
    }

    fun setAuthorsNameTag(holder: ViewHolder) {
        // An empty combined name makes the tag invisible instead of hiding it as the other blocks
        // do.
        val combinedAuthorsName = EnrollmentsBatchHelper.educatorsListCombined(batch.authors)
        if (combinedAuthorsName.isEmpty()) {
            holder.binding.authorsName.invisible()
        } else {
            holder.binding.apply {
                authorsName.show()
                authorsNameText.text = combinedAuthorsName
            }
        }
    }

    fun setBatchThumbnail(holder: ViewHolder) {
        with(holder.binding) {
            val defaultThumbnail = R.drawable.default_thumbnail
            // Glide shows the default thumbnail while loading, when the load fails, and, through
            // fallback, when coverPhoto is null.
            Glide.with(root.context)
                .load(batch.coverPhoto)
                .error(defaultThumbnail)
                .fallback(defaultThumbnail)
                .placeholder(defaultThumbnail)
                .into(ivBatchImage)
        }
    }

    fun setBatchTime(holder: ViewHolder) {
        val startTime = batch.startsAt
        val endTime = batch.endsAt
        // A null or empty start time hides the block. The end time is optional and, when null, is
        // passed to getBatchSessionTime as null.
        if (startTime.isNullOrEmpty()) {
            holder.binding.timeTextBlock.hide()
        } else {
            val batchTime = DateHelper.getBatchSessionTime(
                startsAt = DateHelper.getCalendarFromIso(isoTime = startTime),
                endsAt = endTime?.let { DateHelper.getCalendarFromIso(isoTime = it) }
            )
            // getBatchSessionTime can still return an empty string, and that also hides the block.
            if (batchTime.isEmpty()) {
                holder.binding.timeTextBlock.hide()
            } else {
                holder.binding.timeTextBlock.show()
                holder.binding.timeText.text = batchTime
            }
        }
    }

    fun setupTimeTypeBlock(holder: ViewHolder) {
        val timeType = batch.timeType?.type
        val timeAndTrialText = batch.timeType?.text
        // The block needs both a type and text; otherwise dummyView is shown in its place.
        if (timeType == null || timeAndTrialText.isNullOrEmpty()) {
            holder.binding.apply {
                dummyView.show()
                timeTypeBlock.hide()
            }
        } else {
            holder.binding.apply {
                dummyView.hide()
                timeTypeBlock.show()
                timeTypeText.text = timeAndTrialText
                timeTypeImage.setImageResource(BatchIconHelper.getClassTimeTypeDrawable(timeType))
            }
        }
    }

    fun setupTrialClassData(holder: ViewHolder) {
        val trialType = batch.trialInfo?.type
        val trialText = batch.trialInfo?.text
        val context = holder.binding.root.context
        // Trial info needs both text and a type. Without them the area falls back to a
        // view-full-schedule label and icon.
        if (!trialText.isNullOrEmpty() && trialType != null) {
            holder.binding.apply {
                trialClassContainer.show()
                trialClassText.text = trialText
                trialClassImage.setImageResource(BatchIconHelper.getTrialClassTypeDrwable(trialType))
                // Only the live-now type is drawn red, and other types get the primary text color.
                // Both colors are set on every bind because a recycled view may still be red from
                // a live batch.
                if (trialType == BatchIconHelper.LIVE_NOW_TYPE) {
                    trialClassText.setTextColor(ContextCompat.getColor(context, R.color.red))
                    trialClassImage.setColorTint(R.attr.colorRed)
                } else {
                    trialClassImage.setColorTint(R.attr.colorTextPrimary)
                    trialClassText.setTextColor(
                        MaterialColors.getColor(
                            holder.binding.trialClassText,
                            R.attr.colorTextPrimary
                        )
                    )
                }
            }
        } else {
            holder.binding.apply {
                trialClassText.text =
                    context.getString(R.string.enrollment_view_full_schedule)
                // The fallback also resets the tint and text color, for the same recycling reason.
                trialClassImage.setColorTint(R.attr.colorTextPrimary)
                trialClassImage.setImageResource(R.drawable.ic_trial_full_schedule)
                trialClassText.setTextColor(
                    MaterialColors.getColor(
                        holder.binding.trialClassText,
                        R.attr.colorTextPrimary
                    )
                )
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemEnrolledBatchBinding

        override fun bindView(itemView: View) {
            binding = ItemEnrolledBatchBinding.bind(itemView)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Removing the click listener keeps a recycled card from calling this model's onClick.
        holder.binding.root.setOnClickListener(null)
    }
}
