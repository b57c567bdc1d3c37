/*
 * Epoxy model for one menu row built from a ListItem.Medium, an optional list of subtext lines and
 * a click callback. Epoxy calls bind to fill the row's title, subtext, icons and tags and to
 * attach the click listener, and calls unbind to clear that listener. The holder creates the view
 * binding and the tap effect once per view, and every bind reuses them.
 */
package com.quadator.selfstudy.ui.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setColorTint
import com.quadator.designsystem.platform.utils.setDataWithVisibility
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.selfstudy.R
import com.quadator.selfstudy.databinding.ItemDoubtsMediumListMenuBinding

@EpoxyModelClass
abstract class DoubtsMediumListMenuItemModel : EpoxyModelWithHolder<DoubtsMediumListMenuItemModel.ViewHolder>() {

    @EpoxyAttribute
    var data: ListItem.Medium? = null

    @EpoxyAttribute
    var subTextList: List<String>? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding.root) {
            holder.binding.tvTitle.text = data?.title
            // A null or empty subTextList falls back to the single subText from data. A non-empty
            // list is shown in place of it. Each branch hides the other view, because a recycled
            // view may still be showing it from an earlier bind.
            if (subTextList.isNullOrEmpty()) {
                holder.binding.tvSubtext.setTextIfNotEmptyOrNull(data?.subText)
                holder.binding.viewSubtextList.hide()
            } else {
                // The `?: emptyList()` is there only for the type, since a mutable var property
                // cannot be smart-cast; this branch is reached only with a non-empty list.
                holder.binding.viewSubtextList.setTextList(subTextList ?: emptyList())
                holder.binding.viewSubtextList.show()
                holder.binding.tvSubtext.hide()
            }

            holder.binding.imgStart.setImageSourceWithVisibility(data?.imageStart)
            holder.binding.imgEnd.setImageSourceWithVisibility(data?.imageEnd)
            // A notification tag takes priority over the plain tag. When notificationTagType is
            // set, the plain tag is hidden. Otherwise the plain tag is filled from data.tag and
            // the notification tag is hidden.
            if (data?.notificationTagType != null) {
                holder.binding.notificationTag.setDataWithVisibility(data?.notificationTagType)
                holder.binding.tag.hide()
            } else {
                holder.binding.tag.setDataWithVisibility(data?.tag)
                holder.binding.notificationTag.hide()
            }

            // The title and both icons take the item type's colour attribute, resolved against the
            // title view's theme. When itemType or data is null, nothing is recoloured.
            data?.itemType?.let {
                holder.binding.tvTitle.setTextColor(
                    MaterialColors.getColor(
                        holder.binding.tvTitle,
                        it.colorAttrRes
                    )
                )
                holder.binding.imgStart.setColorTint(it.colorAttrRes)
                holder.binding.imgEnd.setColorTint(it.colorAttrRes)
            }

            // The lambda reads onClick at tap time, so a null callback makes the tap do nothing.
            setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener drops the view's reference to this model and its callback once the
        // view is released.
        holder.binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_doubts_medium_list_menu
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemDoubtsMediumListMenuBinding

        override fun bindView(itemView: View) {
            // This runs once per created view, so the binding lookup and the tap effect are set up
            // once and reused across binds.
            binding = ItemDoubtsMediumListMenuBinding.bind(itemView)
            itemView.addTapEffect()
        }
    }
}
