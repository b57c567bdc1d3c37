/*
 * Renders an offers block as an Epoxy list item, with a heading, a subheading and a "see all
 * offers" button. Each bind attaches the button's click handler, fills both texts from
 * extraBlockInfo and sets the button's horizontal padding. When extraBlockInfo or one of its texts
 * is missing, the text falls back to a string resource. ViewHolder looks up the views once in
 * bindView, and Epoxy calls that before bind, so the lateinit fields are set before the setup
 * methods read them.
 */
package com.quadator.presubscription.model

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.customviews.UnButton
import com.quadator.consumption.entitiesModule.preSubscriptionModel.ExtraBlockInfo
import com.quadator.presubscription.R
import com.quadator.presubscription.api.helper.ConversionHelper

@EpoxyModelClass
abstract class OffersPreSubModel : EpoxyModelWithHolder<OffersPreSubModel.ViewHolder>() {

    /**
     * When this is null, both texts fall back to their string resources.
     */
    @EpoxyAttribute
    var extraBlockInfo: ExtraBlockInfo? = null
    /**
     * When this is null, tapping the button does nothing.
     */
    @EpoxyAttribute
    var gotoOffersActivity: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.offers_pre_sub
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupOnClickHandlers(holder)
        setupHeading(holder)
        setupSubHeading(holder)
        setupSeeAllOffers(holder)
    }

    fun setupSubHeading(holder: ViewHolder) {
        val context = holder.root.context
        // A null extraBlockInfo, a null subHeader and "" all pick the default. A blank value such
        // as " " is not empty, so it is shown as is.
        if (extraBlockInfo?.subHeader.isNullOrEmpty())
            holder.subHeading.text = context.getString(R.string.extra_months_free)
        else
            holder.subHeading.text = extraBlockInfo?.subHeader
    }

    fun setupHeading(holder: ViewHolder) {
        val context = holder.root.context
        if (extraBlockInfo?.header.isNullOrEmpty())
            holder.heading.text = context.getString(R.string.offers_for_you)
        else
            holder.heading.text = extraBlockInfo?.header
    }

    fun setupOnClickHandlers(holder: ViewHolder) {
        holder.apply {
            // Each bind replaces the listener, so a recycled view calls the callback of the model
            // currently bound to it.
            seeAllOffers.setOnClickListener {
                gotoOffersActivity?.invoke()
            }
        }
    }

    fun setupSeeAllOffers(holder: ViewHolder) {
        val context = holder.root.context
        // Converts a fixed 40dp into pixels for this view's context, so the padding scales with
        // screen density.
        val paddingValue = ConversionHelper.dpToPxConverted(context, 40f)
        holder.seeAllOffers.setButtonHorizontalPadding(paddingValue.toFloat())
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var seeAllOffers: UnButton

        lateinit var heading: AppCompatTextView
        lateinit var subHeading: AppCompatTextView
        /**
         * Runs once per created view, and the found views are reused on every later bind.
         */
        override fun bindView(itemView: View) {
            this.root = itemView
            seeAllOffers = root.findViewById(R.id.see_all_offers)
            heading = root.findViewById(R.id.heading)
            subHeading = root.findViewById(R.id.sub_heading)
        }
    }
}
