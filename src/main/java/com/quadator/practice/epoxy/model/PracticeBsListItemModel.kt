/*
 * Renders a medium list row whose full-width view is built in code. Bind copies the optional item
 * data into the view and forwards taps to an optional callback. Unbind clears the click listener,
 * so a recycled view keeps no reference to this model's callback.
 */
package com.quadator.practice.epoxy.model

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView

@EpoxyModelClass
abstract class PracticeBsListItemModel : EpoxyModelWithView<UnListMediumView>() {

    @EpoxyAttribute var data: ListItem.Medium? = null
    @EpoxyAttribute var onSettingItemClick : (()-> Unit) ? = null

    override fun buildView(parent: ViewGroup): UnListMediumView {
        return UnListMediumView(parent.context)
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
    }

    override fun bind(view: UnListMediumView) {
        super.bind(view)
        data?.let {
            view.setData(it)
        }

        view.setOnClickListener {
            onSettingItemClick?.invoke()
        }
    }

    override fun unbind(view: UnListMediumView) {
        // The listener is cleared before super.unbind, which drops the lambda that captures this
        // model.
        view.setOnClickListener(null)
        super.unbind(view)
    }
}
