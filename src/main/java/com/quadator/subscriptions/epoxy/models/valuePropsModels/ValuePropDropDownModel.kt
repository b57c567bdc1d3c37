/*
 * Epoxy model for a FAQ header row that toggles its section: it shows the FAQ heading, reports
 * taps through the onClick callback, and draws a plus icon when collapsed or a minus icon when
 * expanded, both tinted with the theme's secondary text colour. The expanded flag is only read
 * here; whoever builds the model decides it, so a tap changes the icon only after the model is
 * rebuilt with a new value. unbind clears the click listener that setupUi sets.
 */
package com.quadator.subscriptions.epoxy.models.valuePropsModels

import android.annotation.SuppressLint
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.subscriptions.R
import com.quadator.subscriptions.data.local.ValuePropsControllerData
import com.quadator.subscriptions.databinding.ValuePropsDropDownHeaderBinding

@EpoxyModelClass
abstract class ValuePropDropDownModel : EpoxyModelWithHolder<ValuePropDropDownModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ValuePropsControllerData.Faqs? = null

    @EpoxyAttribute
    var expanded: Boolean = false

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // With null data no text, icon or listener is set, so the row does not respond to taps
        // once unbind has cleared the old listener.
        if (data != null) setupUi(holder)
    }

    fun setupUi(holder: ViewHolder) {

        val binding = holder.binding
        val context = holder.binding.root.context


        binding.tv.text = data?.heading ?: ""
        binding.root.addTapEffect()

        binding.root.setOnClickListener {
            onClick?.invoke()
        }

        // expanded false picks ic_add_24 and true picks ic_subtract_24; only the drawable differs
        // between the branches.
        if (!expanded) {
            binding.iv.setImageSource(
                ImageSource.DrawableSource(
                    drawable = R.drawable.ic_add_24,
                    tintColor = context.getColorFromAttr(R.attr.colorTextSecondary)
                )
            )
        } else {
            binding.iv.setImageSource(
                ImageSource.DrawableSource(
                    drawable = R.drawable.ic_subtract_24,
                    tintColor = context.getColorFromAttr(R.attr.colorTextSecondary)
                )
            )
        }
    }

    override fun unbind(holder: ViewHolder) {
        // Removing the listener stops a recycled view from calling this model's onClick.
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.value_props_drop_down_header

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ValuePropsDropDownHeaderBinding
        override fun bindView(itemView: View) {
            binding = ValuePropsDropDownHeaderBinding.bind(itemView)
        }
    }
}
