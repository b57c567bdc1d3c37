/*
 * Epoxy model that fills an offline centre card from a CentresResponse: an optional header tag, a
 * headline, a description, a center-cropped thumbnail and a call-to-action button. The host sets
 * data and onCtaButtonClick before binding. A tap on the button hands the current ctaLink to that
 * callback, and unbind detaches the listener again.
 */
package com.quadator.discover.epoxy.model

import android.graphics.Color
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.data.remote.CentresResponse
import com.quadator.discover.databinding.OfflineCentreSimpleCardItemBinding

abstract class OfflineCentreSimpleCardModel : EpoxyModelWithHolder<OfflineCentreSimpleCardModel.Holder>() {
    var data: CentresResponse? = null
    var onCtaButtonClick: ((String?) -> Unit)? = null

    override fun bind(holder: Holder) = with(holder.binding) {
        super.bind(holder)

        // The tag group is shown only for a non-empty headerTagLine; a null or empty line takes
        // the run branch and hides it, so a recycled view does not keep an old tag.
        data?.headerTagLine?.takeIf { it.isNotEmpty() }?.let {
            headerTagGroup.show()
            headerTagText.text = data?.headerTagLine

            try {
                // require turns a null or empty colour into an IllegalArgumentException, the same
                // exception Color.parseColor throws for an unparseable string, so both cases fall
                // back to the theme's colorTextPrimary in the catch.
                require(!data?.headerTagTextColor.isNullOrEmpty())
                headerTagText.setTextColor(Color.parseColor(data?.headerTagTextColor))
            } catch (e: IllegalArgumentException) {
                headerTagText.setTextColor(root.context.getColorFromAttr(R.attr.colorTextPrimary))
            }

            headerTagIcon.setImageSource(
                ImageSource.UrlSource(
                    url = data?.headerTagIcon
                )
            )
        } ?: kotlin.run {
            headerTagGroup.hide()
        }

        headlineText.setTextIfNotEmptyOrNull(data?.headLine)
        descriptionText.setTextIfNotEmptyOrNull(data?.description)

        // Set the centre Thumbnail
        centreThumbnail.setImageSource(
            ImageSource.UrlSource(
                url = data?.thumbnail,
                centerCrop = true
            )
        )

        // A null label becomes empty button text.
        primaryButton.setText(data?.ctaLabel.orEmpty())
        primaryButton.setOnClickListener {
            // data is read when the tap happens, so the callback receives the ctaLink of whatever
            // data is set at that moment, null included.
            onCtaButtonClick?.invoke(data?.ctaLink)
        }
    }

    override fun unbind(holder: Holder) = with(holder.binding) {
        // Clearing the listener drops the view's reference to this model and its callback once the
        // view is recycled.
        primaryButton.setOnClickListener(null)
        super.unbind(holder)
    }

    /**
     * The card always spans 6 columns, whatever the total span, position or item count.
     */
    override fun getSpanSize(
        totalSpanSize: Int,
        position: Int,
        itemCount: Int
    ) = 6

    override fun getDefaultLayout() = R.layout.offline_centre_simple_card_item

    inner class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreSimpleCardItemBinding
        override fun bindView(itemView: View) {
            binding = OfflineCentreSimpleCardItemBinding.bind(itemView)
        }
    }
}
