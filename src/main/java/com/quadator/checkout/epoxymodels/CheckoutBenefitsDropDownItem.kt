/*
 * Binds one expandable benefits heading. The whole row forwards taps to onClick, the heading hides
 * when its text is empty, and the indicator icon follows the expanded state. The thumbnail is
 * chosen by blockType: fixed images for the plus and iconic types. For the external type, the
 * image comes from the first external app's lowercased display name. Any other type, a missing app
 * list or an unrecognized name hides the thumbnail.
 */
package com.quadator.checkout.epoxymodels

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.checkout.R
import com.quadator.checkout.data.remote.subscriptionListingData.Goal
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import java.util.Locale

@EpoxyModelClass
abstract class CheckoutBenefitsDropDownItem : EpoxyModelWithHolder<CheckoutBenefitsDropDownItem.ViewHolder>() {

    /**
     * Matched against blockType by exact, case-sensitive equality, so any other casing hides the
     * thumbnail.
     */
    companion object {
        const val PLUS = "plus"
        const val ICONIC = "iconic"
        const val EXTERNAL = "external"
    }

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var expanded: Boolean = false

    @EpoxyAttribute
    var blockType: String? = null

    @EpoxyAttribute
    var goalDetails: Goal? = null

    override fun getDefaultLayout(): Int {
        return R.layout.checkout_benefits_heading_item
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // bind only reads expanded; a tap calls onClick and changes nothing in this model.
        holder.root.setOnClickListener {
            onClick?.invoke()
        }
        if (!text.isNullOrEmpty()) {
            holder.heading.show()
            holder.heading.text = text
        } else {
            holder.heading.hide()
        }
        // Set on every bind because a recycled view keeps its previous icon.
        if (expanded) {
            holder.indicator.setImageResource(R.drawable.ic_sub)
        } else {
            holder.indicator.setImageResource(R.drawable.ic_add_icon)
        }
        val externalApps = goalDetails?.externalApps
        // Shown up front for every known type. For EXTERNAL with no apps or an unmatched name, the
        // thumbnail is hidden again.
        holder.benefitThumbnail.show()
        if (blockType == PLUS) {
            holder.benefitThumbnail.setImageResource(R.drawable.img_plus_thumbnail)
        } else if (blockType == ICONIC) {
            holder.benefitThumbnail.setImageResource(R.drawable.img_iconic_thumbnail)
        } else if (blockType == EXTERNAL) {
            if (externalApps.isNullOrEmpty().not()) {
                // Only index 0 is consulted; a null display name becomes empty and lands in the
                // else branch. Locale.ROOT keeps the lowercasing independent of the device locale.
                val appName = (externalApps?.get(0)?.displayName
                    ?: "").lowercase(Locale.ROOT)
                when (appName) {
                    "prepladder" -> {
                        holder.benefitThumbnail.setImageResource(R.drawable.prep_ladder)
                    }
                    "codechef" -> {
                        holder.benefitThumbnail.setImageResource(R.drawable.code_chef)
                    }
                    else -> holder.benefitThumbnail.hide()
                }
            } else {
                holder.benefitThumbnail.hide()
            }
        } else
            holder.benefitThumbnail.hide()
    }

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
