/*
 * Epoxy model that draws one profile action row, with an icon and a title taken from a ProfileItem
 * and an optional tap callback. The Holder binds the layout's view binding once in bindView. After
 * that, bind fills the views and sets the click listener, and unbind removes it.
 */
package com.quadator.profile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.profile.R
import com.quadator.profile.api.data.local.ProfileItem
import com.quadator.profile.databinding.ProfileLargeActionItemLayoutBinding

@EpoxyModelClass
abstract class ProfileSingleItemModel : EpoxyModelWithHolder<ProfileSingleItemModel.Holder>() {

    @EpoxyAttribute
    var onClick: ((ProfileItem) -> Unit)? = null
    @EpoxyAttribute
    lateinit var profileItem: ProfileItem

    override fun getDefaultLayout(): Int {
        return R.layout.profile_large_action_item_layout
    }

    /**
     * Returns a fixed two spans whatever the grid's total span count, position or item count.
     */
    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        return 2
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        binding.profileActionLogo.setImageSource(ImageSource.DrawableSource(profileItem.drawableId))
        // getText returns a CharSequence, so any styling in the string resource is kept.
        binding.profileActionTitle.text = binding.profileActionTitle.context.getText(profileItem.stringId)
        binding.root.setOnClickListener {
            // onClick is read when the tap happens, so if it is null the tap does nothing.
            onClick?.invoke(profileItem)
        }
    }

    override fun unbind(holder: Holder) {
        // Clearing the listener stops a recycled view from still calling this model's onClick with
        // this model's profileItem.
        holder.binding.root.setOnClickListener(null)
        super.unbind(holder)
    }

    inner class Holder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy calls before bind, so bind can read it without a check.
         */
        lateinit var binding: ProfileLargeActionItemLayoutBinding
        override fun bindView(itemView: View) {
            binding = ProfileLargeActionItemLayoutBinding.bind(itemView)
        }
    }
}
