/*
 * Renders a Jetpack Compose image block for an offline centre inside an Epoxy list, with an
 * optional video card shown above or beside the images. bind sets the holder's composable content
 * from the current attributes, and unbind disposes the holder, so content is rebuilt on each bind.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.presubscription.R
import com.quadator.presubscription.offlineCentre.epoxy.viewholder.ComposeViewHolder
import com.quadator.presubscription.offlineCentre.model.VideoCard
import com.quadator.presubscription.offlineCentre.ui.composables.CentreImagesBlock

@EpoxyModelClass
abstract class OfflineCentreBannerImagesEpoxyModel : EpoxyModelWithHolder<ComposeViewHolder>() {

    override fun getDefaultLayout(): Int {
        return R.layout.offline_centre_compose_item
    }

    @EpoxyAttribute
    var imagesList: MutableList<String>? = null

    @EpoxyAttribute
    var videoBlock: VideoCard? = null

    /**
     * DoNotHash leaves this lambda out of Epoxy's diffing, so a new lambda instance alone does not
     * count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onVideoBlockClick: (() -> Unit)? = null

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onSingleImageClick: ((Int) -> Unit)? = null

    override fun bind(holder: ComposeViewHolder) {
        super.bind(holder)
        holder.setContent {
            // The video block shows only when both ctaLink and ctaImageUrl are non-empty; a null
            // videoBlock gives false. Null callbacks become no-op lambdas.
            CentreImagesBlock(
                showVideoBlock = !(videoBlock?.ctaLink.isNullOrEmpty() || videoBlock?.ctaImageUrl.isNullOrEmpty()),
                videoBgImage = videoBlock?.ctaImageUrl.orEmpty(),
                videoBlockCtaText = videoBlock?.ctaText.orEmpty(),
                imageUrls = imagesList,
                onVideoBlockClick = onVideoBlockClick ?: {},
                onImageClick = onSingleImageClick ?: {}
            )
        }
    }

    override fun unbind(holder: ComposeViewHolder) {
        holder.dispose()
        super.unbind(holder)
    }
}
