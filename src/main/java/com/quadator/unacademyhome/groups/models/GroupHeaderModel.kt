/*
 * Epoxy model for a group header card that always takes a span of 2 and, when active is false,
 * shows an inactive overlay on top of it; the Holder finds that overlay in bindView before bind
 * toggles its visibility.
 */
package com.quadator.unacademyhome.groups.models

import android.view.View
import android.view.ViewParent
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

abstract class GroupHeaderModel : EpoxyModelWithHolder<GroupHeaderModel.Holder>() {

  var active: Boolean = true

  override fun bind(holder: Holder) {
    super.bind(holder)

    holder.inActiveOverlay.isVisible = !active
  }

  override fun getDefaultLayout(): Int {
    return R.layout.group_member_header_card
  }

  override fun createNewHolder(parent: ViewParent): Holder = Holder()

  override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
    return 2
  }

  class Holder : EpoxyHolder() {
    lateinit var inActiveOverlay: View
    override fun bindView(itemView: View) {
      inActiveOverlay = itemView.findViewById(R.id.group_header_inactive_overlay)
    }
  }
}
