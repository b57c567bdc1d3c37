/*
 * Binds the permission card layout through view binding. Holder creates the binding once per view,
 * and bind fills in the title and subtitle and routes the button tap to onClick.
 */
package com.quadator.discover.epoxy.model

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.discover.R
import com.quadator.discover.databinding.LayoutDiscoveryPermissionItemCardBinding

abstract class DiscoveryPermissionCardModel : EpoxyModelWithHolder<DiscoveryPermissionCardModel.Holder>() {
    override fun getDefaultLayout(): Int = R.layout.layout_discovery_permission_item_card

    var onClick: (() -> Unit)? = null

    var data: PermissionCardData? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        setupUI(holder.binding)
    }

    fun setupUI(binding: LayoutDiscoveryPermissionItemCardBinding) {
        // With no data, the text views keep whatever a previous binding set.
        data?.run {
            binding.titlePermission.setText(title)
            binding.tvSubTitlePermissionCard.setText(subTitle)
        }
        binding.btnNotifyMe.setOnClickListener {
            // onClick is read at tap time, so a later assignment still takes effect.
            onClick?.invoke()
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: LayoutDiscoveryPermissionItemCardBinding
        override fun bindView(itemView: View) {
            binding = LayoutDiscoveryPermissionItemCardBinding.bind(itemView)
        }
    }

    data class PermissionCardData(
        val title: String,
        val subTitle: String,
    )
}
