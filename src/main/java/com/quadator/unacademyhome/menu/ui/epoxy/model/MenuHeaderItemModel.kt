/*
 * A section header row. The holder finds the header_title text view once, when the view is
 * created, and each bind copies title into it.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model

import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class MenuHeaderItemModel : EpoxyModelWithHolder<MenuHeaderItemModel.Holder>() {

    @EpoxyAttribute
    lateinit var title: String

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.title.text = title
    }

    override fun getDefaultLayout(): Int = R.layout.view_holder_header_item

    class Holder : EpoxyHolder() {
        lateinit var title: AppCompatTextView
        override fun bindView(itemView: View) {
            title = itemView.findViewById(R.id.header_title)
        }
    }
}
