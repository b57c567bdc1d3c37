/*
 * Epoxy model that binds optional section data and an optional top margin onto the UnSectionView
 * with id root in row_un_section. Each attribute is applied only when it is non-null, so a null
 * leaves a recycled view showing its earlier state.
 */
package com.quadator.askadoubt.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.designsystem.platform.widget.section.UnSectionView

@EpoxyModelClass
abstract class BlockHeaderModel : EpoxyModelWithHolder<BlockHeaderModel.BlockHeaderHolder>() {
    @EpoxyAttribute
    var data: UnSectionView.Data? = null

    @EpoxyAttribute
    var topMargin: Int? = null

    override fun bind(holder: BlockHeaderHolder) {
        data?.let {
            holder.rootView.setData(it)
        }
        topMargin?.let { marginTop ->
            val lp = holder.rootView.layoutParams as? ViewGroup.MarginLayoutParams
            lp?.topMargin = marginTop
            // Assigning the params back makes the view lay out again, so the new margin takes
            // effect.
            holder.rootView.layoutParams = lp
        }
    }

    override fun getDefaultLayout(): Int = R.layout.row_un_section

    inner class BlockHeaderHolder : KotlinEpoxyHolder() {
        val rootView by bind<UnSectionView>(R.id.root)
    }
}
