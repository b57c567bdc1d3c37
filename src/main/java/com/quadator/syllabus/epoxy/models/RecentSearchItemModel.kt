/*
 * Recent-search row that builds a UnListMediumView in code, fills it from data on bind and
 * forwards taps to onClick, clearing the listener on unbind.
 */
package com.quadator.syllabus.epoxy.models

import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListMediumView

@EpoxyModelClass
abstract class RecentSearchItemModel : EpoxyModelWithView<UnListMediumView>() {

    /**
     * Both lateinit attributes must be set before the model is bound, or reading them throws.
     */
    @EpoxyAttribute
    lateinit var data: ListItem.Medium

    @EpoxyAttribute
    lateinit var onClick: () -> Unit

    override fun buildView(parent: ViewGroup): UnListMediumView {
        return UnListMediumView(parent.context).apply {
            // Full width, height wrapping its content.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun bind(view: UnListMediumView) {
        super.bind(view)
        view.setData(data)
        view.setOnClickListener { onClick.invoke() }
    }

    override fun unbind(view: UnListMediumView) {
        view.setOnClickListener(null)
        super.unbind(view)
    }
}
