/*
 * Binds a header row with a heading, a second text and a click action on the whole row. The holder
 * creates the view binding once and records the texts that the layout itself sets. bind uses those
 * recorded texts whenever heading or buttonText is null, and unbind removes the click listener
 * that bind installed.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.specialclass.R
import com.quadator.specialclass.databinding.ItemSpecialClassEducatorHeaderBinding

@EpoxyModelClass(layout = R.layout.item_special_class_educator_header)
abstract class SpecialClassHeaderModel : EpoxyModelWithHolder<SpecialClassHeaderModel.Holder>() {

    @EpoxyAttribute
    var heading: String? = null

    @EpoxyAttribute
    var buttonText: String? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding?.run {
            // Falling back to the layout's own text, rather than to an empty string, restores the
            // default on a recycled row that earlier showed a custom heading.
            tvHeading.text = heading ?: holder.defaultHeading
            tvEnd.text = buttonText ?: holder.defaultButtonText
            // The listener reads onClick when the row is tapped, so a null callback turns the tap
            // into a no-op.
            root?.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_special_class_educator_header

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding?.run {
            // Clearing the listener releases this model's callback once the view is unbound.
            root?.setOnClickListener(null)
        }
    }

    class Holder : EpoxyHolder() {
        var binding: ItemSpecialClassEducatorHeaderBinding? = null
            private set
        var defaultHeading: CharSequence? = null
            private set
        var defaultButtonText: CharSequence? = null
            private set

        override fun bindView(itemView: View) {
            // The defaults are read here, before any bind overwrites the texts, because bindView
            // runs once when the holder is created.
            binding = ItemSpecialClassEducatorHeaderBinding.bind(itemView).also {
                defaultHeading = it.tvHeading.text
                defaultButtonText = it.tvEnd.text
            }
        }
    }
}
