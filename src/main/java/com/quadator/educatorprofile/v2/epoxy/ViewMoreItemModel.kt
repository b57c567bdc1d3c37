/*
 * An Epoxy model for one tappable view-more row inflated from view_more_item; Epoxy generates
 * ViewMoreItemModel_ with an onClick setter.
 */
package com.quadator.educatorprofile.v2.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.databinding.ViewMoreItemBinding

@EpoxyModelClass
abstract class ViewMoreItemModel : EpoxyModelWithHolder<ViewMoreItemModel.Holder>() {

    @EpoxyAttribute
    var onClick:(() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // onClick is read at tap time, so a null callback leaves the row tappable but doing
        // nothing.
        holder.binding?.root?.setOnClickListener { onClick?.invoke() }
    }

    override fun unbind(holder: Holder) {
        // The listener is cleared before super.unbind so a recycled view cannot fire the previous
        // model's callback.
        holder.binding?.root?.setOnClickListener(null)
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.view_more_item

    class Holder : EpoxyHolder() {
        var binding: ViewMoreItemBinding? = null
            private set
        /**
         * binding stays null until Epoxy calls this, and bind and unbind tolerate that through
         * safe calls.
         */
        override fun bindView(itemView: View) {
            binding = ViewMoreItemBinding.bind(itemView)
        }
    }
}
