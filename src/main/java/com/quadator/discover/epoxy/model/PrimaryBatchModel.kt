/*
 * Renders one batch card in an Epoxy list from a Data value, with a click on the whole card and,
 * for free users, a preview button. bind hands the data to setData, which fills the text, timing,
 * learner count and thumbnail. It then calls handleUIForFreeUsers, which overrides some of
 * setData's visibility choices, so the two must run in that order. unbind pauses the animation
 * that setData resumes and clears both click listeners.
 */
package com.quadator.discover.epoxy.model

import android.view.View

import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.discover.R
import com.quadator.discover.databinding.PrimaryBatchItemBinding
import com.quadator.discover.helper.setTextIfNotEmptyOrNull as setDiscoveryTextIfNotEmptyOrNull

@EpoxyModelClass
abstract class PrimaryBatchModel : EpoxyModelWithHolder<PrimaryBatchModel.Holder>() {

    @EpoxyAttribute
    var data: Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onVideoPreviewClick: ((String) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.run {
            // When data is null nothing is set, so the views keep whatever state they already
            // hold.
            data?.let {
                setData(this, it)
                // This runs after setData because for free users it hides groupLearnerCount again
                // after setData has shown it.
                handleUIForFreeUsers(holder, it)
            }
        }
    }

    fun setData(binding: PrimaryBatchItemBinding, data: Data) {
        // start date
        binding.tvStartDate.setTextIfNotEmptyOrNull(data.startDateText)
        // batch name
        binding.tvBatchName.setTextIfNotEmptyOrNull(data.batchName)
        // batch timing
        binding.groupBatchTiming.show()
        // Only a non-null drawable id replaces the icon; null leaves the ImageView's current
        // drawable in place.
        data.batchTimingImageSource?.let { binding.ivBatchTiming.setImageResource(it) }
        // The group is shown just above so a recycled row starts visible, and it is hidden again
        // only through the callback passed here.
        binding.tvBatchTiming.setDiscoveryTextIfNotEmptyOrNull(data.batchTimingText) {
            binding.groupBatchTiming.hide()
        }
        // learners count
        binding.groupLearnerCount.show()
        // This resumes on every bind and unbind pauses it, so the animation follows the row's
        // bound state.
        binding.lvLearnerCount.resumeAnimation()
        binding.tvLearnerCount.setDiscoveryTextIfNotEmptyOrNull(data.learnerCountText) {
            binding.groupLearnerCount.hide()
        }
        // batch thumbnail
        val padding = binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_12)
        // The thumbnail starts with 12dp padding on every side. If loading fails, the callback
        // drops it to 0dp, and a later bind restores 12dp here.
        binding.ivBatchThumbnail.setPadding(padding, padding, padding, padding)
        binding.ivBatchThumbnail.setImageSource(data.thumbnail, onLoadFailed = {
            val noPadding = binding.root.context.resources.getDimensionPixelSize(R.dimen.dp_0)
            binding.ivBatchThumbnail.setPadding(noPadding, noPadding, noPadding, noPadding)
        })

        // onClick is read at tap time, so a null onClick makes the tap do nothing.
        binding.root.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun handleUIForFreeUsers(holder: Holder, data: Data) {
        // The button is hidden up front so a row for a non-free user never keeps a button left
        // from a recycled free-user row.
        holder.binding.watchPreviewBtn.hide()
        if (data.isForFreeUser) {
            holder.binding.groupLearnerCount.hide()
            // The button is shown only when introVideo has text, so null or "" keeps it hidden.
            holder.binding.watchPreviewBtn.showIf(!data.introVideo.isNullOrEmpty())
            holder.binding.watchPreviewBtn.setOnClickListener {
                // The listener captures this bind's data, so a tap passes the video string the row
                // was bound with.
                data.introVideo?.let { videoUrl ->
                    onVideoPreviewClick?.invoke(videoUrl)
                }
            }
        }
    }

    override fun unbind(holder: Holder) {
        holder.binding.lvLearnerCount.pauseAnimation()
        // Clearing the listeners drops the lambdas that capture this model and its data once the
        // view is recycled.
        holder.binding.root.setOnClickListener(null)
        holder.binding.watchPreviewBtn.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.primary_batch_item

    class Holder : EpoxyHolder() {
        lateinit var binding: PrimaryBatchItemBinding
        override fun bindView(itemView: View) {
            binding = PrimaryBatchItemBinding.bind(itemView)
        }
    }

    /**
     * These are the display values for one card. A null introVideo keeps the preview button
     * hidden, and a null batchTimingImageSource leaves the timing icon unchanged.
     */
    data class Data(
        val startDateText: String,
        val batchName: String,
        val batchTimingText: String?,
        val learnerCountText: String?,
        @DrawableRes val batchTimingImageSource: Int?,
        val thumbnail: ImageSource,
        val isForFreeUser: Boolean,
        val introVideo: String?
    )
}
