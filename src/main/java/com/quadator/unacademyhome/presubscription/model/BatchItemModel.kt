/*
 * Renders one batch as a featured card in an Epoxy list. bind reads the batch attribute and fills
 * the card's views through a fixed sequence of setters; each setter handles its own fields and
 * decides whether its block is shown or hidden. BatchItemHolder looks the views up once in
 * bindView, and bind then only writes to them. A tap on the card hands the batch back through the
 * optional goToBatchesLandingScreen callback.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.invisible
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.basestylemodule.utils.BatchIconHelper
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.DateHelper
import com.quadator.unacademyhome.presubscription.helper.TextHelper

@EpoxyModelClass
abstract class BatchItemModel : EpoxyModelWithHolder<BatchItemModel.BatchItemHolder>() {

    @EpoxyAttribute
    var currentGoal: CurrentGoal? = null

    /**
     * Must be set before bind runs, because every setter reads it and an unset lateinit property
     * throws on first access.
     */
    @EpoxyAttribute
    lateinit var batch: Datum

    /**
     * Receives a batch type label and the tapped batch; when it is null, taps on the card do
     * nothing.
     */
    @EpoxyAttribute
    var goToBatchesLandingScreen: ((batchType: String?, batch: Datum) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.featured_batches_card
    }

    /**
     * Holders are reused across items, so the setters overwrite text, images and visibility on
     * every bind rather than relying on values left from an earlier batch.
     */
    override fun bind(holder: BatchItemHolder) {
        super.bind(holder)
        setBatchName(holder)
        setBatchThumbnail(holder)
        setLanguageText(holder)
        setAuthorsNameTag(holder)
        setBatchTime(holder)
        setOnClicks(holder)
        setupTimeTypeBlock(holder)
        setupTrialClassData(holder)
    }

    fun setOnClicks(holder: BatchItemHolder) {
        holder.root.setOnClickListener {
            // The batch type passed here is always the fixed label "batches".
            goToBatchesLandingScreen?.invoke("batches", batch)
        }
    }

    fun setLanguageText(holder: BatchItemHolder) {
        // Only the first language's code is used; a null or empty languages list gives null.
        val code = batch.languages?.firstOrNull()?.code

        code?.let {
            holder.languageText.visibility = View.VISIBLE
            holder.languageText.text = LanguageUtils.getLanguageShortLabel(it)
        } ?: run {
            holder.languageText.visibility = View.GONE
        }
    }

    fun setBatchName(holder: BatchItemHolder) {
        holder.tvBatchName.text = batch.name
    }

    fun setAuthorsNameTag(holder: BatchItemHolder) {
        val authors = batch.authors
        val educatorList = TextHelper.educatorsListCombined(authors)
        // An empty combined string hides the container with invisible, so the container still
        // keeps its place in the card.
        if (educatorList.isEmpty()) {
            holder.authorsNameContainer.invisible()
        } else {
            holder.authorsNameContainer.show()
            holder.authorsNameTag.text = educatorList
        }
    }

    fun setBatchThumbnail(holder: BatchItemHolder) {
        Glide.with(holder.root.context).load(batch.coverPhoto).into(holder.batchThumbnail)
    }

    fun setBatchTime(holder: BatchItemHolder) {
        val fromTime = batch.startsAt
        val toTime = batch.endsAt

        // A start time is required before any time text is built, else the time block is hidden;
        // the end time may be absent and is passed on as null.
        if (fromTime.isNullOrEmpty()) {
            holder.timeTextBlock.hide()
            return
        }

        // After the isNullOrEmpty check, fromTime is smart-cast to non-null, so this let always
        // runs.
        val startTimeInDate = fromTime.let {
            DateHelper.getCalendarFromIso(it)
        }
        // The safe call leaves endTimeInDate null when endsAt is absent.
        val endTimeInDate = toTime?.let {
            DateHelper.getCalendarFromIso(it)
        }

        val batchSession = DateHelper.getBatchSessionTime(
            startTimeInDate,
            endTimeInDate
        )
        // An empty session string from DateHelper is treated like a missing time and hides the
        // block.
        if (batchSession.isEmpty()) {
            holder.timeTextBlock.hide()
        } else {
            holder.timeTextBlock.show()
            holder.timeText.text = batchSession
        }
    }

    fun setupTimeTypeBlock(holder: BatchItemHolder) {
        val timeType = batch.timeType?.type
        val timeTypeText = batch.timeType?.text
        // Both a type and non-empty text are needed; with only one of them the block is hidden
        // rather than shown half-filled.
        if (timeType != null && !timeTypeText.isNullOrEmpty()) {
            holder.timeTypeBlock.show()
            holder.timeTypeText.text = timeTypeText
            holder.timeTypeImage.setImageResource(BatchIconHelper.getClassTimeTypeDrawable(timeType))
        } else {
            holder.timeTypeBlock.hide()
        }
    }

    fun setupTrialClassData(holder: BatchItemHolder) {
        val type = batch.trialInfo?.type
        val text = batch.trialInfo?.text

        val context = holder.root.context

        // Without both a trial type and text, the card falls back to a view-full-schedule label
        // with a fixed icon, tinted and coloured in the primary text colour.
        if (text.isNullOrEmpty() || type == null) {
            holder.trialClassText.text = context.getString(R.string.view_full_schedule)
            holder.trialClassImage.setColorTint(R.attr.colorTextPrimary)
            holder.trialClassImage.setImageResource(R.drawable.ic_trial_full_schedule)
            holder.trialClassText.setTextColor(
                context.getColorFromAttr(R.attr.colorTextPrimary)
            )
        } else {
            holder.trialClassContainer.show()
            holder.trialClassText.text = text
            holder.trialClassImage.setImageResource(BatchIconHelper.getTrialClassTypeDrwable(type))
            // Only the live-now type is highlighted in red on both text and icon. Every other type
            // is reset to the primary colour, so a recycled card does not keep the red from an
            // earlier live batch.
            if (type == BatchIconHelper.LIVE_NOW_TYPE) {
                holder.trialClassText.setTextColor(ContextCompat.getColor(context, R.color.red))
                holder.trialClassImage.setColorTint(R.attr.colorMiscRed)
            } else {
                holder.trialClassImage.setColorTint(R.attr.colorTextPrimary)
                holder.trialClassText.setTextColor(
                    context.getColorFromAttr(R.attr.colorTextPrimary)
                )
            }
        }
    }

    /**
     * Caches the card's views so that bind does not search the view tree on each rebind.
     */
    inner class BatchItemHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var batchThumbnail: ImageView
        lateinit var languageText: TextView
        lateinit var authorsNameTag: TextView
        lateinit var authorsNameContainer: View

        lateinit var timeText: TextView
        lateinit var batchCardContainer: View
        lateinit var tvBatchName: TextView
        lateinit var timeTextBlock: View
        lateinit var line1: View
        lateinit var line2: View

        lateinit var timeTypeBlock: View
        lateinit var timeTypeImage: ImageView
        lateinit var timeTypeText: TextView

        lateinit var trialClassContainer: View
        lateinit var trialClassImage: ImageView
        lateinit var trialClassText: TextView

        /**
         * Assigns every field once from the inflated item view by id, before any bind call reads
         * them.
         */
        override fun bindView(itemView: View) {
            root = itemView
            batchCardContainer = itemView.findViewById(R.id.batch_card_container)
            line1 = root.findViewById(R.id.line1)
            line2 = root.findViewById(R.id.line2)
            tvBatchName = itemView.findViewById(R.id.tv_batch_name)
            batchThumbnail = itemView.findViewById(R.id.iv_batch_image)
            languageText = itemView.findViewById(R.id.tv_language_text)
            authorsNameTag = itemView.findViewById(R.id.authors_name_text)
            authorsNameContainer = itemView.findViewById(R.id.authors_name)
            timeTextBlock = itemView.findViewById(R.id.time_text_block)
            timeText = itemView.findViewById(R.id.time_text)

            timeTypeBlock = root.findViewById(R.id.time_type_block)
            timeTypeImage = root.findViewById(R.id.time_type_image)
            timeTypeText = root.findViewById(R.id.time_type_text)

            trialClassContainer = root.findViewById(R.id.trial_class_container)
            trialClassImage = root.findViewById(R.id.trial_class_image)
            trialClassText = root.findViewById(R.id.trial_class_text)
        }
    }
}
