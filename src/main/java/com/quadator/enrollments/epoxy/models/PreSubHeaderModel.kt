/*
 * Draws a section header with a title and an optional see-all link. bind sets the title, then
 * wires the link and shows or hides it according to showSeeAll. unbind removes the click listener
 * so a recycled view does not keep calling an old callback.
 */
package com.quadator.enrollments.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.enrollments.R
import com.quadator.enrollments.databinding.ItemPreSubHeaderBinding

@EpoxyModelClass
abstract class PreSubHeaderModel : EpoxyModelWithHolder<PreSubHeaderModel.ViewHolder>() {

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var seeAllClicked: (() -> Unit)? = null

    @EpoxyAttribute
    var showSeeAll: Boolean = false

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // A null text leaves whatever title the view already had.
        text?.also { text ->
            holder.binding.title.text = text
        }
        // The listener is attached only when the link is visible, and unbind is what clears it
        // again.
        if (showSeeAll) {
            holder.binding.seeAllText.setOnClickListener {
                seeAllClicked?.invoke()
            }
        }
        if (showSeeAll) {
            holder.binding.seeAllText.show()
        } else {
            holder.binding.seeAllText.hide()
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.seeAllText.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_pre_sub_header
    }

    inner class ViewHolder: EpoxyHolder() {

        lateinit var binding: ItemPreSubHeaderBinding

        override fun bindView(itemView: View) {
            binding = ItemPreSubHeaderBinding.bind(itemView)
        }
    }

}
