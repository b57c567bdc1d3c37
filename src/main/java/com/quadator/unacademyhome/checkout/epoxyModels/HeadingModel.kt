/*
 * Renders a checkout section heading with an optional sub-heading and a compare control that
 * forwards taps to a supplied callback. bind calls setupHeading, setupSubHeading and setupCompare
 * in turn. Each of these sets the visibility of its view in every branch, so a recycled view is
 * shown or hidden according to this model.
 */
package com.quadator.unacademyhome.checkout.epoxyModels

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class HeadingModel : EpoxyModelWithHolder<HeadingModel.ViewHolder>() {

    @EpoxyAttribute
    var headingText: String? = null

    @EpoxyAttribute
    var subHeadingText: String? = null

    /**
     * Invoked on compare taps only while hideCompare is false; if it is null, a tap does nothing.
     */
    @EpoxyAttribute
    var compareClick: (() -> Unit)? = null

    @EpoxyAttribute
    var hideCompare = false

    @EpoxyAttribute
    var hideSubHeading = false

    override fun getDefaultLayout(): Int {
        return R.layout.checkout_heading_item
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var heading: TextView
        lateinit var subHeading: TextView
        lateinit var compare: View

        override fun bindView(itemView: View) {
            root = itemView
            heading = itemView.findViewById(R.id.heading)
            subHeading = root.findViewById(R.id.sub_heading)
            compare = root.findViewById(R.id.compare)
        }
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupHeading(holder)
        setupSubHeading(holder)
        setupCompare(holder)
    }

    fun setupCompare(holder: ViewHolder) {
        if (hideCompare) {
            // An empty listener replaces the one set by an earlier bind, so a hidden compare view
            // no longer calls an old callback.
            holder.compare.setOnClickListener { }
            holder.compare.hide()
        } else {
            // The lambda reads compareClick at tap time, not at bind time.
            holder.compare.setOnClickListener {
                compareClick?.invoke()
            }
            holder.compare.show()
        }
    }

    fun setupSubHeading(holder: ViewHolder) {
        // The flag takes precedence over the text: the sub-heading is hidden when hideSubHeading
        // is set or the text is null or empty, and shown only otherwise.
        if (hideSubHeading) {
            holder.subHeading.hide()
        } else {
            if (subHeadingText.isNullOrEmpty()) {
                holder.subHeading.hide()
            } else {
                holder.subHeading.show()
                holder.subHeading.text = subHeadingText
            }
        }
    }

    fun setupHeading(holder: ViewHolder) {
        // A null or empty heading hides the view rather than leaving a blank line.
        if (headingText.isNullOrEmpty()) {
            holder.heading.hide()
        } else {
            holder.heading.show()
            holder.heading.text = headingText
        }
    }
}
