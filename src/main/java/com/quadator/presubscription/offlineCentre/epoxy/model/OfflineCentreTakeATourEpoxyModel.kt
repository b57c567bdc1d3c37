/*
 * Renders a "take a tour" card with a hero banner, a description title, a list of checkmarked info
 * rows and an optional button that passes a video URL back to the caller. bind rebuilds the info
 * rows from descriptionCTAs on every call, and all the rows share one tinted checkmark image
 * source. unbind clears the button listener so a recycled view cannot invoke an old callback. Each
 * part's visibility depends on whether its data is present.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.CornerRadius
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setImageSourceWithVisibility
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.hide
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfflineCentreTakeATourItemBinding
import com.quadator.presubscription.databinding.OfflineCentreWatchDemoInfoItemBinding

@EpoxyModelClass
abstract class OfflineCentreTakeATourEpoxyModel : EpoxyModelWithHolder<OfflineCentreTakeATourEpoxyModel.Holder>() {

    @EpoxyAttribute
    var takeATourCTAName: String? = null

    @EpoxyAttribute
    var heroImage: String? = null

    @EpoxyAttribute
    var descriptionText: String? = null

    @EpoxyAttribute
    var descriptionCTAs: List<String>? = null

    @EpoxyAttribute
    var takeATourCTAVideoUrl: String? = null

    /**
     * DoNotHash leaves this lambda out of the generated equals and hashCode, so a new lambda
     * instance on its own does not make Epoxy treat the model as changed.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onTakeATourCTAClicked: ((String?) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.offline_centre_take_a_tour_item

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.bannerImage.setImageSourceWithVisibility(
            ImageSource.UrlSource(
                url = heroImage,
                centerCrop = true,
                cornerRadius = CornerRadius.RADIUS_8_DP
            )
        )
        holder.binding.cardInfoTitle.setTextIfNotEmptyOrNull(descriptionText)
        // Built once per bind and shared by every info row: the checkmark, tinted.
        val imgSource = ImageSource.DrawableSource(
            drawable = R.drawable.ic_sign_checkmark,
            tintColor = ContextCompat.getColor(
                holder.binding.root.context,
                R.color.offline_centre_info_icon_color
            ),
            // DrawableSource has no invert option; the tint alone is applied
        )
        // Cleared before any rows are added, because a recycled holder may still hold rows from
        // another model.
        holder.binding.infoContainer.removeAllViews()

        // The container is hidden only when there is no list at all
        descriptionCTAs?.filterNotNull()?.forEach { ctaItem ->
            holder.binding.infoContainer.show()
            // Inflated without attaching, so the row takes layout params from infoContainer and
            // joins it only through addView.
            val itemView = OfflineCentreWatchDemoInfoItemBinding.inflate(
                LayoutInflater.from(holder.binding.root.context),
                holder.binding.infoContainer,
                false
            )
            // The style is applied in code, so for each attribute it defines it overrides what the
            // row layout set on the title.
            TextViewCompat.setTextAppearance(itemView.title, R.style.TextAppearance_Title6)
            itemView.title.text = ctaItem
            itemView.img.setImageSource(imgSource)
            holder.binding.infoContainer.addView(itemView.root)
        } ?: holder.binding.infoContainer.hide()

        // With no CTA name the button is hidden and no new listener is attached; unbind still
        // clears any listener left from an earlier bind.
        if (takeATourCTAName.isNullOrEmpty()) {
            holder.binding.takeATourButton.hide()
        } else {
            holder.binding.takeATourButton.setText(takeATourCTAName.orEmpty())
            holder.binding.takeATourButton.show()
            // The URL is read when the tap happens, so the callback receives whatever
            // takeATourCTAVideoUrl holds at that moment, possibly null.
            holder.binding.takeATourButton.setOnClickListener {
                onTakeATourCTAClicked?.invoke(takeATourCTAVideoUrl)
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.takeATourButton.setOnClickListener(null)
    }

    /**
     * binding is created once in bindView when Epoxy makes the view, then reused for every later
     * bind of that view.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreTakeATourItemBinding
        override fun bindView(itemView: View) {
            binding = OfflineCentreTakeATourItemBinding.bind(itemView)
        }
    }
}
