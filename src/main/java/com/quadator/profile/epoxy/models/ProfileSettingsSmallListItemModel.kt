/*
 * Renders a settings row through view binding. The Holder binds the inflated layout once. bind
 * pushes data into the root, theme into tvDarkMode and a click handler onto the root, and unbind
 * removes that handler.
 */
package com.quadator.profile.epoxy.models

import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.profile.R
import com.quadator.profile.databinding.SettingsSmallItemLayoutBinding

@EpoxyModelClass
abstract class ProfileSettingsSmallListItemModel :
    EpoxyModelWithHolder<ProfileSettingsSmallListItemModel.Holder>() {

    @EpoxyAttribute
    var data: ListItem.Small? = null

    @EpoxyAttribute
    var theme: String? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            // Null data skips setData, which leaves the root with whatever a previous bind set.
            data?.let { root.setData(it) }
            tvDarkMode.setTextIfNotEmptyOrNull(theme)
            // A listener is installed even when onClick is null, so the row becomes clickable but
            // a tap does nothing.
            root.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        with(holder.binding) {
            // Removing the listener stops a recycled row from invoking the previous model's
            // onClick.
            root.setOnClickListener(null)
        }
    }

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int = 2
    override fun getDefaultLayout(): Int = R.layout.settings_small_item_layout

    class Holder : EpoxyHolder() {
        lateinit var binding: SettingsSmallItemLayoutBinding
        override fun bindView(itemView: View) = with(itemView) {
            binding = SettingsSmallItemLayoutBinding.bind(this)
        }
    }
}
