/*
 * Renders one EMI tenure option as a compact row. Holder creates the view binding when Epoxy
 * attaches the view, and bind fills it with the tenure's duration and monthly price. The tag is
 * shown only for items flagged isNotCostEmi. Taps on the row and on its radio toggle both go to
 * the single onClick callback.
 */
package com.quadator.payment.epoxy.models.emi

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.payment.R
import com.quadator.payment.customLayouts.extensions.addTapEffect
import com.quadator.payment.data.local.EmiTenureData
import com.quadator.payment.databinding.TenureItemSmallBinding

@EpoxyModelClass
abstract class TenureItem : EpoxyModelWithHolder<TenureItem.Holder>() {

    /**
     * As an Epoxy attribute, a change to data makes the model differ, so Epoxy rebinds the row.
     */
    @EpoxyAttribute
    var data: EmiTenureData.TenureItem? = null

    var selected: Boolean = false
        private set

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.tenure_item_small
    }

    /**
     * The tap effect and row click listener are applied on every bind. Text, toggle and tag are
     * only touched when data is non-null.
     */
    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.binding.rootUn.addTapEffect(background = R.drawable.emi_tenure_bg)
        holder.binding.rootUn.setOnClickListener {
            onClick?.invoke()
        }

        data?.let { item ->
            holder.binding.heading.text = item.duration
            holder.binding.priceText.text = item.pricePerMonth

            holder.binding.toggleStart.setToggleType(UnToggleType.RADIO)
            holder.binding.toggleStart.setChecked(isChecked = selected, shouldNotify = false)

            // The toggle gets its own listener pointing at the same onClick, so a tap on the radio
            // and a tap on the row act alike.
            holder.binding.toggleStart.setOnClickListener {
                onClick?.invoke()
            }

            if (item.isNotCostEmi) {
                holder.binding.tag.show()
            } else {
                holder.binding.tag.hide()
            }
        }
    }

    inner class Holder : EpoxyHolder() {
        /**
         * This is lateinit, so it is only usable after Epoxy has called bindView for this holder.
         */
        lateinit var binding: TenureItemSmallBinding

        override fun bindView(itemView: View) {
            binding = TenureItemSmallBinding.bind(itemView)
        }
    }
}
