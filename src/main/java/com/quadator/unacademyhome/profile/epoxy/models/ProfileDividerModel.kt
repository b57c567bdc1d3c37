/*
 * Adds a fixed divider row with its own layout and a span size of 2; the Holder binds nothing, so
 * the row shows only what the layout draws and takes no attributes.
 */
package com.quadator.unacademyhome.profile.epoxy.models

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

abstract class ProfileDividerModel : EpoxyModelWithHolder<ProfileDividerModel.Holder>() {

    override fun getDefaultLayout(): Int = R.layout.profile_divider_layout

    override fun createNewHolder(parent: ViewParent): Holder = Holder()

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 2

    class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }
    }
}
