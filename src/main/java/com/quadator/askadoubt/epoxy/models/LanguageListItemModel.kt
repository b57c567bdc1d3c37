/*
 * Epoxy model that builds an UnListSmallActionView in code and binds it as a single-select
 * language row. bind applies the optional display data, the checked state and a click handler that
 * reports this row's option, and unbind removes that handler. Both lateinit attributes, onClick
 * and option, must be set before a click can be handled.
 */
package com.quadator.askadoubt.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.askadoubt.model.doubtfilter.Language
import com.quadator.designsystem.platform.widget.list.SelectionItem
import com.quadator.designsystem.platform.widget.list.UnListSmallActionView
import com.quadator.designsystem.platform.widget.toggle.SelectionType

@EpoxyModelClass
abstract class LanguageListItemModel : EpoxyModelWithView<UnListSmallActionView>() {

    @EpoxyAttribute
    var checked: Boolean = false

    @EpoxyAttribute
    lateinit var onClick: ((Language) -> Unit)

    @EpoxyAttribute
    lateinit var option: Language

    @EpoxyAttribute
    var data: SelectionItem.Small? = null


    override fun buildView(parent: ViewGroup): UnListSmallActionView {
        return UnListSmallActionView(parent.context).apply {
            // Full width and content height, so each row spans the list.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: UnListSmallActionView) {
        super.bind(view)

        data?.let {
            view.setData(it)
        }

        view.apply {
            setSelectionType(SelectionType.SINGLE)
            setChecked(checked)
            // The lambda reads option when the click fires, so each row reports its own Language.
            setOnClickListener { onClick.invoke(option) }
        }
    }

    override fun unbind(view: UnListSmallActionView) {
        super.unbind(view)
        view.setOnClickListener(null)
    }
}
