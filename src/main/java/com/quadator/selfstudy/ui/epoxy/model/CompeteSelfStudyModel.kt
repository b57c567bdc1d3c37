/*
 * Epoxy model for the compete touchpoint card. bind fills the title, avatar, level badge and
 * secondary button text from cardData, falling back to string resources or empty values when
 * fields or cardData itself are null. It also starts the sliding stats animation. unbind clears
 * the three click listeners and stops that animation, so every bind on a view needs a matching
 * unbind.
 */
package com.quadator.selfstudy.ui.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.api.utils.formatNumber
import com.quadator.compete.api.views.CompeteAutoSlidingStatsView
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.selfstudy.R
import com.quadator.selfstudy.databinding.SelfStudyCompeteTouchpointBinding
import com.quadator.selfstudy.ui.SelfStudyCompeteCardData

@EpoxyModelClass
abstract class CompeteSelfStudyModel :
    EpoxyModelWithHolder<CompeteSelfStudyModel.CompeteSelfStudyViewHolder>() {

    @EpoxyAttribute var cardData: SelfStudyCompeteCardData? = null
    @EpoxyAttribute var onCompeteCardClick: (() -> Unit)? = null
    @EpoxyAttribute var onCompeteNowClick: (() -> Unit)? = null

    override fun bind(holder: CompeteSelfStudyViewHolder) {
        super.bind(holder)

        with(holder.binding) {
            // A null cardData or a null title both fall back to the compete string resource.
            competeTitle.text = cardData?.title
                ?: competeTitle.context.getString(R.string.compete)
            learnerAvatar.setImageSource(ImageSource.UrlSource(cardData?.learnerAvatar))
            // The rating is passed to CompeteBadges.from even when null, and the icon of the
            // returned badge is shown in ivLearnerLvlBottomRight.
            val badges = CompeteBadges.from(cardData?.rating)
            ivLearnerLvlBottomRight.setImageSource(ImageSource.DrawableSource(badges.icon))

            competeStats.startAnimation(
                CompeteAutoSlidingStatsView.Data(
                    rating = cardData?.rating,
                    onlineUsersCount = cardData?.learnerCount?.formatNumber() ?: ""
                )
            )

            val secondaryCtaText = cardData?.secondaryCtaText
                ?: btnSecondaryCta.context.getString(R.string.self_study_compete_how_it_works)
            btnSecondaryCta.setText(secondaryCtaText)

            // The whole card and the secondary button both call onCompeteCardClick; only
            // btnCompeteNow calls onCompeteNowClick. A null callback makes the tap do nothing.
            root.setOnClickListener {
                onCompeteCardClick?.invoke()
            }

            btnSecondaryCta.setOnClickListener {
                onCompeteCardClick?.invoke()
            }

            btnCompeteNow.setOnClickListener {
                onCompeteNowClick?.invoke()
            }
        }
    }

    override fun unbind(holder: CompeteSelfStudyViewHolder) {
        super.unbind(holder)
        with(holder.binding) {
            root.setOnClickListener(null)
            btnSecondaryCta.setOnClickListener(null)
            btnCompeteNow.setOnClickListener(null)

            // Stops the animation started in bind so that it does not keep running on a recycled
            // view.
            competeStats.stopAnimation()
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.self_study_compete_touchpoint
    }

    inner class CompeteSelfStudyViewHolder : EpoxyHolder() {
        lateinit var binding: SelfStudyCompeteTouchpointBinding

        override fun bindView(itemView: View) {
            binding = SelfStudyCompeteTouchpointBinding.bind(itemView)
        }
    }
}
