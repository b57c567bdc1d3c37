/*
 * Binds a promotional banner to a recycled list row. Epoxy creates the ViewHolder, whose bindView
 * inflates the view binding. bind then copies the heading, subheading, button label and background
 * image from data, and sends button taps to onVideoUrlClick. unbind removes the tap listener so a
 * reused row cannot call back into this model. data is lateinit, so it must be set before bind
 * runs.
 */
package com.quadator.presubscription.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.presubscription.R
import com.quadator.presubscription.data.compete.CompeteBannerData
import com.quadator.presubscription.databinding.LayoutCompeteBannerBinding

@EpoxyModelClass
abstract class CompeteBuzzBannerEpoxyModel: EpoxyModelWithHolder<CompeteBuzzBannerEpoxyModel.ViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.layout_compete_banner
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.apply {
            tvBannerTitle.text = data.heading
            tvBannerSubTitle.text = data.subHeading
            btnCompeteBuzz.setText(data.primaryCtaText.orEmpty())
            // A null primaryCtaUrl is passed on as an empty string. If onVideoUrlClick is null,
            // the tap does nothing.
            btnCompeteBuzz.setOnClickListener { onVideoUrlClick?.invoke(data.primaryCtaUrl.orEmpty()) }
            ivBannerBackground.setImageSource(ImageSource.UrlSource(data.backgroundImageUrl))
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.btnCompeteBuzz.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteBannerBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteBannerBinding.bind(itemView)
        }
    }

    @EpoxyAttribute
    lateinit var data: CompeteBannerData

    @EpoxyAttribute
    var onVideoUrlClick: ((String) -> Unit)? = null
}
