/*
 * Inflates bottom_sheet_anchor_view as a fixed row. The model has no attributes and its holder
 * binds nothing, so every instance renders identically.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class MenuAnchorModel : EpoxyModelWithHolder<MenuAnchorModel.ViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.bottom_sheet_anchor_view

    class ViewHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }
    }
}
