/*
 * Epoxy model for a batch card with a title, a subtitle, an image loaded from a URL and a pill
 * button. bind hands the binding and dataModel to setData. setData fills the text and image, then
 * asks getBatchState to map the label to a batch state. An ongoing state gives a primary button
 * style and any other state gives a secondary one. The button's click listener calls onClick and
 * is removed again in unbind.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.button.UnPillButton
import com.quadator.discover.R
import com.quadator.discover.databinding.YourBatchCardBinding

@EpoxyModelClass
abstract class YourBatchCardModel : EpoxyModelWithHolder<YourBatchCardModel.ViewHolder>() {

    /**
     * A null dataModel makes bind skip setData entirely.
     */
    @EpoxyAttribute var dataModel: Data? = null
    @EpoxyAttribute var onClick: (() -> Unit)? = null

    /**
     * Only VIEW_CLASSES is compared with incoming data. The other two constants are used only as
     * return values of getBatchState.
     */
    companion object {
        private const val VIEW_CLASSES = "View classes"
        private const val UPCOMING_BATCH = "Upcoming"
        private const val ONGOING_BATCH = "Ongoing"
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            dataModel?.let { data ->
                setData(this, data)
            }
        }
    }

    fun setData(binding: YourBatchCardBinding, data: Data) {
        binding.tvTitle.text = data.text
        binding.tvSubtitle.text = data.subText
        // For example, a label of "view classes" maps to ONGOING_BATCH and gives PRIMARY. A label
        // of "Join", or a null label, maps to UPCOMING_BATCH and gives SECONDARY.
        if (getBatchState(data.label) == ONGOING_BATCH) {
            binding.btnBottom.setButtonType(UnPillButton.ButtonType.PRIMARY)
        } else {
            binding.btnBottom.setButtonType(UnPillButton.ButtonType.SECONDARY)
        }
        // The button shows the raw label text, not the mapped state name.
        binding.btnBottom.text = data.label
        binding.imgFeature.setImageSource(ImageSource.UrlSource(data.image, R.drawable.ic_home_batch_start))
        // Only the bottom button reacts to taps; the rest of the card has no listener here.
        binding.btnBottom.setOnClickListener {
            onClick?.invoke()
        }
    }

    /**
     * The comparison ignores case, and a null text never equals VIEW_CLASSES, so null always
     * yields UPCOMING_BATCH.
     */
    fun getBatchState(text: String?): String {
        return if (VIEW_CLASSES.equals(text, ignoreCase = true)) {
            ONGOING_BATCH
        } else {
            UPCOMING_BATCH
        }
    }

    override fun unbind(holder: ViewHolder) {
        // The listener is cleared before super.unbind so the recycled button does not keep this
        // model's onClick.
        holder.binding.btnBottom.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.your_batch_card
    }

    /**
     * Every field is nullable with a null default, so Data() with no arguments is valid.
     */
    data class Data(
        val label: String? = null,
        val subText: String? = null,
        val text: String? = null,
        val image: String? = null,
    )

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: YourBatchCardBinding

        override fun bindView(itemView: View) {
            binding = YourBatchCardBinding.bind(itemView)
        }
    }

    /**
     * This always returns 6, whatever the grid's total span count is.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 6
    }
}
