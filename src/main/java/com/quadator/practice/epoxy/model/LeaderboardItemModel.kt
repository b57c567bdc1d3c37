/*
 * Builds a full-width, wrap-height UnListMediumView in code and fills it from data on bind. When
 * data is null, setData is skipped, so the view keeps what it last showed. The click listener is
 * set on every bind and cleared in unbind, so a recycled view does not call a stale onClick.
 */
package com.quadator.practice.epoxy.model

import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView

@EpoxyModelClass()
abstract class LeaderboardItemModel : EpoxyModelWithView<UnListMediumView>() {

    @EpoxyAttribute
    var data: ListItem.Medium? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnListMediumView {
        return UnListMediumView(parent.context).apply {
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
            // onClick is read at tap time, so a null callback makes the tap do nothing.
            onClick?.invoke()
        }
    }

    override fun unbind(view: UnListMediumView) {
        view.setOnClickListener(null)
        super.unbind(view)
    }
}
