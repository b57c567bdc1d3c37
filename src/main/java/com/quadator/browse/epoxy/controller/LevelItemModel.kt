/*
 * Shows one level row with a name, a sub-text line and a badge image, using the `item_level`
 * layout through view binding. The holder binds the layout once when it is created, and `bind`
 * then copies the three fields into those views.
 */
package com.quadator.browse.epoxy.controller

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.browse.R
import com.quadator.browse.databinding.ItemLevelBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

abstract class LevelItemModel : EpoxyModelWithHolder<LevelItemModel.ViewHolder>() {
    var badgeImageUrl: String? = null

    var name: String? = null

    var subText: String? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_level
    }

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    /**
     * This relies on `bindView` having already set the holder's binding. A null URL is still
     * wrapped in a `UrlSource`.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.tvName.text = name
        holder.binding.tvSubText.text = subText
        holder.binding.imgBadge.setImageSource(ImageSource.UrlSource(badgeImageUrl))
    }

    inner class ViewHolder : EpoxyHolder() {

        /**
         * Set in `bindView` when the holder is attached to its view, and reading it before that
         * throws.
         */
        lateinit var binding: ItemLevelBinding

        override fun bindView(itemView: View) {
            binding = ItemLevelBinding.bind(itemView)
        }
    }
}
