/*
 * Defines an Epoxy row with a label and a click action. The holder finds the name view once in
 * bindView, and each bind writes the label and installs a fresh click listener on the row root.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

/**
 * This is the model for the items in a menu bottom sheet
 */
@EpoxyModelClass
abstract class MenuBsItem: EpoxyModelWithHolder<MenuBsItem.ViewHolder>() {

    @EpoxyAttribute
    var name: String? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.menu_bs_item

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        setupName(holder)
        setupOnClick(holder)
    }

    /**
     * The listener reads onClick when the click happens, not at bind time, and a null onClick
     * makes the click do nothing.
     */
    fun setupOnClick(holder: ViewHolder) {
        holder.root.setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setupName(holder: ViewHolder) {
        name?.let {
            holder.name.text = it
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var name: TextView

        override fun bindView(itemView: View) {
            root = itemView
            name = root.findViewById(R.id.name)
        }
    }

}
