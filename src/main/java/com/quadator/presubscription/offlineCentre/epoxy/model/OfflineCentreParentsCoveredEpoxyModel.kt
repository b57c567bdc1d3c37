/*
 * Renders a parents-info card from infoItem: an icon loaded from a URL, a heading, and one row per
 * non-null detail string. Every row uses the same bundled drawable as its icon. The rows container
 * is emptied on each bind and rebuilt, and it is hidden when there are no details. A payment-mode
 * icon is shown only when its URL is non-empty.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfflineCentreParentsCoveredInfoDescriptionItemBinding
import com.quadator.presubscription.databinding.OfflineCentreParentsCoveredInfoItemBinding
import com.quadator.presubscription.offlineCentre.model.ParentsInfoBlock

abstract class OfflineCentreParentsCoveredEpoxyModel :
    EpoxyModelWithHolder<OfflineCentreParentsCoveredEpoxyModel.Holder>() {
    var infoItem: ParentsInfoBlock? = null

    override fun getDefaultLayout(): Int = R.layout.offline_centre_parents_covered_info_item

    override fun bind(holder: Holder) {
        val binding = holder.binding
        super.bind(holder)
        // A null infoItem or blockImg still passes a URL source, just with a null value.
        binding.infoItemIcon.setImageSource(ImageSource.UrlSource(infoItem?.blockImg))
        binding.infoItemTitle.text = infoItem?.blockHeading
        // Clears rows left by a previous bind of this recycled view.
        binding.infoItemDescriptionContainer.removeAllViews()

        // A null list hides the container, and null entries are skipped. An empty or all-null list
        // adds nothing and leaves the container's visibility unchanged.
        infoItem?.blockDetails?.let {
            it.filterNotNull().forEach { description ->
                run {
                    // Visibility is set inside the loop, so it only turns on when at least one row
                    // is actually added.
                    binding.infoItemDescriptionContainer.show()
                    // The row is inflated against the container for layout params but not
                    // attached; addView below attaches it.
                    val detailsBinding =
                        OfflineCentreParentsCoveredInfoDescriptionItemBinding.inflate(
                            LayoutInflater.from(holder.binding.root.context),
                            binding.infoItemDescriptionContainer,
                            false
                        )
                    detailsBinding.infoDescriptionIcon.setImageSource(
                        ImageSource.DrawableSource(
                            R.drawable
                                .ic_group_offline_centre_parents_description
                        )
                    )
                    detailsBinding.infoDescriptionText.text = description
                    binding.infoItemDescriptionContainer.addView(detailsBinding.root)
                }
            }
        } ?: binding.infoItemDescriptionContainer.hide()
        // Visibility depends only on the URL being non-empty; the image source is set on the next
        // line either way.
        binding.infoItemFeaturedIcon.showIf(infoItem?.paymentModeIcon.isNullOrEmpty().not())
        binding.infoItemFeaturedIcon.setImageSource(ImageSource.UrlSource(infoItem?.paymentModeIcon))
    }

    inner class Holder : EpoxyHolder() {
        /**
         * Set by bindView before bind uses it.
         */
        lateinit var binding: OfflineCentreParentsCoveredInfoItemBinding
        override fun bindView(itemView: View) {
            binding = OfflineCentreParentsCoveredInfoItemBinding.bind(itemView)
        }
    }
}
