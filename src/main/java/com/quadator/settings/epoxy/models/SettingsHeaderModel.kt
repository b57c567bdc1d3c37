/*
 * Epoxy model that shows a section header using an UnSectionView built in code rather than from a
 * layout resource. bind pushes the data attribute into the view.
 */
package com.quadator.settings.epoxy.models

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.section.UnSectionView

@EpoxyModelClass
abstract class SettingsHeaderModel : EpoxyModelWithView<UnSectionView>() {

    @EpoxyAttribute
    var data: UnSectionView.Data? = null

    override fun bind(view: UnSectionView) {
        super.bind(view)
        // With null data, setData is skipped and the view keeps its current content.
        data?.let {
            view.setData(it)
        }
    }

    /**
     * Uses RecyclerView.LayoutParams so the header spans the list's width and is only as tall as
     * its content.
     */
    override fun buildView(parent: ViewGroup): UnSectionView = UnSectionView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
