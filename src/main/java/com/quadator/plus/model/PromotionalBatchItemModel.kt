/*
 * Shows one promotional batch card in an Epoxy list, styling its buttons from the batch's colors
 * and texts and passing clicks to optional callback attributes. Each bind starts a coroutine on
 * the model's IO scope that loops over the batch's salient points, showing and hiding each in turn
 * on the main thread. The job is kept on the holder so that a rebind or unbind cancels it before
 * the view is reused.
 */
package com.quadator.plus.model

import android.content.res.ColorStateList
import android.graphics.Color
import android.transition.TransitionManager
import android.view.View
import androidx.core.graphics.ColorUtils
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.plus.R
import com.quadator.plus.data.ClassMetaInfo
import com.quadator.plus.data.PromotionalBatch
import com.quadator.plus.data.PromotionalBatchData
import com.quadator.plus.databinding.PromotionalBatchItemCardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@EpoxyModelClass
abstract class PromotionalBatchItemModel :
    EpoxyModelWithHolder<PromotionalBatchItemModel.PromotionalBatchItemHolder>() {

    override fun getDefaultLayout(): Int = R.layout.promotional_batch_item_card

    @EpoxyAttribute
    lateinit var batch: PromotionalBatch

    @EpoxyAttribute
    var getInfo: ((PromotionalBatchData) -> Unit)? = null

    @EpoxyAttribute
    var getTTU: (() -> Unit)? = null

    @EpoxyAttribute
    var watchClass: ((ClassMetaInfo, PromotionalBatchData) -> Unit)? = null

    @EpoxyAttribute
    var getSubscription: (() -> Unit)? = null
    /**
     * One scope per model instance, shared by every holder it binds.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun bind(holder: PromotionalBatchItemHolder) {
        super.bind(holder)
        val data = batch
        // Without class meta info, the watch-class button and reveal card keep whatever state the
        // layout or an earlier bind left.
        data.classMetaInfo?.let { info ->
            info.cta_info?.color?.let { ctaColor ->
                holder.binding.btnWatchClass.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(ctaColor))
            }
            holder.binding.btnWatchClass.setText(info.cta_info?.text.orEmpty())
            holder.binding.btnWatchClass.setOnClickListener {
                // The click does nothing when the batch has no inner batch data, because
                // watchClass needs both values.
                data.batch?.let { batch -> watchClass?.invoke(info, batch) }
            }

            val color = info.cta_info?.color
            if (color != null) {
                // The CTA color is reused at alpha 66 of 255, so the reveal card gets a faded tint
                // of the button color.
                val alphaColor = ColorUtils.setAlphaComponent(Color.parseColor(color), 66)
                holder.binding.revealCard.backgroundTintList = ColorStateList.valueOf(alphaColor)
            }
        }

        data.purchaseCta?.let {
            holder.binding.btnGetSubscription.setText(it.text.orEmpty())
            it.color?.let { ctaColor ->
                holder.binding.btnGetSubscription.backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(ctaColor))
            }
            holder.binding.btnGetSubscription.setOnClickListener {
                getSubscription?.invoke()
            }
        }

        holder.binding.imgThumbnail.setImageSource(ImageSource.UrlSource(data.imageUrl))

        holder.binding.imgInfo.setOnClickListener {
            data.batch?.let { getInfo?.invoke(it) }
        }

        holder.binding.imgTtu.setOnClickListener {
            getTTU?.invoke()
        }

        // Cancelling first stops a recycled holder from running two loops that write to the same
        // text view.
        holder.salientJob?.cancel()
        holder.salientJob = scope.launch {
            // With the default of 3 seconds, duration is 3000 ms, so each point is visible for
            // 2250 ms and hidden for 1050 ms.
            val duration = (data.salientPoints?.durationSeconds ?: 3) * 1000
            val duration1 = (duration * 0.75).toLong()
            val duration2 = (duration * 0.35).toLong()
            // Keeps cycling through the salient points: each is shown, then hidden again
            while (true) {
                val points = data.salientPoints?.text
                // A null or empty list ends the loop at once, instead of looping forever without
                // suspending.
                if (points == null || points.none()) break
                points.forEach {
                    // View changes must run on the main thread, so each update switches from the
                    // IO scope to Dispatchers.Main.
                    withContext(Dispatchers.Main) { updateSalientPoint(holder.binding, it, true) }
                    delay(duration1)
                    withContext(Dispatchers.Main) { updateSalientPoint(holder.binding, it, false) }
                    delay(duration2)
                }
            }
        }
    }

    /**
     * Both branches start a delayed transition on the reveal card, so the visibility change
     * animates; the text is set even when hiding, and a null binding makes the call a no-op.
     */
    fun updateSalientPoint(
        binding: PromotionalBatchItemCardBinding?,
        point: String?,
        bShow: Boolean
    ) {
        if (bShow) {
            binding?.let { cardBinding ->
                TransitionManager.beginDelayedTransition(cardBinding.revealCard)
                cardBinding.tvContent.visibility = View.VISIBLE
                cardBinding.tvContent.text = point
            }
        } else {
            binding?.let { cardBinding ->
                TransitionManager.beginDelayedTransition(cardBinding.revealCard)
                cardBinding.tvContent.visibility = View.GONE
                cardBinding.tvContent.text = point
            }
        }
    }

    override fun unbind(holder: PromotionalBatchItemHolder) {
        super.unbind(holder)
        // Clearing the job keeps the loop from touching views after Epoxy gives the holder to
        // another model.
        holder.salientJob?.cancel()
        holder.salientJob = null
    }

    class PromotionalBatchItemHolder : EpoxyHolder() {

        lateinit var binding: PromotionalBatchItemCardBinding

        var salientJob: Job? = null

        /**
         * Epoxy calls this when it creates the holder, so binding is set before bind reads it.
         */
        override fun bindView(itemView: View) {
            binding = PromotionalBatchItemCardBinding.bind(itemView)
        }
    }

}
