/*
 * Shows an UnSectionView that is built in code rather than inflated from a layout. It spans two
 * grid columns, with full width and wrapped height.
 */
package com.quadator.profile.epoxy.models

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.section.UnSectionView

@EpoxyModelClass
abstract class ProfileSettingsHeaderModel : EpoxyModelWithView<UnSectionView>() {
    @EpoxyAttribute
    var data: UnSectionView.Data? = null

    override fun bind(view: UnSectionView) {
        super.bind(view)
        // When data is null, setData is skipped, so a reused view keeps whatever it showed for its
        // previous model.
        data?.let { view.setData(it) }
    }

    override fun buildView(parent: ViewGroup): UnSectionView = UnSectionView(parent.context).apply {
        layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 2
}
