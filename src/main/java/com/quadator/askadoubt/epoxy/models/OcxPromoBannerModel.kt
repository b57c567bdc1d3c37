/*
 * Shows a promotional banner image loaded from a URL in an Epoxy list and reports taps on the
 * whole banner through an optional callback. bind loads the image and attaches the listener.
 * unbind removes the listener, so a recycled view keeps no reference to the old callback.
 */
package com.quadator.askadoubt.epoxy.models

import android.view.ViewParent

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ItemOcxPromoBannerBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

import android.view.View

@EpoxyModelClass
abstract class OcxPromoBannerModel : EpoxyModelWithHolder<OcxPromoBannerModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.item_ocx_promo_banner
    }

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    @EpoxyAttribute
    var bannerUrl: String? = null

    /**
     * Returns an empty holder whose binding stays uninitialised until Epoxy calls bindView with
     * the inflated item_ocx_promo_banner view, so binding must not be read before that.
     */
    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        setBannerImage(holder)

        holder.binding.root.setOnClickListener {
            onClick?.invoke()
        }
    }

    /**
     * A null bannerUrl becomes an empty string, so setImageSource always receives a UrlSource.
     */
    fun setBannerImage(holder: ViewHolder) {
        holder.binding.ivBannerImage.setImageSource(ImageSource.UrlSource(bannerUrl.orEmpty()))
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemOcxPromoBannerBinding
        override fun bindView(itemView: View) {
            binding = ItemOcxPromoBannerBinding.bind(itemView)
        }
    }
}
