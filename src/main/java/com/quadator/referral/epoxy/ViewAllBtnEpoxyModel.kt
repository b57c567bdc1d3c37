/*
 * Renders one tappable button row in an Epoxy list, with a label and a tap callback that the
 * caller supplies. Epoxy generates the concrete subclass from the annotated attributes and
 * inflates the layout. It lets the Holder capture the view binding, then calls bind to attach the
 * tap effect, the click listener and the label.
 */
package com.quadator.referral.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.referral.R
import com.quadator.referral.databinding.ViewAllBtnBinding

@EpoxyModelClass
abstract class ViewAllBtnEpoxyModel : EpoxyModelWithHolder<ViewAllBtnEpoxyModel.Holder>() {
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var btnText: String? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.root.addTapEffect()
        holder.binding.root.setOnClickListener {
            // A null onClick leaves the row tappable but doing nothing.
            onClick?.invoke()
        }
        holder.binding.apply {
            root.addTapEffect()
            root.setOnClickListener { onClick?.invoke() }
            // A null btnText falls back to the view_all string resource.
            viewAllBtn.text = btnText ?: root.context.getString(R.string.view_all)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.view_all_btn

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ViewAllBtnBinding

        /**
         * Runs before bind for each created view, so binding is set by the time bind reads it.
         */
        override fun bindView(itemView: View) {
            binding = itemView.run { ViewAllBtnBinding.bind(this) }
        }
    }
}
