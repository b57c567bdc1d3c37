/*
 * Binds a nudge card in an Epoxy list: a header, a description, an image loaded from a URL, and
 * two pill buttons, a DANGER one on top and a SECONDARY one below. bind copies the optional
 * NudgeCardModelData into the view binding held by BatchNudgeCardView and wires each button to its
 * callback. unbind removes those listeners before the holder is reused. data and both callbacks
 * are plain mutable fields read at bind time.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import com.quadator.discover.R
import com.quadator.discover.databinding.BatchNudgeCardBinding

@EpoxyModelClass
abstract class BatchNudgeCardModel : EpoxyModelWithHolder<BatchNudgeCardModel.BatchNudgeCardView>() {
    /**
     * When data is null, the header and description get null text and both buttons get empty
     * labels.
     */
    var data: NudgeCardModelData? = null
    var onTopButtonClick: (() -> Unit)? = null
    var onBottomButtonClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.batch_nudge_card
    }

    override fun bind(holder: BatchNudgeCardView) {
        super.bind(holder)
        holder.binding.apply {
            tvHeader.text = data?.headerText
            tvDescription.text = data?.subText
            ivImage.setImageSource(ImageSource.UrlSource(data?.imageUrl))

            btnTop.setData(
                UnPillButtonData(
                    data?.topButtonText ?: "",
                    UnPillButton.ButtonType.DANGER
                )
            )
            // The listener reads the callback field at click time rather than bind time, so
            // reassigning onTopButtonClick takes effect without rebinding.
            btnTop.setOnClickListener {
                onTopButtonClick?.invoke()
            }
            btnBottom.setData(
                UnPillButtonData(
                    data?.bottomButtonText ?: "",
                    UnPillButton.ButtonType.SECONDARY
                )
            )
            btnBottom.setOnClickListener {
                onBottomButtonClick?.invoke()
            }
        }
    }

    /**
     * Always takes 6 spans, whatever totalSpanSize the grid reports.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        return 6
    }

    override fun unbind(holder: BatchNudgeCardView) {
        holder.binding.apply {
            // Clearing the listeners stops a recycled view from invoking this model's callbacks.
            btnTop.setOnClickListener(null)
            btnBottom.setOnClickListener(null)
        }
        super.unbind(holder)
    }

    class BatchNudgeCardView : EpoxyHolder() {
        lateinit var binding: BatchNudgeCardBinding

        /**
         * Epoxy calls this with the inflated batch_nudge_card view, and binding must be set here
         * before bind touches it.
         */
        override fun bindView(itemView: View) {
            binding = BatchNudgeCardBinding.bind(itemView)
        }
    }

    data class NudgeCardModelData(
        val headerText: String,
        val subText: String,
        val topButtonText: String,
        val bottomButtonText: String,
        val imageUrl: String
    )
}
