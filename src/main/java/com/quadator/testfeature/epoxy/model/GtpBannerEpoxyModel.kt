/*
 * Shows the static test_gtp_banner layout as an Epoxy list item. It has no attributes, and bind
 * and unbind only defer to the base class, so the view renders exactly as inflated.
 */
package com.quadator.testfeature.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.TestGtpBannerBinding

abstract class GtpBannerEpoxyModel : EpoxyModelWithHolder<GtpBannerEpoxyModel.ViewHolder>() {

    /**
     * Each list position gets its own ViewHolder, whose binding is filled in when Epoxy calls
     * bindView.
     */
    override fun createNewHolder(parent: ViewParent): ViewHolder =
        ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
    }

    override fun getDefaultLayout(): Int = R.layout.test_gtp_banner

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: TestGtpBannerBinding

        override fun bindView(itemView: View) {
            binding = TestGtpBannerBinding.bind(itemView)
        }
    }
}
