/*
 * Shows a three-stage progress tracker (three item views joined by two dot views) and can animate
 * the step into the newest stage. setData either draws the counts directly, or draws the previous
 * count and then plays a short queue of steps built by setTrackerAnimationOrder. Each child view
 * gets this view as its listener, so a finished child animation calls
 * onTrackerItemAnimationFinish. That method moves animationOrderIndex through the queue and, once
 * the queue is used up, redraws from the stored item. The listener passed to setData is told when
 * the queue ends on a dots step, and with true when the sparkles step runs.
 */
package com.quadator.compete.api.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.quadator.compete.api.R
import com.quadator.compete.api.databinding.LayoutCompeteProgressTrackerBinding
import com.quadator.designsystem.platform.utils.ImageSource

class CompeteScholarshipProgressTrackerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver,
    ProgressTrackerListener {
    /**
     * Inflated with this view as parent, so the layout's children are added straight to this
     * ConstraintLayout.
     */
    var binding: LayoutCompeteProgressTrackerBinding =
        LayoutCompeteProgressTrackerBinding.inflate(LayoutInflater.from(context), this)
    /**
     * The listener from setData, notified at the end of a queue and by the sparkles step.
     */
    private var mListener: ProgressTrackerListener? = null
    /**
     * Last item passed to setData, kept so the tracker can be redrawn after an animation queue
     * ends.
     */
    private var mData: Item? = null
    /**
     * Queue of at most two steps for the stage being reached; cleared and rebuilt on each
     * startProgressAnimation.
     */
    private val animationOrder: MutableList<ProgressTrackerAnimationType> = ArrayList()
    /**
     * Number of queue steps already started, so the step now playing is at animationOrderIndex -
     * 1.
     */
    private var animationOrderIndex = 0

    /**
     * progressCount is how many stages are reached: 0 checks nothing and 3 checks all items.
     * showAnimation asks for the change from progressCount - 1 to progressCount to be animated.
     */
    data class Item(val progressCount: Int = 0, val showAnimation: Boolean = false)

    /**
     * Ties each stage to the progressCount at which it counts as reached.
     */
    enum class CompeteScholarshipMatch(val value: Int) {
        FIRST(1), SECOND(2), THIRD(3)
    }

    enum class ProgressTrackerAnimationStates {
        PROGRESS_TRACKER_INVISIBLE,
        PROGRESS_TRACKER_ANIMATION_START,
        PROGRESS_TRACKER_ANIMATION_COMPLETED
    }

    enum class ProgressTrackerAnimationType() {
        ANIMATE_FIRST_BUBBLE,
        ANIMATE_FIRST_DOTS,
        ANIMATE_SECOND_BUBBLE,
        ANIMATE_SECOND_DOTS,
        ANIMATE_THIRD_BUBBLE,
        ANIMATE_SPARKLES
    }


    fun setData(data: Item, listener: ProgressTrackerListener) {
        mData = data
        mListener = listener
        if (data.showAnimation) {
            // Draw the state before the newest stage was reached, without its animation, so the
            // queue can animate the change. For example, count 2 draws with 1: the first item and
            // first dots are checked and the second item is marked as next.
            val updatedData =
                data.copy(progressCount = data.progressCount.dec(), showAnimation = false)
            setTrackerProgress(updatedData)
            // The undecremented count picks the queue, so count 2 plays the second bubble and then
            // the second dots.
            startProgressAnimation(data.progressCount)
        } else {
            setTrackerProgress(data)
        }

    }

    fun startProgressAnimation(count: Int) {
        setTrackerAnimationOrder(count)
        // firstOrNull lets an empty queue (count outside 1..3) start nothing. The index still
        // moves to 1, so a later callback falls through to the plain redraw branch.
        animateAnimationType(animationOrder.firstOrNull())
        animationOrderIndex++
    }

    /**
     * Starts one queued step. Every step except sparkles goes to a child view that
     * setTrackerProgress gave this view as its listener. The sparkles step starts no child
     * animation and reports to the outer listener with true right away.
     */
    fun animateAnimationType(type: ProgressTrackerAnimationType?) {
        when (type) {
            ProgressTrackerAnimationType.ANIMATE_FIRST_BUBBLE -> {
                binding.firstItem.animateAndShowCheckMark(true)
            }
            ProgressTrackerAnimationType.ANIMATE_FIRST_DOTS -> {
                binding.dotFirstItem.startDotAnimation()
            }
            ProgressTrackerAnimationType.ANIMATE_SECOND_BUBBLE -> {
                binding.secondItem.animateAndShowCheckMark(true)
            }
            ProgressTrackerAnimationType.ANIMATE_SECOND_DOTS -> {
                binding.dotSecondItem.startDotAnimation()
            }
            ProgressTrackerAnimationType.ANIMATE_THIRD_BUBBLE -> {
                binding.thirdItem.animateAndShowCheckMark(true)
            }
            ProgressTrackerAnimationType.ANIMATE_SPARKLES -> {
                mListener?.onTrackerItemAnimationFinish(true)
            }
            null -> {
            }
        }
    }

    private fun setTrackerAnimationOrder(count: Int) {
        animationOrderIndex = 0
        animationOrder.clear()
        // Counts other than 1, 2 or 3 leave the queue empty.
        when (count) {
            CompeteScholarshipMatch.FIRST.value -> {
                animationOrder.add(ProgressTrackerAnimationType.ANIMATE_FIRST_BUBBLE)
                animationOrder.add(ProgressTrackerAnimationType.ANIMATE_FIRST_DOTS)
            }
            CompeteScholarshipMatch.SECOND.value -> {
                animationOrder.add(ProgressTrackerAnimationType.ANIMATE_SECOND_BUBBLE)
                animationOrder.add(ProgressTrackerAnimationType.ANIMATE_SECOND_DOTS)
            }
            CompeteScholarshipMatch.THIRD.value -> {
                animationOrder.add(ProgressTrackerAnimationType.ANIMATE_THIRD_BUBBLE)
                animationOrder.add(ProgressTrackerAnimationType.ANIMATE_SPARKLES)
            }
        }
    }

    /**
     * Each item is checked once progressCount reaches its stage value, and each dot once the item
     * before it is checked. For example, progressCount 2 checks the first and second items and
     * both dots, and leaves the third item unchecked.
     */
    private fun setTrackerProgress(data: Item) {
        binding.firstItem.setData(
            CompeteScholarshipProgressItemView.Item(
                progressLottie = ImageSource.Lottie.LottieRawRes(
                    lottieRes = R.raw.lottie_scholarship_first_compete_active,
                    fallbackRes = R.drawable.ic_compete_scholarship_lock,
                    repeatCount = -1,
                    repeatMode = 1
                ),
                progressIcon = ImageSource.DrawableSource(R.drawable.ic_compete_scholarship_num_1),
                isItemChecked = data.progressCount >= CompeteScholarshipMatch.FIRST.value,
                showAnimation = setShowAnimation(
                    CompeteScholarshipMatch.FIRST,
                    data.progressCount,
                    data.showAnimation
                )
            ), this
        )
        binding.dotFirstItem.setData(
            CompeteScholarshipTrackerDotView.Item(
                isChecked = data.progressCount >= CompeteScholarshipMatch.FIRST.value
            ), this
        )
        binding.secondItem.setData(
            CompeteScholarshipProgressItemView.Item(
                progressLottie = ImageSource.Lottie.LottieRawRes(
                    lottieRes = R.raw.lottie_scholarship_second_compete_active,
                    fallbackRes = R.drawable.ic_compete_scholarship_lock,
                    repeatCount = -1,
                    repeatMode = 1
                ),
                progressIcon = ImageSource.DrawableSource(R.drawable.ic_compete_scholarship_num_2),
                isItemChecked = data.progressCount >= CompeteScholarshipMatch.SECOND.value,
                showAnimation = setShowAnimation(
                    CompeteScholarshipMatch.SECOND,
                    data.progressCount,
                    data.showAnimation
                )
            ), this
        )
        binding.dotSecondItem.setData(
            CompeteScholarshipTrackerDotView.Item(
                isChecked = data.progressCount >= CompeteScholarshipMatch.SECOND.value
            ), this
        )
        binding.thirdItem.setData(
            CompeteScholarshipProgressItemView.Item(
                progressLottie = ImageSource.Lottie.LottieRawRes(
                    lottieRes = R.raw.lottie_scholarship_third_compete_active,
                    fallbackRes = R.drawable.ic_compete_scholarship_lock,
                    repeatCount = -1,
                    repeatMode = 1
                ),
                progressIcon = ImageSource.DrawableSource(R.drawable.ic_compete_scholarship_num_3),
                isItemChecked = data.progressCount >= CompeteScholarshipMatch.THIRD.value,
                showAnimation = setShowAnimation(
                    CompeteScholarshipMatch.THIRD,
                    data.progressCount,
                    data.showAnimation
                )
            ), this
        )
    }

    // An item animates when it is the next one to be reached, or when it is being reached right now.
    fun setShowAnimation(
        count: CompeteScholarshipMatch,
        progressCount: Int,
        showAnimation: Boolean
    ): Boolean {
        // Only the stage value v differs between the branches. The result is true when
        // progressCount is v - 1, or when showAnimation is set and progressCount is v. For
        // example, progressCount 1 without animation gives false for FIRST, true for SECOND and
        // false for THIRD.
        return when (count) {
            CompeteScholarshipMatch.FIRST -> when {
                progressCount == CompeteScholarshipMatch.FIRST.value.dec() -> true
                showAnimation && (progressCount.dec() == CompeteScholarshipMatch.FIRST.value.dec()) -> {
                    true
                }
                else -> false
            }
            CompeteScholarshipMatch.SECOND -> when {
                progressCount == CompeteScholarshipMatch.SECOND.value.dec() -> true
                showAnimation && (progressCount.dec() == CompeteScholarshipMatch.SECOND.value.dec()) -> {
                    true
                }
                else -> false
            }
            CompeteScholarshipMatch.THIRD -> when {
                progressCount == CompeteScholarshipMatch.THIRD.value.dec() -> true
                showAnimation && (progressCount.dec() == CompeteScholarshipMatch.THIRD.value.dec()) -> {
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Moves the queue forward on each child callback. After startProgressAnimation with a two-step
     * queue the index is 1. The first callback raises it to 2 and starts step 1. The next callback
     * finds every step started, checks the last one and redraws.
     */
    override fun onTrackerItemAnimationFinish(showSparkle: Boolean) {
        when {
            animationOrderIndex < animationOrder.size -> {
                animationOrderIndex = animationOrderIndex.inc()
                animateAnimationType(animationOrder[animationOrderIndex.dec()])
            }
            // Reached once every step has been started; the last started step decides whether the
            // outer listener is told.
            animationOrderIndex.dec() < animationOrder.size -> {
                when (animationOrder[animationOrderIndex.dec()]) {
                    ProgressTrackerAnimationType.ANIMATE_FIRST_DOTS, ProgressTrackerAnimationType.ANIMATE_SECOND_DOTS, ProgressTrackerAnimationType.ANIMATE_THIRD_BUBBLE -> {
                        mListener?.onTrackerItemAnimationFinish()
                    }
                    else -> {
                    }
                }
                // Redraws at the item's full count. If showAnimation is still set, both the stage
                // just reached and the next stage are marked to animate; count 2 marks the second
                // and third items.
                mData?.let {
                    setTrackerProgress(it)
                }
            }
            else -> {
                // Also the path for an empty queue, where only the redraw happens.
                mData?.let {
                    setTrackerProgress(it)
                }
            }
        }
    }

    fun Int.subtractOne(): Int = this - 1
}
