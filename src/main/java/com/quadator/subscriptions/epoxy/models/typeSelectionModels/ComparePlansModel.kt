/*
 * Epoxy row model for a tappable compare-plans entry that carries no data of its own. bind adds
 * the tap effect and sends taps anywhere on the row to the onClick callback.
 */
package com.quadator.subscriptions.epoxy.models.typeSelectionModels

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.subscriptions.R
import com.quadator.subscriptions.databinding.SubscriptionComparePlansBinding

@EpoxyModelClass
abstract class ComparePlansModel : EpoxyModelWithHolder<ComparePlansModel.ViewHolder>() {

    /**
     * Excluded from Epoxy's equality check, so passing only a new lambda does not mark the model
     * as changed.
     */
    @EpoxyAttribute(DoNotHash)
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupCtaClick(holder)
    }

    fun setupCtaClick(holder: ViewHolder) {
        holder.binding.apply {
            root.addTapEffect()
            // Set again on every bind, so a tap reads onClick from the model bound most recently.
            root.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.subscription_compare_plans
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: SubscriptionComparePlansBinding
        override fun bindView(itemView: View) {
            binding = SubscriptionComparePlansBinding.bind(itemView)
        }
    }

    override fun unbind(holder: ViewHolder) {
        holder.binding.rightTv.setOnClickListener(null)
        super.unbind(holder)
    }
}
