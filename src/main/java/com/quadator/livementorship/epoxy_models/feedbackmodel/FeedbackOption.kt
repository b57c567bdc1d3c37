/*
 * Renders one feedback choice as a design-system single-selection row that is built in code rather
 * than inflated from a layout. Bind applies the optional display data, the checked state and a
 * click handler that hands the option back. The model never flips checked itself, so the caller
 * must rebuild with the new state.
 */
package com.quadator.livementorship.epoxy_models.feedbackmodel

import android.view.ViewGroup

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.list.UnListSmallActionView
import com.quadator.designsystem.platform.widget.toggle.SelectionType
import com.quadator.livementorship.api.data.remote.response.LiveDoubtBSListItem

@EpoxyModelClass
abstract class FeedbackOption : EpoxyModelWithView<UnListSmallActionView>() {

    @EpoxyAttribute
    lateinit var option: LiveDoubtBSListItem

    @EpoxyAttribute
    var checked: Boolean = false

    @EpoxyAttribute
    lateinit var onClick: ((LiveDoubtBSListItem) -> Unit)

    @EpoxyAttribute
    var data: SelectionItem.Small? = null

    override fun buildView(parent: ViewGroup): UnListSmallActionView {

        return UnListSmallActionView(parent.context).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun bind(view: UnListSmallActionView) {
        super.bind(view)
        // When data is null, setData is skipped and the view keeps the content it already had.
        data?.let { view.setData(it) }
        view.setSelectionType(SelectionType.SINGLE)
        view.setChecked(checked)
        view.setOnClickListener {
            onClick.invoke(option)
        }
    }

}
