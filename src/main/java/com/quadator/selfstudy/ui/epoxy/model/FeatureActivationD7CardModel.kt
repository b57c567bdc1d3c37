/*
 * Epoxy model for a progress card built from a FeatureActivationD7Response. bind animates a
 * progress bar toward the response's progress value, fills the progress text, banner, title and
 * subtitle from the self-study assets, starts the banner animation and attaches the click
 * callback. unbind clears the click listener and cancels a running banner animation, so a recycled
 * view stops animating.
 */
package com.quadator.selfstudy.ui.epoxy.model

import com.airbnb.epoxy.EpoxyModelClass
import android.animation.ObjectAnimator
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.featureactivation.api.data.remote.FeatureActivationD7Response
import com.quadator.selfstudy.R
import com.quadator.selfstudy.databinding.FeatureActivationD7SelfStudyCardBinding

@EpoxyModelClass
abstract class FeatureActivationD7CardModel : EpoxyModelWithHolder<FeatureActivationD7CardModel.Holder>() {

    @EpoxyAttribute
    var data: FeatureActivationD7Response? = null

    @EpoxyAttribute
    var clickListener: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.feature_activation_d7_self_study_card

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            // A missing response or progress counts as 0; for example, data = null drives the bar
            // to 0.
            val progress = data?.progress
            (progress?.value ?: 0).let {
                // Given a single value, ObjectAnimator reads the bar's current progress as the
                // start and animates to the target over 200 ms.
                ObjectAnimator.ofInt(loader, "progress", it).setDuration(200)
                    .start()
                loader.progress = it
            }
            tvProgress.setTextIfNotEmptyOrNull(progress?.selfStudyDisplay)
            // The banner, title and subtitle are set only when the assets exist; otherwise these
            // three views are left untouched.
            data?.selfStudyContent?.assets?.let {
                lottieAsset.setImageSource(ImageSource.UrlSource(it.bannerImage))
                tvTitle.setTextIfNotEmptyOrNull(it.title)
                tvSubtitle.setTextIfNotEmptyOrNull(it.description)
            }

            // The isAnimating check stops a rebind from restarting an animation that is already
            // playing.
            if (!lottieAsset.isAnimating) {
                lottieAsset.playAnimation()
            }

            root.setOnClickListener {
                clickListener?.invoke()
            }
            root.addTapEffect()
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
        // Stopping the banner here keeps its animation from running on a view that Epoxy has
        // released for reuse.
        if (holder.binding.lottieAsset.isAnimating) {
            holder.binding.lottieAsset.cancelAnimation()
        }
    }

    inner class Holder : EpoxyHolder() {

        lateinit var binding: FeatureActivationD7SelfStudyCardBinding

        override fun bindView(itemView: View) {
            binding = FeatureActivationD7SelfStudyCardBinding.bind(itemView)
        }
    }
}
