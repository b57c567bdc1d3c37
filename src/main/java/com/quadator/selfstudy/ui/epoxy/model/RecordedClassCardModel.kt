/*
 * Shows one recorded-content offering as a card with a title, a description, a banner image and a
 * click action. Epoxy calls the holder's bindView first, which creates the view binding. bind then
 * copies the `data` fields into the binding's views and attaches a click listener that calls
 * `onClick`. unbind removes that listener.
 */
package com.quadator.selfstudy.ui.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.isDarkModeOn
import com.quadator.crashcourse.api.data.remote.RecordedContentEntity
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.selfstudy.R
import com.quadator.selfstudy.databinding.SelfStudyRecordedContentCardBinding

abstract class RecordedClassCardModel : EpoxyModelWithHolder<RecordedClassCardModel.ViewHolder>() {
    /**
     * When null, bind sets both texts to null and passes a UrlSource with a null URL to the
     * banner.
     */
    var data: RecordedContentEntity.Offering? = null
    var onClick: (() -> Unit)? = null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            textTitle.text = data?.offeringInfo?.title
            textDescription.text = data?.offeringInfo?.description
            val context = this.imgCardBanner.context
            // In dark mode only `urlDark` is used, with no fallback to `url` when it is null.
            if (context.isDarkModeOn()) {
                imgCardBanner.setImageSourceWithVisibility(ImageSource.UrlSource(data?.offeringInfo?.image?.urlDark))
            } else {
                imgCardBanner.setImageSourceWithVisibility(ImageSource.UrlSource(data?.offeringInfo?.image?.url))
            }
            // The lambda reads `onClick` when the card is tapped, not when it is bound, so a later
            // reassignment takes effect without rebinding.
            container.setOnClickListener { onClick?.invoke() }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clears the listener so a recycled view no longer calls back into this model's lambda.
        holder.binding.container.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int = R.layout.self_study_recorded_content_card

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: SelfStudyRecordedContentCardBinding
        override fun bindView(itemView: View) {
            binding = SelfStudyRecordedContentCardBinding.bind(itemView)
        }

    }
}
