/*
 * Epoxy model that shows a profile avatar image and passes taps on it to an edit listener. Epoxy
 * sets the attributes, then bind loads the image and attaches the listener. Unbind removes the
 * listener so a recycled view keeps no old click handler.
 */
package com.quadator.unacademyhome.editProfile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.Source
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ItemProfileAvatarBinding

abstract class ProfileAvatarModel : EpoxyModelWithHolder<ProfileAvatarModel.ViewHolder>() {

    /**
     * Must be set before bind, or reading this lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    var onEditClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var avatarUrl: String? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // avatarUrl may be null; the placeholder resource is passed to the loader along with it.
        Source.UrlSource(
            url = avatarUrl,
            placeholder = R.drawable.ic_profile_avatar
        ).also {
            imageLoader.load(it, holder.binding.avatar)
        }

        holder.binding.apply {
            avatar.setOnClickListener(onEditClickListener)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)

        holder.binding.avatar.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_profile_avatar
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemProfileAvatarBinding

        /**
         * Runs once per inflated view, before any bind reads binding.
         */
        override fun bindView(itemView: View) {
            binding = ItemProfileAvatarBinding.bind(itemView)
        }
    }
}
