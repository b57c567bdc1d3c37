/*
 * Renders one batch card in an Epoxy list from a Datum and reports taps on the card through a
 * callback. bind fills the views cached by BatchItemHolder by calling one setter per card section
 * in turn. Each setter reads the batch attribute and sets both the shown and the hidden state of
 * its own views, since a holder's views are reused for other batches. The batch attribute must be
 * set before bind runs, because every setter reads it.
 */
package com.quadator.livementorship.lmpsales.models

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.basestylemodule.extensions.setColorTint
import com.quadator.consumption.basestylemodule.utils.BatchIconHelper
import com.quadator.consumption.basestylemodule.utils.LanguageUtils
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.utils.GlideLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.invisible
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.R
import com.quadator.livementorship.lmpsales.util.DateHelper
import com.quadator.livementorship.lmpsales.util.TextHelper

@EpoxyModelClass
abstract class BatchItemModel : EpoxyModelWithHolder<BatchItemModel.BatchItemHolder>() {

    @EpoxyAttribute
    var goToBatchesLandingScreen: ((String, Datum) -> Unit)? = null

    @EpoxyAttribute
    lateinit var batch: Datum

    @EpoxyAttribute
    var currentGoal: CurrentGoal? = null

    override fun getDefaultLayout(): Int {
        // The holder's views come from this layout, so its ids must match the ones looked up in
        // BatchItemHolder.bindView.
        return R.layout.featured_batches_card_lmp
    }

    override fun bind(holder: BatchItemHolder) {
        super.bind(holder)
        // The steps share no data, since each setter writes only its own views, so their order
        // does not change the result.
        setBatchName(holder)
        setBatchThumbnail(holder)
        setLanguageText(holder)
        setAuthorsNameTag(holder)
        setBatchTime(holder)
        setOnClicks(holder)
        setupTimeTypeBlock(holder)
        setupTrialClassData(holder)
    }

    fun setOnClicks(holder : BatchItemHolder){
        // The listener is replaced on every bind, so a reused card reports this model's batch and
        // not the one it showed before.
        holder.root.setOnClickListener {
            goToBatchesLandingScreen?.invoke("batches", batch)
        }
    }

    /**
     * Loader used by setBatchThumbnail; it starts as the shared GlideLoader object.
     */
    private var imageLoader: GlideLoader = GlideLoader

    fun setLanguageText(holder: BatchItemHolder) {
        // Only the first language's code is used; a null list, an empty list or a null code all
        // hide the label.
        val languageCode = batch.languages?.firstOrNull()?.code
        if (languageCode != null) {
            holder.languageText.text = LanguageUtils.getLanguageShortLabel(languageCode)
            holder.languageText.visibility = View.VISIBLE
        } else {
            holder.languageText.visibility = View.GONE
        }
    }

    fun setBatchName(holder: BatchItemHolder) {
        holder.tvBatchName.text = batch.name
    }

    fun setAuthorsNameTag(holder: BatchItemHolder) {
        val educatorName = TextHelper.educatorsListCombined(batch.authors)
        // An empty combined name, for example when the authors yield no names, hides the container
        // with invisible() rather than hide() and leaves its text unchanged.
        if (educatorName.isEmpty()) {
            holder.authorsNameContainer.invisible()
        } else {
            holder.authorsNameContainer.show()
            holder.authorsNameTag.text = educatorName
        }
    }

    fun setBatchThumbnail(holder: BatchItemHolder) {
        // coverPhoto is passed as it stands, as a URL source, into the thumbnail view.
        imageLoader.load(
            ImageSource.UrlSource(batch.coverPhoto),
            holder.batchThumbnail
        )
    }

    fun setBatchTime(holder: BatchItemHolder) {
        val startAt = batch.startsAt
        val endAt = batch.endsAt
        // A null or empty startsAt hides the time block. A null endsAt gives a null end
        // time to getBatchSessionTime.
        if (!startAt.isNullOrEmpty()) {
            val startTime = DateHelper.getCalendarFromIso(startAt)
            val endTime =
                if (endAt != null) DateHelper.getCalendarFromIso(endAt) else null
            // Both times are parsed from ISO strings before formatting; an empty formatted result
            // also hides the block.
            val time = DateHelper.getBatchSessionTime(startTime, endTime)
            if (time.isEmpty()) {
                holder.timeTextBlock.hide()
            } else {
                holder.timeTextBlock.show()
                holder.timeText.text = time
            }
        } else {
            holder.timeTextBlock.hide()
        }
    }

    fun setupTimeTypeBlock(holder: BatchItemHolder) {
        val type = batch.timeType?.type
        val text = batch.timeType?.text
        // The block is shown only when both a type and non-empty text exist, and the type picks
        // the icon through BatchIconHelper.
        if (type != null && !text.isNullOrEmpty()) {
            holder.timeTypeBlock.show()
            holder.timeTypeText.text = text
            holder.timeTypeImage.setImageResource(BatchIconHelper.getClassTimeTypeDrawable(type))
        } else {
            holder.timeTypeBlock.hide()
        }
    }

    fun setupTrialClassData(holder: BatchItemHolder) {
        val type = batch.trialInfo?.type
        val text = batch.trialInfo?.text
        val context = holder.root.context
        // Missing trial text or type falls back to the full-schedule label and icon, with the
        // primary text color on both.
        if (text.isNullOrEmpty() || type == null) {
            holder.trialClassText.text = context.getString(R.string.view_full_schedule)
            holder.trialClassImage.setColorTint(R.attr.colorTextPrimary)
            holder.trialClassImage.setImageResource(R.drawable.ic_trial_full_schedule)
            holder.trialClassText.setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
        } else {
            holder.trialClassContainer.show()
            holder.trialClassText.text = text
            holder.trialClassImage.setImageResource(BatchIconHelper.getTrialClassTypeDrwable(type))
            // LIVE_NOW_TYPE turns the text and icon red; any other type sets both back to the
            // primary color, which a reused card needs after showing a live batch.
            if (type == BatchIconHelper.LIVE_NOW_TYPE) {
                holder.trialClassText.setTextColor(ContextCompat.getColor(context, R.color.red))
                holder.trialClassImage.setColorTint(R.attr.colorRed)
            } else {
                holder.trialClassImage.setColorTint(R.attr.colorTextPrimary)
                holder.trialClassText.setTextColor(context.getColorFromAttr(R.attr.colorTextPrimary))
            }
        }
    }

    inner class BatchItemHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var line1: View
        lateinit var line2: View
        lateinit var batchCardContainer: View
        lateinit var tvBatchName: TextView
        lateinit var batchThumbnail: ImageView
        lateinit var languageText: TextView
        lateinit var authorsNameTag: TextView
        lateinit var authorsNameContainer: View
        lateinit var timeTextBlock: View
        lateinit var timeText: TextView
        lateinit var timeTypeBlock: View
        lateinit var timeTypeImage: ImageView
        lateinit var timeTypeText: TextView
        lateinit var trialClassContainer: View
        lateinit var trialClassImage: ImageView
        lateinit var trialClassText: TextView
        override fun bindView(itemView: View) {
            // Each view is looked up once per inflated card and cached, so later binds skip the
            // findViewById calls.
            this.root = itemView
            this.batchCardContainer = root.findViewById(R.id.batch_card_container)

            this.line1 = root.findViewById(R.id.line1)
            this.line2 = root.findViewById(R.id.line2)
            this.tvBatchName = itemView.findViewById(R.id.tv_batch_name)
            this.batchThumbnail = itemView.findViewById(R.id.iv_batch_image)
            this.languageText = itemView.findViewById(R.id.tv_language_text)
            this.authorsNameTag = itemView.findViewById(R.id.authors_name_text)
            this.authorsNameContainer = itemView.findViewById(R.id.authors_name)
            this.timeTextBlock = itemView.findViewById(R.id.time_text_block)
            this.timeText = itemView.findViewById(R.id.time_text)
            this.timeTypeBlock = root.findViewById(R.id.time_type_block)
            this.timeTypeImage = root.findViewById(R.id.time_type_image)
            this.timeTypeText = root.findViewById(R.id.time_type_text)
            this.trialClassContainer = root.findViewById(R.id.trial_class_container)
            this.trialClassImage = root.findViewById(R.id.trial_class_image)
            this.trialClassText = root.findViewById(R.id.trial_class_text)
        }
    }
}
