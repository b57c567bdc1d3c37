/*
 * Renders a selectable option row whose full-width view is built in code rather than inflated. On
 * each bind it copies the optional item data into the view, switches the start toggle to radio
 * style, applies the checked flag and forwards row taps to the optional click callback.
 */
package com.quadator.practice.epoxy.model

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyModelWithView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.list.UnListSmallActionView
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.designsystem.platform.widget.toggle.UnToggleView
import com.quadator.practice.R

@EpoxyModelClass
abstract class OptionItemModel : EpoxyModelWithView<UnListSmallActionView>() {

    @EpoxyAttribute var data: SelectionItem.Small? = null
    @EpoxyAttribute var checked: Boolean = false
    @EpoxyAttribute var onClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnListSmallActionView {
        return UnListSmallActionView(parent.context)
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
    }

    override fun bind(view: UnListSmallActionView) {
        super.bind(view)

        // When data is null, setData is skipped, so this bind leaves the row's existing content as
        // it was.
        data?.let {
            view.setData(it)
        }

        val toggle = view.findViewById<UnToggleView>(R.id.toggle_start)
        // The toggle type is set again on every bind, so a view reused by Epoxy always ends up in
        // radio mode.
        toggle.setToggleType(UnToggleType.RADIO)
        view.setChecked(checked)

        // The listener is replaced on each bind and reads onClick at tap time, so a null callback
        // makes taps do nothing.
        view.setOnClickListener {
            onClick?.invoke()
        }
    }
}
