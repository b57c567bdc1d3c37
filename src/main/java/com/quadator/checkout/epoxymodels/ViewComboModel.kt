/*
 * Builds a "view combos" card: a button that reports a tap to a CheckoutClickListener, plus one
 * row for each entry in the companion's fixed benefits array. bind wires the click first and then
 * rebuilds the benefit rows inside benefitsContainer. Each row is inflated from its own item
 * binding, filled with that entry's description and optional icon, and appended in array order.
 */
package com.quadator.checkout.epoxymodels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.checkout.databinding.CheckoutViewOffersBenefitItemBinding
import com.quadator.checkout.enumclasses.ClickTypes
import com.quadator.checkout.interfaces.CheckoutClickListener

@EpoxyModelClass
abstract class ViewComboModel : EpoxyModelWithHolder<ViewComboModel.ViewHolder>() {

    @EpoxyAttribute
    var listener: CheckoutClickListener? = null

    companion object {
        /**
         * This array is shared by every instance, and its order is the order in which the rows
         * appear.
         */
        private val benefits: Array<BenefitItem> = arrayOf(
                BenefitItem(
                        description = "Save upto 60% with add-ons",
                        icon = R.drawable.ic_save_upto,
                ),
                BenefitItem(
                        description = "Get free months at no extra cost",
                        icon = R.drawable.ic_get_free_months,
                ),
        )
    }

    override fun getDefaultLayout(): Int = R.layout.checkout_view_combos

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupOnClick(holder)
        inflateBenefitItems(holder)
    }

    fun inflateBenefitItems(holder: ViewHolder) {
        // bind runs again on recycled holders. Without this clear, each bind would append another
        // two rows on top of the existing ones.
        holder.benefitsContainer.removeAllViews()
        for (item in benefits) {
            // The container is passed so the row gets proper layout params, but attachToRoot is
            // false because the row is added explicitly below.
            val binding = CheckoutViewOffersBenefitItemBinding.inflate(
                    LayoutInflater.from(holder.root.context),
                    holder.benefitsContainer,
                    false
            )
            binding.heading.text = item.description
            // When an entry's icon is null, the row keeps whatever image the inflated layout
            // already defines.
            item.icon?.let {
                binding.icon.setImageResource(it)
            }
            holder.benefitsContainer.addView(binding.root)
        }
    }

    fun setupOnClick(holder: ViewHolder) {
        holder.viewComboBtn.setOnClickListener {
            // If no listener is set, the tap does nothing. Only the click type is sent, with a
            // null payload.
            listener?.onClicked(ClickTypes.OPEN_COMBO_BS, null)
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var viewComboBtn: View
        lateinit var benefitsContainer: ViewGroup

        override fun bindView(itemView: View) {
            root = itemView
            viewComboBtn = root.findViewById(R.id.view_combo_btn)
            benefitsContainer = root.findViewById(R.id.benefits_container)
        }
    }

    data class BenefitItem(
            val description: String = "",
            @DrawableRes val icon: Int? = null,
    )
}
