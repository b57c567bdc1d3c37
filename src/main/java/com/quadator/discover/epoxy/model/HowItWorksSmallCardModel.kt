/*
 * Binds the small, dismissible "how it works" card: a header, a background and a tutorial image, a
 * button, and up to two icon-and-label pointers. bind fills the views from
 * HowItWorksCardUiData.Small and wires the dismiss cross and the button to onDismiss and onClick.
 * setDataPoint writes one pointer into a slot chosen by its index, and unbind removes both
 * listeners.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.discover.R
import com.quadator.discover.data.local.HowItWorksCardUiData
import com.quadator.discover.data.local.Pointer
import com.quadator.discover.databinding.HowItWorksSmallCardBinding

@EpoxyModelClass(layout = R.layout.how_it_works_small_card)
abstract class HowItWorksSmallCardModel : EpoxyModelWithHolder<HowItWorksSmallCardModel.Holder>() {

    @EpoxyAttribute
    var data: HowItWorksCardUiData.Small? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onDismiss: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            // The dismiss listener is set even when data is null, so a card with no content can
            // still be dismissed.
            this.ivDismissCross.setOnClickListener {
                onDismiss?.invoke()
            }
            data?.let { card ->
                watchNowBtn.text = card.buttonText
                watchNowBtn.setOnClickListener {
                    onClick?.invoke()
                }
                background.setImageSource(card.backgroundUrl)
                ivTutorial.setImageSource(card.imageUrl)
                tvHeaderSmall.setTextIfNotEmptyOrNull(card.header)
                // Only the first two pointers are shown; from index 2 on, the pair is (null, null)
                // and the pointer is dropped. With fewer than two pointers, or null points, the
                // unused slots are left empty.
                ivIconOneHiw.setImageDrawable(null)
                tvLabelOneHiw.text = null
                ivIconTwoHiw.setImageDrawable(null)
                tvLabelTwoHiw.text = null
                card.points?.forEachIndexed { seq, pointer ->
                    setDataPoint(
                        pointer, when (seq) {
                            0 -> ivIconOneHiw to tvLabelOneHiw
                            1 -> ivIconTwoHiw to tvLabelTwoHiw
                            else -> null to null
                        }
                    )
                }
            }
        }
    }

    /**
     * Both views are nullable, so the (null, null) pair passed for later pointers makes this a
     * no-op; the icon string is always loaded as a URL source.
     */
    fun setDataPoint(data: Pointer, pair: Pair<AppCompatImageView?, AppCompatTextView?>) {
        pair.first?.setImageSource(ImageSource.UrlSource(data.icon))
        pair.second?.text = data.text
    }

    override fun unbind(holder: Holder) {
        with(holder.binding) {
            // Clears the two listeners that bind set, so a recycled view cannot call this model's
            // callbacks.
            watchNowBtn.setOnClickListener(null)
            this.ivDismissCross.setOnClickListener(null)
        }
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        /**
         * Assigned in bindView; reading it before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: HowItWorksSmallCardBinding
        override fun bindView(itemView: View) {
            binding = HowItWorksSmallCardBinding.bind(itemView)
        }
    }

    companion object {
        private const val INDEX_0 = 0
        private const val INDEX_1 = 1
    }

}
