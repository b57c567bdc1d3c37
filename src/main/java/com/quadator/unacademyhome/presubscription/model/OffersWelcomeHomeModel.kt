/*
 * Epoxy model for the welcome-screen offers card. bind wires a click on the whole item view to
 * gotoOffersActivity, then fills the subheading and heading from extraBlockInfo, each falling back
 * to a string resource when its value is null or empty. There is no button here; ViewHolder caches
 * only the root and the two text views in bindView, which Epoxy runs before bind.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.welcomeModel.ExtraBlockInfo
import com.quadator.unacademyhome.R

import androidx.appcompat.widget.AppCompatTextView

abstract class OffersWelcomeHomeModel : EpoxyModelWithHolder<OffersWelcomeHomeModel.ViewHolder>() {

    var extraBlockInfo: ExtraBlockInfo? = null
    var gotoOffersActivity: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.offers_welcome

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setOnClickListners(holder)
        setupSubHeading(holder)
        setupHeading(holder)
    }

    fun setupSubHeading(holder: ViewHolder) {
        val context = holder.root.context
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

    fun setOnClickListners(holder: ViewHolder) {
        // The listener sits on root, so a tap anywhere in the card triggers the callback, which is
        // looked up at tap time and skipped when null.
        holder.root.setOnClickListener {
            gotoOffersActivity?.invoke()
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var heading: AppCompatTextView
        lateinit var root: View
        lateinit var subHeading: AppCompatTextView
        override fun bindView(itemView: View) {
            root = itemView
            heading = root.findViewById(R.id.heading)
            subHeading = root.findViewById(R.id.sub_heading)
        }
    }
}
