/*
 * Renders a combo section heading as an Epoxy model. bind copies the heading text from the header
 * data. When the data carries non-empty clickable text, bind shows that link and wires its tap to
 * the onClick lambda; otherwise it hides the link. unbind clears the listener so a recycled view
 * does not keep calling a previous model's callback.
 */
package com.quadator.subscriptions.epoxy.models.comboSelectionModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.SubscriptionComboControllerData
import com.quadator.subscriptions.databinding.ComboHeadingBinding

@EpoxyModelClass
abstract class ComboSelectionHeaderModel : EpoxyModelWithHolder<ComboSelectionHeaderModel.ViewHolder>() {

    @EpoxyAttribute
    var data: SubscriptionComboControllerData.ComboHeaderItem? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        data?.let { data ->
            holder.binding.apply {
                heading.text = data.heading
                // An empty clickableText hides the link and attaches no listener in that case.
                if (data.clickableText.isEmpty()) {
                    clickableText.hide()
                } else {
                    clickableText.show()
                    clickableText.text = data.clickableText
                    setupOnClick(holder)
                }
            }
        }
    }

    fun setupOnClick(holder: ViewHolder) {
        holder.binding.clickableText.setOnClickListener {
            // onClick is read at tap time, so a null callback makes the tap do nothing.
            onClick?.invoke()
        }
    }

    override fun unbind(holder: ViewHolder) {
        holder.binding.clickableText.setOnClickListener(null)
        super.unbind(holder)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ComboHeadingBinding
        override fun bindView(itemView: View) {
            binding = ComboHeadingBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.combo_heading
    }

}
