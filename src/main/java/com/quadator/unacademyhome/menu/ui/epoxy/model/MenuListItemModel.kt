/*
 * Renders one row of the menu list from a MenuListItem: a title, an icon from MenuHelper and a tag
 * badge that appears only on live-mentoring rows. The owner must set menuItem before bind. The
 * same clickListener goes on both the row container and the chevron, and unbind clears both.
 */
package com.quadator.unacademyhome.menu.ui.epoxy.model

import android.annotation.SuppressLint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.consumption.basestylemodule.extensions.show
import com.quadator.consumption.entitiesModule.menumodel.MenuListItem
import com.quadator.consumption.entitiesModule.menumodel.MenuListItemTypes
import com.quadator.designsystem.platform.widget.tag.UnTagTextView
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.menu.helper.MenuHelper

abstract class MenuListItemModel : EpoxyModelWithHolder<MenuListItemModel.ViewHolder>() {

    override fun getDefaultLayout(): Int = R.layout.menu_list_item

    /**
     * lateinit, so binding before menuItem is assigned throws.
     */
    lateinit var menuItem: MenuListItem
    var subscribed: Boolean = false

    var clickListener: View.OnClickListener? = null

    override fun bind(holder: ViewHolder) {
        val context = holder.container.context
        holder.titleView.text = menuItem.name

        // Only LiveMentoring rows can show the badge, and every other type hides it. A non-empty
        // tag is always shown as the badge text. With no tag, the badge reads new_text and is
        // shown only when isNew is exactly true, so a null isNew hides it.
        if (menuItem.type == MenuListItemTypes.LiveMentoring.type) {
            if (menuItem.tag.isNullOrEmpty()) {
                holder.lmpNewButton.text = context.getString(R.string.new_text)
                if (menuItem.isNew == true) {
                    holder.lmpNewButton.show()
                } else {
                    holder.lmpNewButton.hide()
                }
            } else {
                holder.lmpNewButton.text = menuItem.tag
                holder.lmpNewButton.show()
            }
        } else {
            holder.lmpNewButton.hide()
        }
        // A null clickListener clears any listener left from earlier use of the holder.
        holder.container.setOnClickListener(clickListener)
        // The icon is set from the helper's drawable. A null result clears the view's image.
        holder.icon.setImageDrawable(
            MenuHelper.getDrawableForMenuFeature(menuId = menuItem, context = holder.container.context)
        )
        holder.chevron.setOnClickListener(clickListener)
    }

    /**
     * Both listeners are cleared before super.unbind, so a recycled row cannot fire a stale
     * handler.
     */
    override fun unbind(holder: ViewHolder) {
        holder.container.setOnClickListener(null)
        holder.chevron.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * Being an inner class, every holder keeps a reference to the model instance that created it.
     */
    open inner class ViewHolder : EpoxyHolder() {
        @SuppressLint("NonConstantResourceId")
        lateinit var titleView: AppCompatTextView
        lateinit var container: ConstraintLayout
        lateinit var chevron: AppCompatImageView
        lateinit var icon: AppCompatImageView
        lateinit var lmpNewButton: UnTagTextView
        override fun bindView(itemView: View) {
            container = itemView.findViewById(R.id.menu_list_item_container)
            titleView = itemView.findViewById(R.id.title)
            chevron = itemView.findViewById(R.id.chevron)
            icon = itemView.findViewById(R.id.item_icon)
            lmpNewButton = itemView.findViewById(R.id.lmp_new_button)
        }
    }
}
