/*
 * Builds a headed single-choice list, turning each OptionSelectItemDataClass into an
 * OptionSelectView row. bind recolours and retitles the heading depending on whether an error
 * string is set, rebuilds the rows, and wires each row's click to onOptionSelect. The model never
 * changes its own list. The caller receives a new list with the selection moved and must supply it
 * in a new model for the change to show.
 */
package com.quadator.consumption.setup.iconicOnboarding.epoxy.model

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.setup.R
import com.quadator.consumption.setup.iconicOnboarding.ui.OptionSelectItemDataClass
import com.quadator.consumption.setup.iconicOnboarding.ui.OptionSelectView

@EpoxyModelClass
abstract class OptionSelectModel : EpoxyModelWithHolder<OptionSelectModel.OptionSelectModelHolder>() {

    /**
     * A string resource id where 0 means no error. Any other value both replaces the heading text
     * and turns the heading red.
     */
    @EpoxyAttribute
    @StringRes
    var errorText: Int = 0

    @EpoxyAttribute
    var heading: Int = R.string.your_gender

    @EpoxyAttribute
    lateinit var list: List<OptionSelectItemDataClass>

    @EpoxyAttribute
    var onOptionSelect: ((OptionSelectItemDataClass, MutableList<OptionSelectItemDataClass>) -> Unit)? =
        null

    override fun getDefaultLayout(): Int {
        return R.layout.iconic_option_select_container
    }

    override fun bind(holder: OptionSelectModelHolder) {
        super.bind(holder)
        holder.headingTv.setTextColor(
            getColorFromAttr(
                holder.context,
                when (errorText) {
                    0 -> R.attr.colorTextSecondary
                    else -> R.attr.colorRed
                }
            )
        )
        holder.headingTv.text =
            holder.context.getString(errorText.takeIf { it != 0 } ?: heading)
        // Holders are reused, so old rows are cleared first; without this a rebind would append a
        // second set of options.
        holder.listContainer.removeAllViews()
        list.forEach {
            holder.listContainer.addView(
                OptionSelectView(holder.context).apply {
                    updateView(it) {
                        // Tapping an already-selected option does nothing. Otherwise the new list
                        // selects only entries whose id matches the tapped one. For example, ids
                        // 1, 2 and 3 with 1 selected and 2 tapped gives 1 off, 2 on and 3 off.
                        if (!it.selected) {
                            onOptionSelect?.invoke(
                                it,
                                list.map { itt ->
                                    itt.copy(selected = itt.id == it.id)
                                }.toMutableList()
                            )
                        }
                    }
                }
            )
        }
    }

    inner class OptionSelectModelHolder : EpoxyHolder() {

        lateinit var headingTv: TextView
        lateinit var listContainer: LinearLayout
        lateinit var context: Context

        override fun bindView(itemView: View) {
            context = itemView.context
            headingTv = itemView.findViewById(R.id.heading)
            listContainer = itemView.findViewById(R.id.list_container)
        }
    }
}
