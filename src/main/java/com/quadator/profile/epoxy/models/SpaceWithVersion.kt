/*
 * Epoxy row that shows a version string in the spacing_with_version layout and spans two grid
 * columns.
 */
package com.quadator.profile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.profile.R
import com.quadator.profile.databinding.SpacingWithVersionBinding

@EpoxyModelClass
abstract class SpaceWithVersion : EpoxyModelWithHolder<SpaceWithVersion.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.spacing_with_version

    @EpoxyAttribute
    var versionCode: String? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        with(holder) {
            // A null versionCode sets null text, which clears any value left on a recycled view.
            binding.versionCode.text = versionCode
        }
    }

    /**
     * Declared inner, so each holder keeps a reference to the model that created it.
     */
    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: SpacingWithVersionBinding

        override fun bindView(itemView: View) {
            binding = SpacingWithVersionBinding.bind(itemView)
        }
    }

    /**
     * Returns 2 whatever the total span count, position or item count.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        return 2
    }
}
