/*
 * Epoxy model for a small settings row: bind passes the ListItem.Small data to the root view and
 * the theme string to tvDarkMode, and makes the row clickable. unbind removes the click listener.
 * The Holder fills a lateinit binding in bindView, so bind and unbind depend on Epoxy calling
 * bindView first.
 */
package com.quadator.settings.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.settings.R
import com.quadator.settings.databinding.SettingsSmallItemLayoutBinding

@EpoxyModelClass
abstract class SettingsSmallListItemModel : EpoxyModelWithHolder<SettingsSmallListItemModel.Holder>() {

    @EpoxyAttribute
    var data: ListItem.Small? = null

    @EpoxyAttribute
    var theme: String? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Reading binding before bindView has run throws UninitializedPropertyAccessException.
        val binding = holder.binding
        data?.let { binding.root.setData(it) }
        // The theme string goes through the setTextIfNotEmptyOrNull helper rather than straight
        // into the text.
        binding.tvDarkMode.setTextIfNotEmptyOrNull(theme)
        // Taps are forwarded to whatever onClick holds at tap time. If it is null, tapping does
        // nothing.
        binding.root.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        // Removes the listener so a recycled row does not call the old onClick.
        holder.binding.root.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.settings_small_item_layout

    class Holder : EpoxyHolder() {
        lateinit var binding: SettingsSmallItemLayoutBinding

        override fun bindView(itemView: View) {
            binding = SettingsSmallItemLayoutBinding.bind(itemView)
        }
    }
}
