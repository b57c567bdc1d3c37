/*
 * Epoxy row that builds an UnSectionView in code, at full width and wrap-content height, and
 * pushes data into it on bind.
 */
package com.quadator.feedback.learner.epoxy.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.feedback.R

abstract class SectionItemModel : EpoxyModelWithView<UnSectionView>() {

    /**
     * When null, bind leaves the view's previous data in place.
     */
    var data: UnSectionView.Data? = null

    override fun bind(view: UnSectionView) {
        super.bind(view)
        data?.let { view.setData(it) }
    }

    /**
     * The layout id serves only as a unique view type; buildView creates the view without
     * inflating a layout.
     */
    override fun getViewType(): Int {
        return R.layout.un_section_view
    }

    override fun buildView(parent: ViewGroup): UnSectionView {
        return UnSectionView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
