/*
 * Epoxy model that feeds an UnSectionView header its data and toggles a divider view. bind hands
 * data to the section view only when it is non-null, then shows the divider only when
 * shouldShowStateCard is false.
 */
package com.quadator.askadoubt.epoxy.models.doubtsolution

import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.section.UnSectionView

@EpoxyModelClass
abstract class BlockHeaderListModel : EpoxyModelWithHolder<BlockHeaderListModel.BlockHeaderHolder>() {

    val topMargin: Int? = null

    @EpoxyAttribute
    var data: UnSectionView.Data? = null

    @EpoxyAttribute
    var shouldShowStateCard: Boolean = false

    override fun bind(holder: BlockHeaderHolder) {
        // When data is null, setData is skipped, so a recycled UnSectionView keeps the content of
        // the previous model bound to it.
        data?.let {
            holder.rootView.setData(it)
        }

        topMargin?.let { margin ->
            val layoutParams: ViewGroup.MarginLayoutParams? =
                holder.rootView.layoutParams as? ViewGroup.MarginLayoutParams
            layoutParams?.let {
                it.topMargin = margin
            }
            holder.rootView.layoutParams = layoutParams
        }
        // Visibility is set in both branches so a recycled holder never keeps another model's
        // divider state.
        if (shouldShowStateCard) {
            holder.divider.hide()
        } else {
            holder.divider.show()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.block_header_view

    inner class BlockHeaderHolder : KotlinEpoxyHolder() {
        val rootView by bind<UnSectionView>(R.id.root)
        val divider by bind<View>(R.id.divider_view)
    }
}
