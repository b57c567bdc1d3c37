/*
 * Shows a section header row through UnSectionView. bind passes the optional data to the view,
 * applies an optional top margin and sets the vertical padding of the view's title child. The
 * holder exposes the root view, looked up by id.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.view.View
import android.view.ViewGroup

import androidx.core.view.updateLayoutParams

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.presubscription.R

@EpoxyModelClass
abstract class OfflineCentreTitleSectionEpoxyModel : EpoxyModelWithHolder<OfflineCentreTitleSectionEpoxyModel.BlockHeaderHolder>() {

    @EpoxyAttribute
    var data: UnSectionView.Data? = null

    /**
     * This is not an Epoxy attribute and can be set only inside this class, so it plays no part in
     * diffing. When it is null, the view's existing margin is left unchanged.
     */
    var topMargin: Int? = null
        private set

    /**
     * Chooses the title's bottom padding: true gives spacing_4, false gives spacing_12. The top
     * padding is spacing_12 in both cases.
     */
    @EpoxyAttribute
    @JvmField
    var isPadding4Below: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.row_un_section

    override fun bind(holder: BlockHeaderHolder) {
        // Null data leaves the view showing whatever it last displayed.
        data?.let {
            holder.rootView.setData(it)
        }
        topMargin?.let { margin ->
            holder.rootView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = margin
            }
        }
        val padding_12dp = holder.rootView.resources.getDimensionPixelOffset(R.dimen.spacing_12)
        val padding_4dp = holder.rootView.resources.getDimensionPixelOffset(R.dimen.spacing_4)
        // The title may be absent, in which case no padding is set. Left and right padding are
        // copied from the root view, not taken from the title's own padding.
        val view = holder.rootView.findViewById<View>(R.id.tv_ulh_title)
        view?.setPadding(
            holder.rootView.paddingLeft,
            padding_12dp,
            holder.rootView.paddingRight,
            if (isPadding4Below) padding_4dp else padding_12dp
        )
    }

    inner class BlockHeaderHolder : KotlinEpoxyHolder() {
        val rootView: UnSectionView by bind(R.id.root)
    }
}
