/*
 * Fills one batch card from a BatchCourseData: coverage tag, name, cover image, language icon,
 * authors, time-type block, trial-class row, schedule time and an optional view-details button.
 * bind calls one setter per section in a fixed order, and that order matters because
 * setupTrialClassData and setBatchTime both write trialClassText. A tap on the card or on the
 * button calls the same onClick. unbind clears only the root click listener.
 */
package com.quadator.browse.epoxy.model

import android.view.View
import android.view.ViewParent
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.google.android.material.color.MaterialColors
import com.quadator.browse.R
import com.quadator.browse.data.remote.BatchCourseData
import com.quadator.browse.databinding.ItemBatchBinding
import com.quadator.browse.utils.BatchHelper
import com.quadator.consumption.basestylemodule.utils.BatchIconHelper
import com.quadator.core.util.DateHelper
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.utils.setLanguageTagIcon
import com.quadator.designsystem.platform.utils.show
import com.quadator.lexcommon.util.getBatchCoverageTitle
import com.quadator.testfeature.epoxy.model.PaddingData

@EpoxyModelClass
abstract class HomeBatchesModel : EpoxyModelWithHolder<HomeBatchesModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.item_batch

    /**
     * The holder starts empty, and its binding is filled later in bindView.
     */
    override fun createNewHolder(parent: ViewParent): ViewHolder =
        ViewHolder()

    @EpoxyAttribute
    lateinit var batch: BatchCourseData

    @EpoxyAttribute
    var showCTA = false

    /**
     * Padding values are converted with toInt() and passed straight to View.setPadding, so they
     * are raw pixels with the fraction dropped, not dp.
     */
    var padding: PaddingData = PaddingData(0f, 0f, 0f, 0f)
        private set

    /**
     * The button gets 8 px top and bottom, because no dp conversion is applied.
     */
    private val buttonPadding: PaddingData = PaddingData(0f, 8f, 0f, 8f)

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setPadding(holder)
        setBatchCoverageTag(holder)
        setBatchName(holder)
        setBatchThumbnail(holder)
        setLanguageText(holder)
        setAuthorsNameTag(holder)
        setupTimeTypeBlock(holder)
        setupTrialClassData(holder)
        // This must run after setupTrialClassData, since with showCTA it replaces the trial text
        // with a starts-in string.
        setBatchTime(holder)
        setCTAVisibility(holder)
        if (showCTA) {
            holder.binding.btnViewDetails.setOnClickListener {
                onClick?.invoke()
            }
        }
        holder.binding.root.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setBatchCoverageTag(holder: ViewHolder) {
        holder.binding.batchCoverageTitle.apply {
            // The label comes from two fields: syllabusTag and whether all topics are covered.
            text = context.getBatchCoverageTitle(batch.syllabusTag, batch.allTopicsCovered)
        }
    }

    fun setPadding(holder: ViewHolder) = with(holder.binding.root) {
        // Inside with(root) this call is View.setPadding on the root view, not this model's
        // setPadding, so it does not recurse.
        setPadding(
            padding.leftPadding.toInt(),
            padding.topPadding.toInt(),
            padding.rightPadding.toInt(),
            padding.bottomPadding.toInt()
        )
        holder.binding.btnViewDetails.setPadding(
            buttonPadding.leftPadding.toInt(),
            buttonPadding.topPadding.toInt(),
            buttonPadding.rightPadding.toInt(),
            buttonPadding.bottomPadding.toInt()
        )
    }

    fun setCTAVisibility(holder: ViewHolder) = with(holder.binding.btnViewDetails) {
        // GONE also removes the button's space from the layout.
        visibility = if (showCTA) View.VISIBLE else View.GONE
        setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setLanguageText(holder: ViewHolder) {
        // Only the first language's code is used; a null or empty list passes null to the icon
        // helper.
        holder.binding.imgLanguageTag.setLanguageTagIcon(batch.languages?.firstOrNull()?.code)
    }

    fun setBatchName(holder: ViewHolder) {
        holder.binding.tvBatchName.text = batch.name
    }

    fun setAuthorsNameTag(holder: ViewHolder) = with(holder.binding) {
        val authorNames = BatchHelper.educatorsListCombined(batch.authors)
        // An empty combined name string hides the author row instead of showing an empty tag.
        if (authorNames.isEmpty()) {
            authorsName.invisible()
        } else {
            authorsName.show()
            authorsNameText.text = authorNames
        }
    }

    fun setBatchThumbnail(holder: ViewHolder) {
        // default_thumbnail covers three cases: it shows while loading, on a load error, and when
        // coverPhoto is null (Glide's fallback case).
        Glide.with(holder.binding.root.context)
            .load(batch.coverPhoto)
            .error(R.drawable.default_thumbnail)
            .fallback(R.drawable.default_thumbnail)
            .placeholder(R.drawable.default_thumbnail)
            .into(holder.binding.ivBatchImage)
    }

    fun setBatchTime(holder: ViewHolder) = with(holder.binding) {
        val startsAt = batch.startsAt
        val endsAt = batch.endsAt
        // A start time is required; endsAt is optional and is passed as null when it is missing.
        if (!startsAt.isNullOrEmpty()) {
            val startsAtCalendar = DateHelper.getCalendarFromIso(startsAt)
            val endsAtCalendar = if (endsAt != null) DateHelper.getCalendarFromIso(endsAt) else null
            val scheduleStart = DateHelper.getBatchSessionTime(startsAtCalendar, endsAtCalendar)
            // The time block is hidden both when there is no start time and when the helper
            // returns null or an empty string.
            if (scheduleStart.isNullOrEmpty()) {
                timeTextBlock.hide()
            } else {
                timeTextBlock.show()
                timeText.text = scheduleStart
            }
        } else {
            timeTextBlock.hide()
        }
        if (showCTA) {
            // With an empty startsAt, the text written by setupTrialClassData is left in place
            // even when the CTA is shown.
            if (!startsAt.isNullOrEmpty()) {
                val startsAtCalendar = DateHelper.getCalendarFromIso(startsAt)
                val endsAtCalendar = if (endsAt != null) DateHelper.getCalendarFromIso(endsAt) else null
                trialClassText.text = DateHelper.getBatchSessionStartsIn(startsAtCalendar, endsAtCalendar)
            }
        }
    }

    fun setupTimeTypeBlock(holder: ViewHolder) = with(holder.binding) {
        val timeType= batch.timeType?.type
        val timeTypeLabel = batch.timeType?.text
        // Both a type and a non-empty label are needed; otherwise dummyView takes the block's
        // place.
        if (timeType != null && !timeTypeLabel.isNullOrEmpty()) {
            dummyView.hide()
            timeTypeBlock.show()
            timeTypeText.text = timeTypeLabel
            timeTypeImage.setImageResource(BatchIconHelper.getClassTimeTypeDrawable(timeType))
        } else {
            dummyView.show()
            timeTypeBlock.hide()
        }
    }

    fun setupTrialClassData(holder: ViewHolder) = with(holder.binding) {
        val trialClassType = batch.trialInfo?.type
        val trialText = batch.trialInfo?.text
        val context = root.context
        // A missing text or type falls back to a generic "view full schedule" entry with a fixed
        // icon and the primary text colour.
        if (trialText.isNullOrEmpty() || trialClassType==null) {
            trialClassText.text = context.getString(R.string.view_full_schedule)
            trialClassImage.setColorTint(R.attr.colorTextPrimary)
            trialClassImage.setImageResource(R.drawable.ic_trial_full_schedule)
            trialClassText.setTextColor(
                MaterialColors.getColor(trialClassText, R.attr.colorTextPrimary)
            )
        } else {
            trialClassContainer.show()
            trialClassText.text = trialText
            trialClassImage.setImageResource(BatchIconHelper.getTrialClassTypeDrwable(trialClassType))
            // Only the live-now type turns the text red and tints the icon with colorRed; every
            // other type uses the primary text colour for both.
            if (trialClassType==BatchIconHelper.LIVE_NOW_TYPE) {
                context.let {
                    trialClassText.setTextColor(
                        ContextCompat.getColor(it, R.color.red)
                    )
                    trialClassImage.setColorTint(R.attr.colorRed)
                }
            } else {
                trialClassImage.setColorTint(R.attr.colorTextPrimary)
                trialClassText.setTextColor(
                    MaterialColors.getColor(trialClassText, R.attr.colorTextPrimary)
                )
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // The button listener is not cleared here; the next bind replaces it in setCTAVisibility.
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        /**
         * This is set from the item view in bindView, before any bind call reads it.
         */
        lateinit var binding: ItemBatchBinding
        override fun bindView(itemView: View) {
            binding = ItemBatchBinding.bind(itemView)
        }

    }
}
