/*
 * Epoxy model for the profile avatar row. bind loads avatarUrl through the design system's
 * UrlSource, which also carries a placeholder drawable, and attaches the edit listener to the
 * avatar. unbind removes that listener. The ViewHolder creates the view binding in bindView, so
 * bind relies on bindView having already run for the view.
 */
package com.quadator.settings.editProfile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.settings.R
import com.quadator.settings.databinding.ItemProfileAvatarBinding

abstract class ProfileAvatarModel : EpoxyModelWithHolder<ProfileAvatarModel.ViewHolder>() {

    @EpoxyAttribute
    var avatarUrl: String? = null

    @EpoxyAttribute
    var onEditClickListener: View.OnClickListener? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_profile_avatar
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // avatarUrl may be null and is passed to UrlSource unchanged, together with the
        // placeholder.
        holder.binding.avatar.setImageSource(
            source = ImageSource.UrlSource(
                url = avatarUrl,
                placeHolderDrawable = R.drawable.ic_profile_avatar
            ),
        )
        holder.binding.avatar.setOnClickListener(onEditClickListener)
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)

        // Clearing the listener keeps a recycled view from firing the previous model's callback.
        holder.binding.avatar.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemProfileAvatarBinding

        override fun bindView(itemView: View) {
            binding = ItemProfileAvatarBinding.bind(itemView)
        }
    }
}
