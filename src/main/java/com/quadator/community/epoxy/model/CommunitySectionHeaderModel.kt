/*
 * Shows a design-system section header that is built in code rather than inflated. buildView makes
 * an UnSectionView sized as a RecyclerView row. bind either fills and shows that view from data or
 * hides it when data is null.
 */
package com.quadator.community.epoxy.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.community.R
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.section.UnSectionView

@EpoxyModelClass
abstract class CommunitySectionHeaderModel : EpoxyModelWithView<UnSectionView>() {
    @EpoxyAttribute
    var data: UnSectionView.Data? = null

    var hideTopMargin: Boolean = false
        private set

    /**
     * The layout resource id serves only as the view type, keeping these rows in their own
     * recycling pool.
     */
    override fun getViewType() = R.layout.row_un_section

    override fun buildView(parent: ViewGroup): UnSectionView =
        UnSectionView(parent.context).apply {
            // Full width and wrapped height let the header span the list and size to its content.
            layoutParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }

    override fun bind(view: UnSectionView) {
        super.bind(view)
        // Copied to a local so the mutable nullable property can be smart-cast after the null
        // check.
        val data = data
        if (data != null) {
            if (!hideTopMargin) {
                view.margin(0f, 8f, 0f, 0f)
            }
            view.data = data
            view.show()
        } else {
            view.hide()
        }
    }
}
