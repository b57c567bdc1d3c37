/*
 * Renders a batch handout card in an Epoxy list from a BatchHandoutsData, whose getObjectDetails
 * supplies the shown fields. bind runs a fixed sequence of setters and then attaches the card's
 * tap listener, which unbind removes. Each setter fills one part of the card from the holder's
 * ViewBinding. Most setters also show or hide their part depending on whether its data is present.
 */
package com.quadator.askadoubt.epoxy.models.batchhandouts

import android.view.View
import android.view.ViewParent

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.google.android.material.color.MaterialColors
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ItemBatchHandoutCardBinding
import com.quadator.askadoubt.model.classdoubts.BatchHandoutsData
import com.quadator.askadoubt.utils.BatchHelper
import com.quadator.consumption.basestylemodule.utils.BatchIconHelper
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class BatchHandoutModel : EpoxyModelWithHolder<BatchHandoutModel.ViewHolder>() {

    /**
     * Because batch is lateinit, it must be set before bind; otherwise the first setter that reads
     * it throws.
     */
    @EpoxyAttribute
    lateinit var batch: BatchHandoutsData

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_batch_handout_card
    }

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // Each setter writes to its own views, so their order here does not change the result.
        setBatchName(holder)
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

    fun setLanguageText(holder: ViewHolder) {
        // Only the first listed language is used. With no languages or no details the code is
        // null, and it is passed to setLanguageTagIcon as is.
        val languageCode =
            batch.getObjectDetails()?.languages?.firstOrNull()?.code
        holder.binding.imgLanguageTag.setLanguageTagIcon(languageCode)
    }

    fun setBatchName(holder: ViewHolder) {
        holder.binding.tvBatchName.text = batch.getObjectDetails()?.name.orEmpty()
    }

    fun setAuthorsNameTag(holder: ViewHolder) {
        val authorsNameText = BatchHelper.educatorsListCombined(batch.getObjectDetails()?.authors)
        // An empty combined name string calls invisible() on the author label, whereas the time
        // blocks use hide(). A non-empty string shows the label and sets its text.
        if (authorsNameText.isEmpty()) {
            holder.binding.authorsName.invisible()
        } else {
            holder.binding.authorsName.show()
            holder.binding.authorsNameText.text = authorsNameText
        }
    }

    fun setBatchThumbnail(holder: ViewHolder) {
        // Glide shows default_thumbnail while loading, when loading fails, and, through fallback,
        // when coverPhoto is null.
        Glide.with(holder.binding.root.context).load(batch.getObjectDetails()?.coverPhoto).error(
            R.drawable.default_thumbnail
        ).fallback(R.drawable.default_thumbnail).placeholder(
            R.drawable.default_thumbnail
        ).into(holder.binding.ivBatchImage)
    }

    fun setBatchTime(holder: ViewHolder) {
        // Only a non-empty ISO startsAt is parsed and formatted, and the !! below relies on this
        // check. A missing start time leaves timeText null.
        val timeText = if (!batch.getObjectDetails()?.startsAt.isNullOrEmpty()) {
            DateHelper.getBatchSessionTime(
                DateHelper.getCalendarFromIso(batch.getObjectDetails()?.startsAt!!),
                null
            )
        } else {
            null
        }
        // Null or empty formatted text hides the whole time block instead of showing a blank
        // label.
        if (timeText.isNullOrEmpty()) {
            holder.binding.timeTextBlock.hide()
        } else {
            holder.binding.timeTextBlock.show()
            holder.binding.timeText.text = timeText
        }
    }

    fun setupTimeTypeBlock(holder: ViewHolder) {
        val timeType = batch.getObjectDetails()?.timeType?.type
        val timeTypeText = batch.getObjectDetails()?.timeType?.text

        // The time-type block needs both a type and non-empty text; otherwise dummyView is shown
        // in its place. For example, a type with empty text still takes this branch.
        if (timeType == null || timeTypeText.isNullOrEmpty()) {
            holder.binding.dummyView.show()
            holder.binding.timeTypeBlock.hide()
        } else {
            holder.binding.dummyView.hide()
            holder.binding.timeTypeBlock.show()
            holder.binding.timeTypeText.text = timeTypeText
            holder.binding.timeTypeImage.setImageResource(
                BatchIconHelper.getClassTimeTypeDrawable(
                    timeType
                )
            )
        }
    }

    /**
     * Fills the trial row with fixed content that does not depend on batch: the full-schedule
     * string, its icon, and colorTextPrimary for both the icon tint and the text colour, resolved
     * from the view's theme.
     */
    fun setupTrialClassData(holder: ViewHolder) {
        val context = holder.binding.root.context
        holder.binding.trialClassText.text = context.getString(R.string.view_full_schedule)
        holder.binding.trialClassImage.setColorTint(R.attr.colorTextPrimary)
        holder.binding.trialClassImage.setImageResource(R.drawable.ic_trial_full_schedule)
        holder.binding.trialClassText.setTextColor(
            MaterialColors.getColor(
                holder.binding.trialClassText,
                R.attr.colorTextPrimary
            )
        )
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the root listener drops the reference to this model's onClick when the view is
        // recycled.
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemBatchHandoutCardBinding

        override fun bindView(itemView: View) {
            binding = ItemBatchHandoutCardBinding.bind(itemView)
        }
    }
}
