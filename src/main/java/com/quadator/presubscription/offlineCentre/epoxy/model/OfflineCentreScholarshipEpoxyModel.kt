/*
 * Renders one scholarship card in an Epoxy list. Epoxy's generated subclass fills the attributes,
 * bind writes them into the item's view binding, and unbind detaches the two button listeners.
 * Sections with missing data are hidden. Each description string becomes a newly inflated row
 * inside a container that is cleared at the start of every bind. Button taps hand the matching
 * deeplink string to callbacks the caller supplies, so navigation happens outside this model.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.view.LayoutInflater
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfflineCentreAvailScholarshipItemBinding
import com.quadator.presubscription.databinding.OfflineCentreDescriptionInfoItemBinding

/**
 * Every annotated attribute below takes part in the generated equals and hashCode that Epoxy uses
 * to decide whether a model changed and needs rebinding.
 */
@EpoxyModelClass
abstract class OfflineCentreScholarshipEpoxyModel : EpoxyModelWithHolder<OfflineCentreScholarshipEpoxyModel.Holder>() {

    @EpoxyAttribute
    var imageIconUrl: String? = null

    @EpoxyAttribute
    var title: String? = null

    @EpoxyAttribute
    var subTitle: String? = null

    @EpoxyAttribute
    var descriptionIconResource: ImageSource? = null

    @EpoxyAttribute
    var descriptionCtas: List<String>? = null

    @EpoxyAttribute
    var learnersText: String? = null

    @EpoxyAttribute
    var wonText: String? = null

    @EpoxyAttribute
    var primaryButtonText: String? = null

    @EpoxyAttribute
    var viewDetailsText: String? = null

    @EpoxyAttribute
    var primaryButtonDeeplinkUrl: String? = null

    @EpoxyAttribute
    var viewDetailsDeeplinkUrl: String? = null

    /**
     * Receives primaryButtonDeeplinkUrl when the apply button is tapped; if this callback is null,
     * taps do nothing.
     */
    @EpoxyAttribute
    var onPrimaryButtonClick: ((String?) -> Unit)? = null

    @EpoxyAttribute
    var onViewDetailsClick: ((String?) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.offline_centre_avail_scholarship_item

    override fun bind(holder: Holder) {
        holder.binding.run {
            super.bind(holder)
            iconScholarship.setImageSource(
                ImageSource.UrlSource(
                    url = imageIconUrl
                )
            )
            headerText.text = title ?: ""

            headerSubText.setTextIfNotEmptyOrNull(subTitle)

            // The stats group needs both strings. If either is null or empty, for example
            // learnersText "1200" with wonText "", the whole group is hidden and the two text
            // views keep their old text.
            if (learnersText.isNullOrEmpty() || wonText.isNullOrEmpty()) {
                groupScholarshipData.hide()
            } else {
                groupScholarshipData.show()
                scholarshipLearnersText.text = learnersText
                scholarshipWonText.text = wonText
            }

            // Rows are rebuilt on every bind because a recycled holder may still hold rows added
            // for an earlier model.
            descriptionContainer.removeAllViews()
            val padding = root.resources.getDimensionPixelSize(R.dimen.spacing_14)

            // The container is hidden only when there is no list at all
            descriptionCtas?.filterNotNull()?.forEach { ctaItem ->
                descriptionContainer.show()
                // With attachToRoot false, the row gets layout params from the container but is
                // attached only by the addView call below.
                val itemView = OfflineCentreDescriptionInfoItemBinding.inflate(
                    LayoutInflater.from(holder.binding.root.context),
                    descriptionContainer,
                    false
                )
                // Only the top padding is replaced with spacing_14; start, end and bottom keep the
                // inflated layout's values.
                itemView.root.setPadding(itemView.root.paddingStart, padding, itemView.root.paddingEnd, itemView.root.paddingBottom)
                itemView.title.text = ctaItem
                itemView.img.setImageSource(descriptionIconResource)
                descriptionContainer.addView(itemView.root)
            } ?: descriptionContainer.hide()

            // The apply button is visible only when both its label and its deeplink are present,
            // but its text and listener are set either way.
            if (primaryButtonText.isNullOrEmpty() || primaryButtonDeeplinkUrl.isNullOrEmpty()) {
                applyNowButton.hide()
            } else {
                applyNowButton.show()
            }
            applyNowButton.setText(primaryButtonText.orEmpty())
            applyNowButton.setOnClickListener {
                onPrimaryButtonClick?.invoke(primaryButtonDeeplinkUrl)
            }
            // Nothing in this method changes this button's visibility. A tap forwards
            // viewDetailsDeeplinkUrl even when that URL is null.
            viewDetailsButton.setText(viewDetailsText.orEmpty())
            viewDetailsButton.setOnClickListener {
                onViewDetailsClick?.invoke(viewDetailsDeeplinkUrl)
            }
        }
    }

    /**
     * Clearing the listeners stops a recycled view from invoking the callbacks of the model it was
     * last bound to.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.applyNowButton.setOnClickListener(null)
        holder.binding.viewDetailsButton.setOnClickListener(null)
    }

    /**
     * bindView runs when Epoxy creates the view, so binding can be used only after that call and
     * is reused for later binds.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreAvailScholarshipItemBinding
        override fun bindView(itemView: View) {
            binding = OfflineCentreAvailScholarshipItemBinding.bind(itemView)
        }
    }
}
