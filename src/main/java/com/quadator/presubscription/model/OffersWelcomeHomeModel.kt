/*
 * Renders a welcome-screen offers block as an Epoxy list item, with a heading and a subheading.
 * Both texts come from extraBlockInfo and fall back to string resources when it or a text is
 * missing. Unlike the pre-subscription variant, the whole item is clickable and there is no
 * button. ViewHolder caches the root and the two text views in bindView, and bind uses them
 * afterwards.
 */
package com.quadator.presubscription.model

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.welcomeModel.ExtraBlockInfo
import com.quadator.presubscription.R

@EpoxyModelClass
abstract class OffersWelcomeHomeModel : EpoxyModelWithHolder<OffersWelcomeHomeModel.ViewHolder>() {

    @EpoxyAttribute
    var extraBlockInfo: ExtraBlockInfo? = null
    @EpoxyAttribute
    var gotoOffersActivity: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.offers_welcome
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The listener goes on the root view, so a tap anywhere on the block fires
        // gotoOffersActivity.
        setOnClickListners(holder)
        setupSubHeading(holder)
        setupHeading(holder)
    }

    fun setupSubHeading(holder: ViewHolder) {
        val context = holder.root.context
        // A null extraBlockInfo, a null subHeader and "" all pick the default. Blank text is not
        // empty, so it is shown as is.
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

    fun setOnClickListners(holder: ViewHolder) {
        // Each bind replaces the listener, so a recycled view calls the current model's callback.
        // When the callback is null, a tap is ignored.
        holder.root.setOnClickListener {
            gotoOffersActivity?.invoke()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: AppCompatTextView
        lateinit var subHeading: AppCompatTextView

        /**
         * Keeps itemView as root because the click handler and the context lookups both go through
         * it.
         */
        override fun bindView(itemView: View) {
            this.root = itemView
            heading = root.findViewById(R.id.heading)
            subHeading = root.findViewById(R.id.sub_heading)
        }
    }
}
