/*
 * Builds a medium list row in code instead of inflating a layout. bind passes data to the view and
 * sets a click listener that reports uid. unbind clears that listener so a recycled view does not
 * keep this model's callback.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView
import com.quadator.educatorprofile.R

abstract class EducatorMediumListModel : EpoxyModelWithView<UnListMediumView>() {

    var onClick: ((String) -> Unit)? = null

    var uid: String? = null

    var data: ListItem.Medium? = null

    override fun buildView(parent: ViewGroup): UnListMediumView {
        return UnListMediumView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * The layout id serves only as the view type key; buildView never inflates it.
     */
    override fun getViewType(): Int {
        return R.layout.item_medium_list
    }

    override fun bind(view: UnListMediumView) {
        super.bind(view)
        data?.let {
            view.setData(it)
        }
        // onClick and uid are read when the click happens, not at bind time; a null uid is
        // reported as an empty string.
        view.setOnClickListener { onClick?.invoke(uid ?: "") }
    }

    override fun unbind(view: UnListMediumView) {
        super.unbind(view)
        view.setOnClickListener(null)
    }
}
