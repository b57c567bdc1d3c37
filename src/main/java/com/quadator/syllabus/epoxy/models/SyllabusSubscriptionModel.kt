/*
 * Renders the subscription card in an Epoxy list: it shows the price when there is one and passes
 * taps on the get-subscription view to a callback. Epoxy first calls the holder's bindView, which
 * creates the view binding. Then bind fills the views, and unbind removes the click listener. The
 * price is part of the model's hash, so a new price causes a rebind. The click lambda is left out
 * of the hash, so passing a new lambda instance alone does not count as a model change.
 */
package com.quadator.syllabus.epoxy.models

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.syllabus.R
import com.quadator.syllabus.databinding.SyllabusGetSubscriptionBinding

@EpoxyModelClass
abstract class SyllabusSubscriptionModel: EpoxyModelWithHolder<SyllabusSubscriptionModel.SyllabusSubscriptionViewHolder>() {
    @EpoxyAttribute
    var price: String? = null
    /**
     * DoNotHash keeps a fresh lambda, created on every model build, from making Epoxy treat an
     * otherwise equal model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onSubScribeClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.syllabus_get_subscription
    override fun bind(holder: SyllabusSubscriptionViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            tvAmount.run {
                // A null, empty or whitespace-only price removes the amount view from the layout.
                // It does not leave an empty gap.
                if (price.isNullOrBlank()) visibility = View.GONE
                else {
                    visibility = View.VISIBLE
                    text = price
                }
            }
            // The listener reads onSubScribeClick when the tap happens, so a null callback makes
            // the tap do nothing.
            tvGetSubscription.setOnClickListener {
                onSubScribeClick?.invoke()
            }
        }
    }

    override fun unbind(holder: SyllabusSubscriptionViewHolder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled view from keeping this model's callback after it
        // is rebound to another model.
        holder.binding.tvGetSubscription.setOnClickListener(null)
    }

    inner class SyllabusSubscriptionViewHolder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy calls before bind, so bind and unbind can read it safely.
         */
        lateinit var binding: SyllabusGetSubscriptionBinding
        override fun bindView(itemView: View) {
            binding = SyllabusGetSubscriptionBinding.bind(itemView)
        }
    }
}
