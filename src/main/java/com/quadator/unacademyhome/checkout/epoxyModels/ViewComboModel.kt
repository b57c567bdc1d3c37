/*
 * Shows the checkout entry point for combo offers: a button plus a fixed list of benefit rows. On
 * bind, the button is wired to report ClickTypes.OPEN_COMBO_BS to the listener. The benefit rows
 * are then rebuilt from the shared companion array into the holder's container.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.checkout.enumClasses.ClickTypes
import com.quadator.unacademyhome.checkout.interfaces.CheckoutClickListener
import com.quadator.unacademyhome.databinding.CheckoutViewOffersBenefitItemBinding

@EpoxyModelClass
abstract class ViewComboModel : EpoxyModelWithHolder<ViewComboModel.ViewHolder>() {

    @EpoxyAttribute
    var listener: CheckoutClickListener? = null

    override fun getDefaultLayout() = R.layout.checkout_view_combos

    inner class ViewHolder : EpoxyHolder() {
        lateinit var viewComboBtn: View
        lateinit var root: View
        lateinit var benefitsContainer: ViewGroup
        override fun bindView(itemView: View) {
            root = itemView
            viewComboBtn = itemView.findViewById(R.id.view_combo_btn)
            benefitsContainer = root.findViewById(R.id.benefits_container)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupOnClick(holder)
        inflateBenefitItems(holder)
    }

    companion object {
        private val benefits =
            arrayOf(
                BenefitItem("Save upto 60% with add-ons", R.drawable.ic_save_upto),
                BenefitItem("Get free months at no extra cost", R.drawable.ic_get_free_months)
            )
    }

    fun inflateBenefitItems(holder: ViewHolder) {
        // bind can run again on the same holder. Clearing first keeps the container at exactly two
        // rows instead of growing to four, six and so on.
        holder.benefitsContainer.removeAllViews()
        // Each row is inflated with attachToParent false and added to the container explicitly
        // only after its text and icon are set.
        benefits.forEach { benefit ->
            val item = CheckoutViewOffersBenefitItemBinding.inflate(
                LayoutInflater.from(
                    holder.root.context
                ),
                holder.benefitsContainer,
                false
            )
            item.heading.text = benefit.description
            // A benefit without an icon keeps whatever image the freshly inflated row layout
            // defines.
            benefit.icon?.let {
                item.icon.setImageResource(it)
            }
            holder.benefitsContainer.addView(item.root)
        }
    }

    fun setupOnClick(holder: ViewHolder) {
        holder.viewComboBtn.setOnClickListener {
            // listener is read at the moment of the click, not at bind time, so a null listener
            // makes the tap do nothing.
            listener?.onClicked(ClickTypes.OPEN_COMBO_BS, null)
        }
    }

    data class BenefitItem(val description: String = "", val icon: Int? = null)
}
