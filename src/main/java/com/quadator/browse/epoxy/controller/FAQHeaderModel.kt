/*
 * Renders one collapsible FAQ question row in an Epoxy list. bind shows the question text, shows
 * one icon when expanded and another when collapsed, and sends taps on the whole row to onClick.
 * unbind removes that listener again. The nested holder creates the view binding once per view,
 * and bind reads that binding, so question and onClick must be set before binding.
 */
package com.quadator.browse.epoxy.controller

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.browse.R
import com.quadator.browse.databinding.ItemFaqHeaderBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.setImageSource

abstract class FAQHeaderModel :
    EpoxyModelWithHolder<FAQHeaderModel.ViewHolder>() {

    var expanded: Boolean = false

    lateinit var question: String

    override fun getDefaultLayout() = R.layout.item_faq_header

    override fun createNewHolder(parent: ViewParent) = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.binding.root.addTapEffect()

        holder.binding.tvQuestion.text = question

        holder.binding.imgIcon.setImageSource(
            ImageSource.DrawableSource(
                if (expanded) R.drawable.ic_sub else R.drawable.ic_add_icon
            )
        )

        // The lambda reads onClick only when the row is tapped, so a tap before onClick is
        // assigned makes the lateinit property throw.
        holder.binding.root.setOnClickListener { onClick.invoke() }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)

        // Clearing the listener stops a recycled view from calling back into a model it no longer
        // shows.
        holder.binding.root.setOnClickListener(null)
    }

    lateinit var onClick: () -> Unit

    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: ItemFaqHeaderBinding

        override fun bindView(itemView: View) {
            binding = ItemFaqHeaderBinding.bind(itemView)
        }
    }
}
