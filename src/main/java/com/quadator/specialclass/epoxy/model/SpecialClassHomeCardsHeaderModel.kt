/*
 * Epoxy model for a section header with a title and an optional see-all link. bind sets the title
 * and then either shows the link with its listener or hides it with the listener removed. unbind
 * removes the listener again.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.specialclass.R
import com.quadator.specialclass.databinding.SpecialClassHomeCardHeaderBinding

@EpoxyModelClass
abstract class SpecialClassHomeCardsHeaderModel :
    EpoxyModelWithHolder<SpecialClassHomeCardsHeaderModel.ViewHolder>() {

    @EpoxyAttribute
    var text: String? = null

    /**
     * Not an EpoxyAttribute and only writable inside this class, so it takes no part in the
     * generated model's equality checks. It defaults to false, which hides the link.
     */
    var showSeeAll: Boolean = false
        private set

    var seeAllClicked: (() -> Unit)? = null
        private set

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.run {
            // A null text leaves the title view unchanged.
            text?.let { title.setText(it) }
            if (showSeeAll) {
                seeAllText.setOnClickListener { seeAllClicked?.invoke() }
                seeAllText.show()
            } else {
                // The listener is cleared as well as the link hidden, so a recycled view cannot
                // fire a stale callback.
                seeAllText.setOnClickListener(null)
                seeAllText.hide()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.seeAllText.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.special_class_home_card_header
    }

    inner class ViewHolder : EpoxyHolder() {

        /**
         * Set in bindView, which must run before bind reads it.
         */
        lateinit var binding: SpecialClassHomeCardHeaderBinding

        override fun bindView(itemView: View) {
            binding = SpecialClassHomeCardHeaderBinding.bind(itemView)
        }
    }
}
