/*
 * Epoxy model for the header shown above the course or batch choices, which forwards skip taps to
 * a HeaderListener. HeaderModelHolder looks up the three text views once. Then bind sets their
 * visibility, the heading text and the skip listener from headerViewConfig and expEnabled.
 */
package com.quadator.consumption.setup.recommendation.ui.model

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.recommendation.ui.listener.HeaderListener
import com.quadator.consumption.setup.recommendation.ui.viewConfig.HeaderViewConfig
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.HeaderModelHolder>() {
    @EpoxyAttribute
    lateinit var headerViewConfig: HeaderViewConfig

    @EpoxyAttribute
    lateinit var listener: HeaderListener

    @EpoxyAttribute
    var expEnabled: Boolean = false

    override fun bind(holder: HeaderModelHolder) {
        val context = holder.heading.context

        // The sub-heading is shown only when expEnabled is true and hidden otherwise, so a
        // recycled view never keeps a stale state.
        if (expEnabled) holder.subHeading.show() else holder.subHeading.hide()

        // Both branches show the skip button and wire it to onSkipClick; isCourse only decides
        // which heading string is used.
        if (headerViewConfig.isCourse) {
            holder.skipButton.show()
            holder.heading.text = context.getString(R.string.courses_for_you)
            holder.skipButton.setOnClickListener { listener.onSkipClick() }
        } else {
            holder.skipButton.show()
            holder.heading.text = context.getString(R.string.setup_choose_a_batch)
            holder.skipButton.setOnClickListener { listener.onSkipClick() }
        }
    }

    inner class HeaderModelHolder : EpoxyHolder() {
        lateinit var skipButton: AppCompatTextView
        lateinit var heading: AppCompatTextView
        lateinit var subHeading: AppCompatTextView
        /**
         * All three ids must exist in choose_batch_header, and bind reads these fields, so this
         * must run first.
         */
        override fun bindView(itemView: View) {
            skipButton = itemView.findViewById(R.id.skip_button)
            heading = itemView.findViewById(R.id.heading)
            subHeading = itemView.findViewById(R.id.sub_heading)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.choose_batch_header
    }
}
