/*
 * Epoxy model for a pill-shaped button row that takes its content from Data.ctaData and reports
 * taps through onClick. The click listener is set in bind and removed in unbind.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.button.UnPillButtonData
import com.quadator.discover.R
import com.quadator.discover.databinding.SeeAllPillButtonItemBinding

@EpoxyModelClass
abstract class SeeAllPillButtonModel : EpoxyModelWithHolder<SeeAllPillButtonModel.Holder>() {
    @EpoxyAttribute
    var data: Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        val binding = holder.binding
        data?.let {
            binding.pillButton.setData(it.ctaData)
            // The listener reads onClick at tap time rather than capturing it at bind time. When
            // data is null, neither content nor listener is set.
            binding.pillButton.setOnClickListener {
                onClick?.invoke()
            }
        }
        super.bind(holder)
    }

    override fun unbind(holder: Holder) {
        holder.binding.pillButton.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout() = R.layout.see_all_pill_button_item

    /**
     * A fixed span count of 6 is returned regardless of grid size or position.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int) = 6

    class Holder : EpoxyHolder() {

        lateinit var binding: SeeAllPillButtonItemBinding

        override fun bindView(itemView: View) {
            binding = SeeAllPillButtonItemBinding.bind(itemView)
        }
    }

    data class Data(val ctaData: UnPillButtonData)
}
