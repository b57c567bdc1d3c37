/*
 * Drives three dot item views, either setting all of them to one checked state or animating them
 * one after another. setData resets the position to the first dot. In animated mode each dot
 * reports back to this view, which starts the next dot until the last finishes, then tells the
 * outer listener.
 */
package com.quadator.compete.api.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver

import com.quadator.compete.api.databinding.LayoutCompeteTrackerDotViewBinding

class CompeteScholarshipTrackerDotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver, ProgressTrackerListener {
    var binding: LayoutCompeteTrackerDotViewBinding =
        LayoutCompeteTrackerDotViewBinding.inflate(LayoutInflater.from(context), this)

    private var mListener: ProgressTrackerListener? = null
    /**
     * Position of the dot currently animating, compared against the CompeteScholarshipMatch
     * values; setData resets it to 1 so each new animation restarts from the first dot.
     */
    private var dotIndex = 1

    fun setData(data: Item, mListener: ProgressTrackerListener?) {
        dotIndex = 1
        this.mListener = mListener
        setTrackerProgress(data)
    }

    private fun setTrackerProgress(playItem: Item) {
        binding.run {
            if (!playItem.showAnimation) {
                // All three dots get the same isChecked value, so static mode shows either none or
                // all of them checked.
                firstItemSingleDot.setData(CompeteScholarshipDotItemView.Item(isChecked = playItem.isChecked), this@CompeteScholarshipTrackerDotView)
                secondItemSingleDot.setData(CompeteScholarshipDotItemView.Item(isChecked = playItem.isChecked), this@CompeteScholarshipTrackerDotView)
                thirdItemSingleDot.setData(CompeteScholarshipDotItemView.Item(isChecked = playItem.isChecked), this@CompeteScholarshipTrackerDotView)
            } else {
                startDotAnimation()
            }
        }
    }

    fun startDotAnimation() {
        binding.run {
            // Only the dot matching dotIndex is started; an index matching no
            // CompeteScholarshipMatch value starts nothing.
            if (dotIndex == CompeteScholarshipProgressTrackerView.CompeteScholarshipMatch.FIRST.value) {
                firstItemSingleDot.setData(CompeteScholarshipDotItemView.Item(showAnimation = true), this@CompeteScholarshipTrackerDotView)
            } else if (dotIndex == CompeteScholarshipProgressTrackerView.CompeteScholarshipMatch.SECOND.value) {
                secondItemSingleDot.setData(CompeteScholarshipDotItemView.Item(showAnimation = true), this@CompeteScholarshipTrackerDotView)
            } else if (dotIndex == CompeteScholarshipProgressTrackerView.CompeteScholarshipMatch.THIRD.value) {
                thirdItemSingleDot.setData(CompeteScholarshipDotItemView.Item(showAnimation = true), this@CompeteScholarshipTrackerDotView)
            }
        }
    }

    // Animates the dots one after another, then reports completion to the listener
    override fun onTrackerItemAnimationFinish(isFinished: Boolean) {
        // Example: starting at 1, the first finish moves to 2 and the second to 3. The third finds
        // 3 not below 3 and notifies the outer listener, which hears once after three dot
        // animations.
        if (dotIndex < 3) {
            dotIndex++
            startDotAnimation()
        } else {
            mListener?.onTrackerItemAnimationFinish()
        }
    }

    data class Item(
        val isChecked: Boolean = false,
        val showAnimation: Boolean = false,
    )
}
