/*
 * Epoxy model that shows a section header. It builds an UnSectionView in code instead of inflating
 * a layout, then passes the data attribute to that view on each bind.
 */
package com.quadator.testfeature.test_report.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.section.UnSectionView

@EpoxyModelClass
abstract class TestReportHeaderModel : EpoxyModelWithView<UnSectionView>() {

    @EpoxyAttribute
    var data: UnSectionView.Data? = null

    override fun bind(view: UnSectionView) {
        super.bind(view)
        // With null data, setData is skipped, so the view keeps whatever it last displayed.
        data?.let { view.setData(it) }
    }

    override fun buildView(parent: ViewGroup): UnSectionView {
        val context = parent.context
        return UnSectionView(context).apply {
            layoutParams =
                RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
