/*
 * Draws a section title with an optional description and an optional see-all button. bind sets the
 * title, then applies each visibility flag through its own helper. Each helper writes both the
 * shown state and the hidden state, so a reused view never keeps the previous model's description
 * text or see-all listener.
 */
package com.quadator.globaltestprep.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.globaltestprep.R
import com.quadator.globaltestprep.databinding.ItemSectionHeaderBinding

@EpoxyModelClass
internal abstract class SectionHeaderModel : EpoxyModelWithHolder<SectionHeaderModel.ViewHolder>() {

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var descriptionVisible: Boolean = false

    @EpoxyAttribute
    var description: String? = null

    @EpoxyAttribute
    var seeAllVisible: Boolean = false

    @EpoxyAttribute
    var onSeeAllClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val binding = holder.binding
        binding.tvTitle.text = title
        bindDescriptionText(holder)
        bindSeeAllButton(holder)
    }

    fun bindDescriptionText(holder: ViewHolder) {
        val tvDescription = holder.binding.tvDescription
        // The text is set only when the description is visible, and hiding clears it. The
        // description attribute is ignored while descriptionVisible is false.
        if (descriptionVisible) {
            tvDescription.text = description
            tvDescription.show()
        } else {
            tvDescription.hide()
            tvDescription.text = null
        }
    }

    fun bindSeeAllButton(holder: ViewHolder) {
        val btnSeeAll = holder.binding.btnSeeAll
        if (seeAllVisible) {
            // The listener reads onSeeAllClick at tap time, so a null callback leaves the visible
            // button doing nothing.
            btnSeeAll.setOnClickListener { onSeeAllClick?.invoke() }
            btnSeeAll.show()
        } else {
            btnSeeAll.setOnClickListener(null)
            btnSeeAll.hide()
        }
    }

    override fun unbind(holder: ViewHolder) {
        // The see-all listener is the only click listener this model sets, so it is the only one
        // cleared here.
        holder.binding.btnSeeAll.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.item_section_header

    class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemSectionHeaderBinding

        override fun bindView(itemView: View) {
            binding = ItemSectionHeaderBinding.bind(itemView)
        }
    }
}
