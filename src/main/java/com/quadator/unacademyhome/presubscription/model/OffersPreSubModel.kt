/*
 * Epoxy model for an offers card. bind fills the heading and subheading from extraBlockInfo,
 * falling back to string resources, and routes taps on the see-all button to the
 * gotoOffersActivity callback. ViewHolder looks up the button, both text views and the root in
 * bindView, which Epoxy runs before bind, so every setup method relies on those lateinit fields
 * being set.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.customviews.UnButton
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ExtraBlockInfo
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.helper.ConversionHelper

import androidx.appcompat.widget.AppCompatTextView

abstract class OffersPreSubModel : EpoxyModelWithHolder<OffersPreSubModel.ViewHolder>() {

    var extraBlockInfo: ExtraBlockInfo? = null
    /**
     * Read when the button is tapped, not at bind time, so a callback assigned after binding still
     * fires; null makes the tap do nothing.
     */
    var gotoOffersActivity: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.offers_pre_sub

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupOnClickHandlers(holder)
        setupHeading(holder)
        setupSubHeading(holder)
        setupSeeAllOffers(holder)
    }

    fun setupSubHeading(holder: ViewHolder) {
        val context = holder.root.context
        // isNullOrEmpty is true when extraBlockInfo itself is null and also when subHeader is null
        // or "", so either case shows extra_months_free; a blank " " is not empty and is shown as
        // is.
        if (extraBlockInfo?.subHeader.isNullOrEmpty()) {
            holder.subHeading.text = context.getString(R.string.extra_months_free)
        } else {
            holder.subHeading.text = extraBlockInfo?.subHeader
        }
    }

    fun setupHeading(holder: ViewHolder) {
        val context = holder.root.context
        if (extraBlockInfo?.header.isNullOrEmpty()) {
            holder.heading.text = context.getString(R.string.offers_for_you)
        } else {
            holder.heading.text = extraBlockInfo?.header
        }
    }

    fun setupOnClickHandlers(holder: ViewHolder) {
        holder.seeAllOffers.setOnClickListener {
            gotoOffersActivity?.invoke()
        }
    }

    fun setupSeeAllOffers(holder: ViewHolder) {
        val context = holder.root.context
        holder.seeAllOffers.setButtonHorizontalPadding(ConversionHelper.dpToPxConverted(context, 40f))
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var seeAllOffers: UnButton
        lateinit var heading: AppCompatTextView
        lateinit var root: View
        lateinit var subHeading: AppCompatTextView
        override fun bindView(itemView: View) {
            root = itemView
            seeAllOffers = root.findViewById(R.id.see_all_offers)
            heading = root.findViewById(R.id.heading)
            subHeading = root.findViewById(R.id.sub_heading)
        }

    }
}
