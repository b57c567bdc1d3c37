/*
 * Binds a scholarship progress card in an Epoxy list: heading texts, a progress tracker, a
 * completion Lottie animation and two click actions. Both the displayed match count and whether
 * the tracker animates come from cardData together with progressTrackerState. When the tracker
 * reports that it has finished, the card either plays the Lottie animation and then calls
 * updateProgressAnimation(false), or calls it at once. unbind cancels the Lottie animation, so a
 * recycled view does not keep playing it.
 */
package com.quadator.compete.api.ui.epoxy.models

import android.animation.Animator
import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.api.R
import com.quadator.compete.api.databinding.LayoutCompeteDiscoverScholarshipCardBinding
import com.quadator.compete.api.ui.models.CompeteDiscoverScholarshipUIModel
import com.quadator.compete.api.views.CompeteScholarshipProgressTrackerView
import com.quadator.compete.api.views.ProgressTrackerListener
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.button.UnButtonData
import com.quadator.designsystem.platform.widget.button.UnButtonNew

@EpoxyModelClass
abstract class CompeteDiscoverScholarshipEpoxyModel :
    EpoxyModelWithHolder<CompeteDiscoverScholarshipEpoxyModel.CompeteDiscoverScholarshipViewHolder>() {

    /**
     * Returned as the span size as it is, and null gives 0.
     */
    @EpoxyAttribute
    var spanCount: Int? = null

    @EpoxyAttribute
    var cardData: CompeteDiscoverScholarshipUIModel? = null

    /**
     * Read in two places: getMatchCount uses it to adjust the count, and bind animates the tracker
     * only when it equals PROGRESS_TRACKER_ANIMATION_START.
     */
    @EpoxyAttribute
    var progressTrackerState: CompeteScholarshipProgressTrackerView.ProgressTrackerAnimationStates? =
        null

    @EpoxyAttribute
    var onMoreDetailsClick: (() -> Unit)? = null

    @EpoxyAttribute
    var onCompeteNowClick: (() -> Unit)? = null

    /**
     * Invoked with false once the tracker's finish handling is over, either after the Lottie
     * animation ends or right away when the tracker reports not done.
     */
    @EpoxyAttribute
    var updateProgressAnimation: ((Boolean) -> Unit)? = null

    class CompeteDiscoverScholarshipViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteDiscoverScholarshipCardBinding

        override fun bindView(itemView: View) {
            binding = LayoutCompeteDiscoverScholarshipCardBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_compete_discover_scholarship_card
    }

    override fun bind(holder: CompeteDiscoverScholarshipViewHolder) {
        super.bind(holder)
        val binding = holder.binding
        // With null cardData nothing is set, so the views keep whatever the last bind left in
        // them.
        cardData?.let {
            // Hidden on every bind, so it appears only after a tracker animation that reports
            // done.
            binding.completionLottieView.hide()
            binding.title.text = it.heading
            binding.subTitle.text = it.subHeading
            // Example: showProgressUpdateAnimation true, state START, matchPlayed 2 gives Item(2,
            // true), because getMatchCount leaves the count unchanged for START.
            binding.progressTracker.setData(CompeteScholarshipProgressTrackerView.Item(getMatchCount(it.matchPlayed,
                it.showProgressUpdateAnimation),
                it.showProgressUpdateAnimation && progressTrackerState == CompeteScholarshipProgressTrackerView.ProgressTrackerAnimationStates.PROGRESS_TRACKER_ANIMATION_START),
                object : ProgressTrackerListener {
                    override fun onTrackerItemAnimationFinish(done: Boolean) {
                        if (done) {
                            binding.completionLottieView.apply {
                                show()
                                playAnimation()
                                addAnimatorListener(object : Animator.AnimatorListener {
                                    override fun onAnimationStart(animation: Animator) {
                                        //NO-OP
                                    }

                                    // Tells the owner the sequence has finished only after the
                                    // Lottie animation ends.
                                    override fun onAnimationEnd(animation: Animator) {
                                        updateProgressAnimation?.invoke(false)
                                    }

                                    override fun onAnimationCancel(animation: Animator) {
                                        //NO-OP
                                    }

                                    override fun onAnimationRepeat(animation: Animator) {
                                        //NO-OP
                                    }

                                })
                            }
                        } else {
                            updateProgressAnimation?.invoke(false)
                        }
                    }
                })

            // The label uses the raw matchPlayed, not the count adjusted by getMatchCount.
            binding.competeButton.setData(UnButtonData(getCtaText(binding.competeButton.context,
                it.matchPlayed),
                UnButtonNew.ButtonType.SECONDARY))
            binding.competeButton.setOnClickListener {
                onCompeteNowClick?.invoke()
            }
            binding.moreDetails.setOnClickListener {
                onMoreDetailsClick?.invoke()
            }
        }
    }

    /**
     * COMPLETED with animation and count 3 gives 0. INVISIBLE with animation and count 2 gives 1.
     * Every other combination returns count unchanged.
     */
    fun getMatchCount(count: Int, showAnimation: Boolean): Int {
        var matchPlayed = count

        if (progressTrackerState == CompeteScholarshipProgressTrackerView.ProgressTrackerAnimationStates.PROGRESS_TRACKER_ANIMATION_COMPLETED && showAnimation && count == 3) {
            matchPlayed = 0
        } else if (progressTrackerState == CompeteScholarshipProgressTrackerView.ProgressTrackerAnimationStates.PROGRESS_TRACKER_INVISIBLE && showAnimation) {
            matchPlayed = count - 1
        }

        return matchPlayed
    }

    /**
     * Only 0 selects the "compete now" text, and any other value, negatives included, selects
     * "start next match".
     */
    fun getCtaText(context: Context, matchPlayed: Int): String = context.getString(
        if (matchPlayed == 0) {
            R.string.compete_api_compete_now
        } else {
            R.string.compete_api_start_next_match
        }
    )

    /**
     * Ignores totalSpanSize, position and itemCount.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        return spanCount ?: 0
    }

    override fun unbind(holder: CompeteDiscoverScholarshipViewHolder) {
        // Stops the Lottie animation before the holder is released, so an animation end cannot
        // fire after the view is recycled.
        holder.binding.completionLottieView.cancelAnimation()
        super.unbind(holder)
    }
}
