/*
 * Renders a single banner image as an Epoxy list item. The holder looks up its root view and image
 * view once, in bindView. Then bind hands the banner's img value to Glide, which loads it into
 * that image view using the root view's context.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class GenericBannerModel : EpoxyModelWithHolder<GenericBannerModel.LegendsViewHolder>() {

    /**
     * Must be assigned before bind runs, because reading an unset lateinit property throws.
     */
    @EpoxyAttribute
    lateinit var bannerData : Datum


    override fun getDefaultLayout(): Int {
        return R.layout.generic_banner
    }

    override fun bind(holder: LegendsViewHolder) {
        super.bind(holder)
        setUpGenericBannerImage(holder)
    }

    private fun setUpGenericBannerImage(holder: LegendsViewHolder) {
        // Glide is keyed to the item view's context, so the load is tied to the screen that hosts
        // the list.
        Glide.with(holder.root.context)
            .load(bannerData.img)
            .into(holder.genericBannerImage)
    }

    inner class LegendsViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var genericBannerImage : ImageView


        override fun bindView(itemView: View) {
            root = itemView
            genericBannerImage = itemView.findViewById(R.id.generic_banner_image)
        }
    }
}
