/*
 * Shows one selectable feedback option as a UnListSmallActionView inside an Epoxy list. bind()
 * sets the item data, multiple selection and the checked state, and each tap passes the bound
 * CompeteFeedbackOption to onClick so the caller can toggle it.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.compete.data.models.response.CompeteFeedbackOption
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.list.UnListSmallActionView
import com.quadator.designsystem.platform.widget.toggle.SelectionType

@EpoxyModelClass
abstract class CompeteReportOptionItemModel : EpoxyModelWithView<UnListSmallActionView>() {
    @EpoxyAttribute
    var data: SelectionItem.Small? = null

    /**
     * Both onClick and option are read only when the view is tapped, so they must be set before
     * the user taps a bound view.
     */
    @EpoxyAttribute
    lateinit var onClick: (CompeteFeedbackOption) -> Unit

    @EpoxyAttribute
    lateinit var option: CompeteFeedbackOption

    /**
     * Only the state passed in is shown. A tap does not flip it, so the caller must rebuild the
     * model with the new value.
     */
    @EpoxyAttribute
    var checked: Boolean = false

    override fun buildView(parent: ViewGroup): UnListSmallActionView {
        return UnListSmallActionView(context = parent.context).apply {
            layoutParams =
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun bind(view: UnListSmallActionView) = with(view) {
        super.bind(view)
        // When data is null, setData is skipped.
        data?.let(view::setData)
        // Multiple selection, so each option is checked on its own.
        view.setSelectionType(SelectionType.MULTIPLE)
        view.setChecked(checked)
        view.setOnClickListener { onClick.invoke(option) }
    }
}
