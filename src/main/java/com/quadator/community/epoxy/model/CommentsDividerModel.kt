/*
 * Provides a plain divider row for Epoxy lists. It only names its layout, and its holder keeps the
 * inflated root view without binding any data.
 */
package com.quadator.community.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R

@EpoxyModelClass
abstract class CommentsDividerModel : EpoxyModelWithHolder<CommentsDividerModel.DividerHolder>() {

    override fun getDefaultLayout() = R.layout.item_divider

    inner class DividerHolder : EpoxyHolder() {

        lateinit var root: View

        override fun bindView(itemView: View) {
            root = itemView
        }
    }
}
