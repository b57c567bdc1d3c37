/*
 * Epoxy model for a syllabus adoption card with a title, subtitle, image and pill button. bind
 * copies each field into the bound views and routes button taps to onClick, and unbind clears that
 * listener so a recycled card cannot fire an old callback.
 */
package com.quadator.browse.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.browse.R
import com.quadator.browse.databinding.SyllabusAdoptionBrowseCardBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

@EpoxyModelClass
abstract class SyllabusAdoptionCardModel : EpoxyModelWithHolder<SyllabusAdoptionCardModel.Holder>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var imageSource: ImageSource? = null

    /**
     * The only hashed attribute, so a change to the title alone marks the model as changed; the
     * other fields are left out of the hash.
     */
    @EpoxyAttribute
    var title: String = ""
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var subTitle: String = ""
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var buttonText: String = ""
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            tvTitle.text = title
            tvSubtitle.text = subTitle
            pillButton.text = buttonText
            lottieAsset.setImageSource(imageSource)
            pillButton.setOnClickListener {
                // A null onClick leaves the button tappable but without effect.
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.pillButton.setOnClickListener(null)
    }
    override fun getDefaultLayout(): Int = R.layout.syllabus_adoption_browse_card

    inner class Holder : EpoxyHolder() {
        lateinit var binding: SyllabusAdoptionBrowseCardBinding
        override fun bindView(itemView: View) {
            binding = SyllabusAdoptionBrowseCardBinding.bind(itemView)
        }
    }
}
