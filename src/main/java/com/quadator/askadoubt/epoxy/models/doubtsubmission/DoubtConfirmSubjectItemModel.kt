/*
 * Single-choice list row for picking a subject, drawn by a UnListSmallActionView that is built in
 * code rather than inflated. bind shows the data and sets the checked mark from selected. A tap
 * passes the data's id to selectSubject. The checked mark follows selected, so it changes when the
 * model is rebuilt and rebound. unbind removes the click listener.
 */
package com.quadator.askadoubt.epoxy.models.doubtsubmission

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.list.UnListSmallActionView
import com.quadator.designsystem.platform.widget.toggle.SelectionType

@EpoxyModelClass
abstract class DoubtConfirmSubjectItemModel : EpoxyModelWithView<UnListSmallActionView>() {

    @EpoxyAttribute
    var data: SelectionItem.Small? = null

    @EpoxyAttribute
    var selected: Boolean = false

    @EpoxyAttribute
    var selectSubject: ((subjectId: String?) -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnListSmallActionView {
        return UnListSmallActionView(parent.context).apply {
            // Fills the parent's width and wraps its height, because no layout params come from an
            // inflated XML layout.
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun bind(view: UnListSmallActionView) {
        super.bind(view)
        with(view) {
            // Null data skips setData only, so the selection type, checked state and listener are
            // still applied.
            data?.let { data ->
                setData(data)
            }
            setSelectionType(SelectionType.SINGLE)
            setChecked(selected)
            setOnClickListener {
                // The id is read at tap time, so selectSubject receives null when data is null.
                selectSubject?.invoke(data?.id)
            }
        }
    }

    override fun unbind(view: UnListSmallActionView) {
        super.unbind(view)
        with(view) {
            setOnClickListener(null)
        }
    }
}
