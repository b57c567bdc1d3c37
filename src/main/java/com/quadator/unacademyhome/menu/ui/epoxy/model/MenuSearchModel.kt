/*
 * A tappable search row. bind fills in the hint text from goalName and attaches clickListener to
 * the root container, and unbind removes the listener again.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model

import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class MenuSearchModel(
    val title: String? = null
) : EpoxyModelWithHolder<MenuSearchModel.ViewHolder>() {

    @EpoxyAttribute
    var goalName: String? = null

    @EpoxyAttribute
    var clickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.menu_item_search

    override fun bind(holder: ViewHolder) {
        // When goalName is null, the hint is left untouched and keeps whatever value the view
        // already has.
        if (goalName != null) {
            // goalName fills the placeholder in search_text. For example, "Search %s" with
            // "Physics" gives "Search Physics".
            holder.hintView.hint = String.format(
                holder.hintView.context.getString(R.string.search_text),
                goalName
            )
        }
        holder.container.setOnClickListener(clickListener)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // This clears the listener so a recycled view stops calling this model's listener.
        holder.container.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var hintView: AppCompatTextView
        lateinit var container: FrameLayout
        override fun bindView(itemView: View) {
            hintView = itemView.findViewById(R.id.search_hint)
            container = itemView.findViewById(R.id.search_root)
        }
    }
}
