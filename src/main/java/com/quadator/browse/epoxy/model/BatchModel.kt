/*
 * Renders one batch from a Datum as a card in item_batch_list, using Epoxy. bind calls a fixed
 * series of setters, and each reads batch and writes to the card's views through the binding that
 * ViewHolder.bindView created. The setters that branch set visibility, text, icon or colour in
 * both branches, so a recycled holder does not show what the previous batch left behind. batch
 * must be assigned before bind runs. The click listener set in bind is removed again in unbind.
 */
package com.quadator.browse.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.google.android.material.color.MaterialColors
import androidx.core.content.ContextCompat
import com.quadator.browse.R
import com.quadator.browse.databinding.ItemBatchListBinding
import com.quadator.browse.utils.BatchHelper
import com.quadator.consumption.basestylemodule.DateHelper
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.utils.BatchIconHelper
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.utils.setLanguageTagIcon

abstract class BatchModel : EpoxyModelWithHolder<BatchModel.ViewHolder>() {

    /**
     * This is lateinit, so if bind runs before Epoxy assigns a Datum it throws
     * UninitializedPropertyAccessException instead of drawing an empty card.
     */
    @EpoxyAttribute
    lateinit var batch: Datum

    /**
     * When this is null a listener is still attached, but a tap does nothing.
     */
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_batch_list

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setBatchName(holder)
        setBatchThumbnail(holder)
        setLanguageText(holder)
        setAuthorsNameTag(holder)
        setBatchTime(holder)
        setupTimeTypeBlock(holder)
        setupTrialClassData(holder)
        // The lambda reads onClick at tap time, so it calls whatever value the bound model holds
        // when the tap happens.
        holder.binding.batchCardContainer.root.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setLanguageText(holder: ViewHolder) {
        // Only the first language's code is used. A null or empty language list passes null to
        // setLanguageTagIcon.
        holder.binding.batchCardContainer.imgLanguageTag.setLanguageTagIcon(batch.languages?.getOrNull(0)?.code)
    }

    fun setBatchName(holder: ViewHolder) {
        holder.binding.batchCardContainer.tvBatchName.text = batch.name
    }

    fun setAuthorsNameTag(holder: ViewHolder) {
        val educatorsName = BatchHelper.educatorsListCombined(batch.authors)
        // In the empty case the old text is not cleared, but the view that holds it is made
        // invisible.
        if (educatorsName.isEmpty()) {
            holder.binding.batchCardContainer.authorsName.invisible()
        } else {
            holder.binding.batchCardContainer.authorsName.show()
            holder.binding.batchCardContainer.authorsNameText.text = educatorsName
        }
    }

    fun setBatchThumbnail(holder: ViewHolder) {
        // Because error, fallback and placeholder are the same drawable, the default thumbnail
        // shows while loading, when coverPhoto is null, and when the load fails.
        Glide.with(holder.binding.batchCardContainer.root.context)
            .load(batch.coverPhoto)
            .error(R.drawable.default_thumbnail)
            .fallback(R.drawable.default_thumbnail)
            .placeholder(R.drawable.default_thumbnail)
            .into(holder.binding.batchCardContainer.ivBatchImage)
    }

    fun setBatchTime(holder: ViewHolder) {
        val batchStartTime = batch.startsAt
        val batchEndTime = batch.endsAt
        // A missing start time hides the whole time block. A missing end time does not, and is
        // passed to the helper as null.
        if (batchStartTime.isNullOrEmpty()) {
            holder.binding.batchCardContainer.timeTextBlock.hide()
            return
        }
        val startTime = DateHelper.getCalendarFromIso(batchStartTime)
        val endTime = if (batchEndTime != null) {
            DateHelper.getCalendarFromIso(batchEndTime)
        } else {
            null
        }

        val batchSessionTime = DateHelper.getBatchSessionTime(startTime, endTime)
        // The helper can still return an empty string, for example for a start it cannot format,
        // and that hides the block as well.
        if (batchSessionTime.isEmpty()) {
            holder.binding.batchCardContainer.timeTextBlock.hide()
            return
        }
        // show() is needed here because a recycled holder may still have the block hidden from an
        // earlier batch.
        holder.binding.batchCardContainer.timeTextBlock.show()
        holder.binding.batchCardContainer.timeText.text = batchSessionTime
    }

    fun setupTimeTypeBlock(holder: ViewHolder) {
        val batchTimeType = batch.timeType?.type
        val batchTimeTypeText = batch.timeType?.text
        // Both a type and non-empty text are needed. Otherwise dummyView is shown in place of the
        // time type block.
        if (batchTimeType != null && !batchTimeTypeText.isNullOrEmpty()) {
            holder.binding.batchCardContainer.dummyView.hide()
            holder.binding.batchCardContainer.timeTypeBlock.show()
            holder.binding.batchCardContainer.timeTypeText.text = batchTimeTypeText
            holder.binding.batchCardContainer.timeTypeImage.setImageResource(
                BatchIconHelper.getClassTimeTypeDrawable(
                    batchTimeType
                )
            )
        } else {
            holder.binding.batchCardContainer.dummyView.show()
            holder.binding.batchCardContainer.timeTypeBlock.hide()
        }
    }

    fun setupTrialClassData(holder: ViewHolder) {
        val batchTrialType = batch.trialInfo?.type
        val batchTrialText = batch.trialInfo?.text
        val context = holder.binding.batchCardContainer.root.context
        // Only when the text is non-empty and the type is non-null are the trial text and the
        // type's icon used. Any other case falls back to the full-schedule row below.
        if (!batchTrialText.isNullOrEmpty() && batchTrialType != null) {
            holder.binding.batchCardContainer.trialClassContainer.show()
            holder.binding.batchCardContainer.trialClassText.text = batchTrialText
            holder.binding.batchCardContainer.trialClassImage.setImageResource(
                BatchIconHelper.getTrialClassTypeDrwable(
                    batchTrialType
                )
            )
            // The live-now type gets red text from a colour resource and a red tint from a theme
            // attribute. Every other type resolves colorTextPrimary from the text view's theme.
            if (batchTrialType == BatchIconHelper.LIVE_NOW_TYPE) {
                holder.binding.batchCardContainer.trialClassText.setTextColor(
                    ContextCompat.getColor(context, R.color.red)
                )
                holder.binding.batchCardContainer.trialClassImage.setColorTint(R.attr.colorMiscRed)
            } else {
                holder.binding.batchCardContainer.trialClassImage.setColorTint(R.attr.colorTextPrimary)
                holder.binding.batchCardContainer.trialClassText.setTextColor(
                    MaterialColors.getColor(
                        holder.binding.batchCardContainer.trialClassText,
                        R.attr.colorTextPrimary,
                    )
                )
            }
        } else {
            // The colours are reset here as well, because a recycled view may still carry the red
            // styling of a live-now batch.
            holder.binding.batchCardContainer.trialClassText.text =
                context.getString(R.string.view_full_schedule)
            holder.binding.batchCardContainer.trialClassImage.setColorTint(R.attr.colorTextPrimary)
            holder.binding.batchCardContainer.trialClassImage.setImageResource(R.drawable.ic_trial_full_schedule)
            holder.binding.batchCardContainer.trialClassText.setTextColor(
                MaterialColors.getColor(
                    holder.binding.batchCardContainer.trialClassText,
                    R.attr.colorTextPrimary,
                )
            )
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener stops the detached view from holding this model's click lambda
        // after it leaves the list.
        holder.binding.batchCardContainer.root.setOnClickListener(null)
    }

    /**
     * As an inner class it keeps a reference to its model. binding is filled in bindView, which
     * Epoxy calls before bind, and it is reused for every batch shown in this view.
     */
    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemBatchListBinding
        override fun bindView(itemView: View) {
            binding = ItemBatchListBinding.bind(itemView)
        }

    }
}
