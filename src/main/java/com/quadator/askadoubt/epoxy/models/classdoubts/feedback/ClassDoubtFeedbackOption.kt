/*
 * Epoxy row that builds a UnListSmallActionView in code, full width and wrap-content height,
 * instead of inflating a layout. bind pushes the option data when present, sets multiple-selection
 * mode and sends view clicks to onClick.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts.feedback

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.list.UnListSmallActionView
import com.quadator.designsystem.platform.widget.toggle.SelectionType

@EpoxyModelClass
abstract class ClassDoubtFeedbackOption : EpoxyModelWithView<UnListSmallActionView>() {

    @EpoxyAttribute
    var onClick: Function0<Unit>? = null

    @EpoxyAttribute
    var checked: Boolean = false

    @EpoxyAttribute
    var data: SelectionItem.Small? = null

    override fun buildView(parent: ViewGroup): UnListSmallActionView {
        val context = parent.context
        return UnListSmallActionView(context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    override fun bind(view: UnListSmallActionView) {
        super.bind(view)
        data?.let { view.setData(it) }
        view.selectionType = SelectionType.MULTIPLE
        // A new listener is set on every bind and replaces the one left by the view's previous
        // model. A null onClick makes the click do nothing.
        view.setOnClickListener { onClick?.invoke() }
    }
}
