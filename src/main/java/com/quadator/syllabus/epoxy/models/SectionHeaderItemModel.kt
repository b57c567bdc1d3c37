/*
 * Section header row that creates a UnSectionView in code and passes data to its setData on bind.
 */
package com.quadator.syllabus.epoxy.models

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.syllabus.R

@EpoxyModelClass
abstract class SectionHeaderItemModel : EpoxyModelWithView<UnSectionView>() {

    @EpoxyAttribute
    var data: UnSectionView.Data? = null

    override fun buildView(parent: ViewGroup): UnSectionView {
        return UnSectionView(parent.context).apply {
            // RecyclerView.LayoutParams with full width and wrapped height, as the view becomes a
            // list item.
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    /**
     * The layout id serves only as a view-type key; the view comes from buildView, not from
     * inflating that layout.
     */
    override fun getViewType() = R.layout.row_un_section

    override fun bind(view: UnSectionView) {
        super.bind(view)
        // Null data leaves the recycled view's earlier content.
        data?.let { view.setData(it) }
    }

    override fun unbind(view: UnSectionView) {
        super.unbind(view)
        view.setOnClickListener(null)
    }
}
