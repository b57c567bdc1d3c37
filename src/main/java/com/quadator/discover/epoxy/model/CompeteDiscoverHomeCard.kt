/*
 * Renders the compete card on the discover home screen as an Epoxy model. It fills the title and
 * the two buttons from cardData, and any null text falls back to a string resource. bind then
 * picks one of two layout variants: the solution-experiment group, or the regular group with
 * avatar, badge and sliding stats. It also wires the two click callbacks, and unbind clears those
 * listeners and stops the stats animation that the regular variant starts.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.api.utils.formatNumber
import com.quadator.compete.api.views.CompeteAutoSlidingStatsView
import com.quadator.consumption.basestylemodule.extensions.isTrue
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.discover.R
import com.quadator.discover.databinding.LayoutCompeteDiscoverCardBinding

abstract class CompeteDiscoverHomeCard :
    EpoxyModelWithHolder<CompeteDiscoverHomeCard.CompeteHomeCardViewHolder>() {

    /**
     * Source for every text, image and flag on the card; it may be null, in which case each text
     * falls back to its resource string.
     */
    @EpoxyAttribute
    var cardData: CompeteHomeCardData? = null

    @EpoxyAttribute
    var onSecondaryCtaClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onPrimaryCtaClick: (() -> Unit)? = null

    override fun bind(holder: CompeteHomeCardViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            root.context.let { context ->
                var buttonCTATitle =
                    context.getString(R.string.discover_compete_now)
                val secondaryCTATitle =
                    context.getString(R.string.discover_more_details)
                var title = context.getString(R.string.discover_compete_title)
                // Each text prefers the cardData value, e.g. a null primaryCtaText leaves the
                // button showing discover_compete_now.
                competeTitle.text = cardData?.title ?: title
                btnCompeteNow.setText(cardData?.primaryCtaText ?: buttonCTATitle)
                btnSecondaryCta.setText(cardData?.secondaryCtaText ?: secondaryCTATitle)
                // Exactly one variant is shown per bind, and each handler hides the other group
                // first, so a recycled view never shows both groups.
                if (cardData?.isSolutionExperiment.isTrue()) {
                    handleSolutions(this)
                } else {
                    handleRegularCompeteCard(this)
                }

                // Listeners are set on every bind and read the current callback at click time; a
                // null callback makes the click do nothing.
                btnCompeteNow.setOnClickListener {
                    onPrimaryCtaClick?.invoke()
                }
                btnSecondaryCta.setOnClickListener {
                    onSecondaryCtaClick?.invoke()
                }
            }
        }
    }

    /**
     * Hides the regular group, then fills the subtitle and progress icon from cardData before
     * showing the solutions group.
     */
    fun handleSolutions(binding: LayoutCompeteDiscoverCardBinding) {
        binding.groupRegularCard.hide()
        binding.competeSubTitle.text = cardData?.subTitle
        binding.ivSolutionsProgress.setImageSource(ImageSource.UrlSource(cardData?.solutionExpIcon))
        binding.groupSolutionsCard.show()
    }

    fun handleRegularCompeteCard(
        binding: LayoutCompeteDiscoverCardBinding
    ) {
        binding.groupSolutionsCard.hide()
        with(binding) {
            learnerAvatar.setImageSource(ImageSource.UrlSource(cardData?.avatarImage))
            // The badge is derived from the rating alone, and is looked up even when rating is
            // null; its icon is set as a drawable source.
            val competeBadge = CompeteBadges.from(cardData?.rating)
            ivLearnerLvlBottomRight.setImageSource(ImageSource.DrawableSource(competeBadge.icon))


            // Starts the sliding stats with the rating and the formatted learner count, where a
            // null formatted count becomes an empty string; the animation keeps running until
            // unbind stops it.
            competeStats.startAnimation(
                CompeteAutoSlidingStatsView.Data(
                    cardData?.rating,
                    cardData?.learnerCount.formatNumber().orEmpty(),
                    true
                )
            )
            groupRegularCard.show()
        }
    }

    /**
     * Plain value holder for the card; title, learnerCount, rating, secondaryCtaText and
     * avatarImage have no defaults and must be passed explicitly, even as null.
     */
    data class CompeteHomeCardData(
        val title: String?,
        val learnerCount: Int?,
        val rating: Int?,
        val primaryCtaText: String? = null,
        val secondaryCtaText: String?,
        val avatarImage: String?,
        val isScholarshipCard: Boolean = false,
        val scrollToBlock: String? = null,
        val isSolutionExperiment: Boolean = false,
        val solutionExpIcon: String? = null,
        val subTitle: String? = null
    )

    /**
     * Holds the view binding built from the item view; binding is lateinit, so it must not be read
     * before Epoxy calls bindView.
     */
    class CompeteHomeCardViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteDiscoverCardBinding

        override fun bindView(itemView: View) {
            binding = LayoutCompeteDiscoverCardBinding.bind(itemView)
        }
    }

    /**
     * Clears both listeners so the recycled view stops calling this model's callbacks, and stops
     * the stats animation, before handing back to the superclass.
     */
    override fun unbind(holder: CompeteHomeCardViewHolder) {
        with(holder.binding) {
            btnCompeteNow.setOnClickListener(null)
            btnSecondaryCta.setOnClickListener(null)
            competeStats.stopAnimation()
        }
        super.unbind(holder)
    }

    override fun getDefaultLayout() = R.layout.layout_compete_discover_card

    /**
     * Always takes 6 span units, whatever totalSpanSize, position or itemCount is passed.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int) = 6
}
