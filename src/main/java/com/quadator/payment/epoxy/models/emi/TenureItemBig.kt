/*
 * Renders the expanded form of an EMI tenure option. Its radio toggle is always drawn checked, and
 * it shows a breakdown of EMI value, interest charged, an optional no-cost discount and the total.
 * Holder creates the view binding when Epoxy attaches the view, and bind fills it from data. Only
 * the button forwards taps to onClick. The isNotCostEmi flag drives both the tag and the discount
 * row ll3.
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
import com.quadator.payment.databinding.TenureItemBigBinding

@EpoxyModelClass
abstract class TenureItemBig : EpoxyModelWithHolder<TenureItemBig.Holder>() {

    /**
     * Holds every text shown in the breakdown. When it is null, bind only sets the tap effect, the
     * checked toggle and the button listener.
     */
    @EpoxyAttribute
    var data: EmiTenureData.TenureItem? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.tenure_item_big
    }

    override fun bind(holder: Holder) {
        super.bind(holder)

        holder.binding.rootUn.addTapEffect(background = R.drawable.emi_tenure_bg)
        // The toggle state does not depend on data. This layout is always drawn as the chosen
        // option, with shouldNotify = false passed to setChecked.
        holder.binding.toggleStart.setToggleType(UnToggleType.RADIO)
        holder.binding.toggleStart.setChecked(
            isChecked = true,
            shouldNotify = false
        )
        // Only the button carries a click listener here. The root gets a tap effect but no
        // listener in this model.
        holder.binding.button.setOnClickListener {
            onClick?.invoke()
        }

        data?.let { item ->
            holder.binding.heading.text = item.duration
            if (item.isNotCostEmi) {
                holder.binding.tag.show()
            } else {
                holder.binding.tag.hide()
            }
            holder.binding.priceText.text = item.pricePerMonth

            holder.binding.emiValue.text = item.emiValue
            holder.binding.interestCharged.text = item.interestCharged

            // emiDiscount is written only when ll3 is visible. When ll3 is hidden, its text is
            // left as it was.
            if (item.isNotCostEmi) {
                holder.binding.ll3.show()
                holder.binding.emiDiscount.text = item.noCostDiscount
            } else {
                holder.binding.ll3.hide()
            }

            holder.binding.totalValue.text = item.total
        }
    }

    inner class Holder : EpoxyHolder() {
        /**
         * This is lateinit, so it is only usable after Epoxy has called bindView for this holder.
         */
        lateinit var binding: TenureItemBigBinding

        override fun bindView(itemView: View) {
            binding = TenureItemBigBinding.bind(itemView)
        }
    }
}
