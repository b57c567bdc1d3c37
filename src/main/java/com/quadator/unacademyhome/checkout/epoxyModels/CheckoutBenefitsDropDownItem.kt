/*
 * Renders a tappable header for one checkout benefit section, with an optional heading, a plus or
 * minus indicator, and a thumbnail. Tapping anywhere on the row only invokes onClick. The
 * indicator follows the expanded attribute, so the caller must rebind with a new value to toggle
 * it. blockType is compared with the companion constants to pick the thumbnail. For the external
 * type, the name of the first app in goalDetails chooses the image, and any unmatched case hides
 * the thumbnail.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.subscriptionListingData.Goal
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class CheckoutBenefitsDropDownItem : EpoxyModelWithHolder<CheckoutBenefitsDropDownItem.ViewHolder>() {

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var blockType: String? = null

    @EpoxyAttribute
    var expanded: Boolean = false

    @EpoxyAttribute
    var goalDetails: Goal? = null

    /**
     * The accepted blockType values, matched exactly and case-sensitively in bind.
     */
    companion object {
        const val ICONIC = "iconic"
        const val PLUS = "plus"
        const val EXTERNAL = "external"
    }

    override fun getDefaultLayout(): Int = R.layout.checkout_benefits_heading_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.root.setOnClickListener {
            onClick?.invoke()
        }

        // A null or empty text hides the heading rather than showing it blank.
        if (text.isNullOrEmpty().not()) {
            holder.heading.show()
            holder.heading.text = text
        } else {
            holder.heading.hide()
        }

        if (expanded) {
            holder.indicator.setImageResource(R.drawable.ic_sub)
        } else {
            holder.indicator.setImageResource(R.drawable.ic_add_icon)
        }

        val externalAppAvailable =
            goalDetails?.externalApps.isNullOrEmpty().not()
        // Shown on every bind, because a recycled holder may carry a hidden thumbnail from its
        // previous model. Each unmatched case below hides it again.
        holder.benefitThumbnail.show()

        // A null blockType, or any value other than the three constants, falls to the else branch
        // and hides the thumbnail.
        when (blockType) {
            PLUS -> {
                holder.benefitThumbnail.setImageResource(R.drawable.img_plus_thumbnail)
            }

            ICONIC -> {
                holder.benefitThumbnail.setImageResource(R.drawable.img_iconic_thumbnail)
            }

            EXTERNAL -> {
                if (externalAppAvailable) {
                    if (goalDetails?.externalApps?.isNullOrEmpty()?.not() == true) {
                        // Only the first external app is matched, case-insensitively; any other
                        // name hides the thumbnail.
                        when (goalDetails?.externalApps?.get(0)?.displayName?.toLowerCase() ?: ""){
                            "prepladder" -> holder.benefitThumbnail.setImageResource(R.drawable.prep_ladder)
                            "codechef" -> holder.benefitThumbnail.setImageResource(R.drawable.code_chef)
                            else -> holder.benefitThumbnail.hide()
                        }
                    }
                } else {
                    // With no external apps listed, the external type has nothing to draw.
                    holder.benefitThumbnail.hide()
                }
            }
            else -> holder.benefitThumbnail.hide()
        }

    }

    /**
     * Holds the looked-up views only; all per-item state lives in the model attributes and is
     * reapplied on each bind.
     */
    inner class ViewHolder : EpoxyHolder() {

        lateinit var root: View
        lateinit var heading: TextView
        lateinit var indicator: ImageView
        lateinit var benefitThumbnail: ImageView

        override fun bindView(itemView: View) {
            root = itemView
            heading = root.findViewById(R.id.heading)
            indicator = root.findViewById(R.id.indicator)
            benefitThumbnail = root.findViewById(R.id.benefit_thumbnail)
        }

    }

}
