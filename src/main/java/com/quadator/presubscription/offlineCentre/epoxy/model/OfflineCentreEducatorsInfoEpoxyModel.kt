/*
 * Binds one educator card in a carousel from an EducatorInfoMapModel. A colour chosen from the
 * subject name tints the backdrop and the background image, and the experience and followers
 * blocks appear only when both their count and label are present. A tap sends the educator's deep
 * link to onClick. Because data is nullable, every field is read through a null check, and an item
 * with no data still binds with empty texts.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.view.View

import androidx.core.content.ContextCompat

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.getColorForText
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfflineCentreEducatorsInfoCarouselItemBinding
import com.quadator.presubscription.offlineCentre.model.EducatorInfoMapModel

abstract class OfflineCentreEducatorsInfoEpoxyModel :
    EpoxyModelWithHolder<OfflineCentreEducatorsInfoEpoxyModel.Holder>() {

    var data: EducatorInfoMapModel? = null

    var onClick: ((String) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.offline_centre_educators_info_carousel_item

    override fun bind(holder: Holder) {
        with(holder.binding) {
            super.bind(holder)
            val context = root.context
            // getColorForText gives a colour resource for the subject name, with an empty string
            // passed when the name is null; ContextCompat resolves it to a colour int for the
            // current context.
            val colorInt = ContextCompat.getColor(
                context,
                getColorForText(data?.subjectName.orEmpty())
            )
            educatorBgBackdrop.setBackgroundColor(colorInt)
            // Removes any filter left from the previous binding of this recycled view before the
            // new tint is applied.
            educatorBg.clearColorFilter()
            educatorBg.setColorFilter(colorInt)
            ivEducatorPhoto.setImageSource(ImageSource.UrlSource(data?.educatorImageUrl))
            tvEducatorName.text = data?.educatorName
            tvEducatorDesc.setTextIfNotEmptyOrNull(data?.educatorDescription)
            val experienceCount = data?.experienceCount
            val experienceLabel = data?.experienceLabel
            // Both the count and the label must be non-empty; if either is missing, the whole
            // group is hidden so a number never shows without its caption.
            if (experienceCount.isNullOrEmpty().not() && experienceLabel.isNullOrEmpty().not()) {
                groupExperienceData.show()
                tvExperienceText.text = data?.experienceLabel
                tvExperienceCount.text = data?.experienceCount
            } else {
                groupExperienceData.hide()
            }
            val followersCount = data?.followersCount
            val followersLabel = data?.followersLabel
            // Follows the same rule as the experience block: a count of "1200" with a null label
            // hides the group.
            if (followersCount.isNullOrEmpty().not() && followersLabel.isNullOrEmpty().not()) {
                groupStudentsData.show()
                tvFollowersText.text = data?.followersLabel
                tvFollowersCount.text = data?.followersCount
            } else {
                groupStudentsData.hide()
            }
            // A tap does nothing when the deep link is null, and onClick is read at tap time.
            root.setOnClickListener {
                data?.educatorDeepLink?.let {
                    onClick?.invoke(it)
                }
            }
        }
    }

    /**
     * Clears the card's listener when the view is recycled, so the reused card cannot report this
     * educator's link.
     */
    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root
            .setOnClickListener(null)
    }


    inner class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreEducatorsInfoCarouselItemBinding
        override fun bindView(itemView: View) {
            binding = OfflineCentreEducatorsInfoCarouselItemBinding.bind(itemView)
        }
    }
}
