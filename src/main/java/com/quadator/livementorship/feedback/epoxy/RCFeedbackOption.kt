/*
 * Epoxy model that shows one selectable feedback option in a view built in code, filling the
 * parent's width. It draws the state it is given and reports taps through onClick, leaving the
 * owner to store the change and rebuild.
 */
package com.quadator.livementorship.feedback.epoxy

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.list.UnListSmallActionView
import com.quadator.designsystem.platform.widget.toggle.SelectionType

@EpoxyModelClass
abstract class RCFeedbackOption : EpoxyModelWithView<UnListSmallActionView>() {

    @EpoxyAttribute
    var data: SelectionItem.Small? = null

    @EpoxyAttribute
    var checked: Boolean = false

    /**
     * Must be set before bind runs, because the click listener calls it directly.
     */
    @EpoxyAttribute
    lateinit var onClick: (Boolean) -> Unit

    override fun buildView(parent: ViewGroup): UnListSmallActionView = UnListSmallActionView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun bind(view: UnListSmallActionView) {
        super.bind(view)

        data?.let {
            view.setData(it)
        }

        with(view) {
            setSelectionType(SelectionType.MULTIPLE)
            setChecked(checked)
            setOnClickListener {
                // Sends the opposite of the model's checked value, not the view's, so a tap
                // reports the flip of the state last bound.
                onClick(!checked)
            }
        }
    }

    override fun unbind(view: UnListSmallActionView) {
        super.unbind(view)

        view.apply {
            // Drops the listener so a recycled view cannot call an old model's onClick.
            setOnClickListener(null)
        }
    }

}
