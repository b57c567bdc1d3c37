/*
 * Binds a hero card with title and subtitle text and an image loaded from imgUrl. Its back and
 * info buttons pass taps to the caller's callbacks. All five properties are read at bind time, and
 * null texts show as empty strings.
 */
package com.quadator.referral.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.referral.R
import com.quadator.referral.databinding.HeroCardBinding

abstract class HeroCardEpoxyModel : EpoxyModelWithHolder<HeroCardEpoxyModel.Holder>() {
    var heroCardTitle: String? = null
    var heroCardSubTitle: String? = null
    var imgUrl: String? = null
    var onBackClick: (() -> Unit)? = null
    var onInfoIconClick: (() -> Unit)? = null
    override fun getDefaultLayout(): Int = R.layout.hero_card

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            // orEmpty clears text left from an earlier bind when the title or subtitle is null.
            heroCardHeader.text = heroCardTitle.orEmpty()
            heroCardSubHeader.text = heroCardSubTitle.orEmpty()
            // imgUrl is passed as is, so a null URL reaches setImageSource unchanged.
            heroCardImg.setImageSource(
                source = ImageSource.UrlSource(
                    url = imgUrl
                )
            )

            // Both listeners read their callback properties when tapped, so a null callback makes
            // its button do nothing.
            backBtn.setOnClickListener {
                onBackClick?.invoke()
            }
            infoBtn.setOnClickListener {
                onInfoIconClick?.invoke()
            }
        }

    }
    inner class Holder : EpoxyHolder() {
        /**
         * Set in bindView, which Epoxy calls before bind.
         */
        lateinit var binding: HeroCardBinding
        override fun bindView(itemView: View) {
            binding = HeroCardBinding.bind(itemView)
        }

    }

}
