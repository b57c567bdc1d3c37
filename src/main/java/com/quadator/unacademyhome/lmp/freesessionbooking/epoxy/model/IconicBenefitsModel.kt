/*
 * Epoxy card that shows one benefit as a title, a subtitle and a circular icon. The holder
 * inflates nothing; it only binds the view binding onto the item view Epoxy supplies. On each
 * bind, the model copies its Data onto that binding, and Epoxy compares the data attribute when
 * diffing.
 */
package com.quadator.unacademyhome.lmp.freesessionbooking.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.ItemIconicBenefitsBinding

@EpoxyModelClass
abstract class IconicBenefitsModel : EpoxyModelWithHolder<IconicBenefitsModel.IconicBenefitsHolder>() {

    /**
     * bindView runs once per created view, so binding is ready before any bind call reads it.
     */
    class IconicBenefitsHolder : EpoxyHolder() {
        lateinit var binding: ItemIconicBenefitsBinding
        override fun bindView(itemView: View) {
            binding = ItemIconicBenefitsBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_iconic_benefits
    }

    /**
     * The Epoxy processor generates a subclass with a setter for this field, and Data's generated
     * equals decides whether a rebind is needed.
     */
    @JvmField @EpoxyAttribute
    var data: Data? = null

    override fun bind(holder: IconicBenefitsHolder) {
        super.bind(holder)
        val binding = holder.binding
        // With null data, bind leaves the views exactly as they were.
        data?.let { setData(binding, it) }
    }

    fun setData(binding: ItemIconicBenefitsBinding, data: Data) {
        binding.tvIconicFeatureTitle.setTextIfNotEmptyOrNull(data.title)
        binding.tvIconicFeatureSubtitle.setTextIfNotEmptyOrNull(data.description)
        // The icon URL is loaded with a circle crop, so it shows as a round avatar.
        binding.ivIconicFeatureIcon.setImageSource(ImageSource.UrlSource(data.iconUrl), listOf(CircleCrop()))
    }

    data class Data(
        val title: String,
        val description: String,
        val iconUrl: String
    )
}
