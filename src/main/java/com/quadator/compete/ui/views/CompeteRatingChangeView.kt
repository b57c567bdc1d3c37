/*
 * A view that shows how a user's rating moved, as the absolute difference in a direction colour,
 * with an icon rotated for a drop. setData stores the stats, and the difference helpers read them
 * later, so it must run before showData or the rating checks return anything useful. Missing stats
 * or a first compete hide the view. Otherwise showData fades the view in, and hideRatingChange
 * fades it out while sliding it up.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.R
import com.quadator.compete.data.models.response.CompeteResultResponse
import com.quadator.compete.databinding.LayoutCompeteRatingChangeBinding
import com.quadator.compete.utils.hideWithFadeOut
import com.quadator.compete.utils.showWithFadeIn
import com.quadator.consumption.basestylemodule.utils.getColorFromId
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import kotlin.math.abs

class CompeteRatingChangeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
) {
    private var data: CompeteResultResponse.CompeteUserStats? = null

    var binding: LayoutCompeteRatingChangeBinding

    init {
        binding = LayoutCompeteRatingChangeBinding.inflate(LayoutInflater.from(context), this)

        // Sample data for the layout editor preview
        if (isInEditMode) {
            // Here the difference is 300, so the preview shows the green, unrotated state.
            setData(
                CompeteResultResponse.CompeteUserStats(
                    oldRating = 1200,
                    newRating = 1500,
                ),
            )
        }
    }

    fun setData(data: CompeteResultResponse.CompeteUserStats?) {
        this.data = data
        if (data == null || data.isFirstCompete == true) {
            hide()
        } else {
            // An unchanged rating matches neither branch, so the view keeps whatever visibility
            // and text it already had.
            when {
                isRatingDecreased() -> {
                    showData(
                        colorRes = R.color.color_compete_red,
                        rotation = 180f,
                    )
                }
                isRatingIncreased() -> {
                    showData(
                        colorRes = R.color.color_compete_green,
                    )
                }
            }
        }
    }

    fun hideRatingChange(onEnd: (() -> Unit)? = null) {
        // Fades over 400 ms while moving up by 40dp converted to pixels, and onEnd runs when the
        // animation finishes.
        hideWithFadeOut(ANIMATION_DURATION, translationY = -context.dpToPx(40f).toFloat(), onAnimationEnd = onEnd)
    }

    fun showData(@ColorRes colorRes: Int, rotation: Float = 0f) {
        binding.tvRating.setTextColor(context.getColorFromId(colorRes))
        // A null difference sets null text, so the label shows nothing.
        binding.tvRating.text = getDifference()?.let { abs(it).toString() }
        binding.icon.rotation = rotation
        binding.icon.setColorFilter(context.getColorFromId(colorRes))
        showWithFadeIn()
    }

    fun isRatingIncreased(): Boolean {
        return getDifference()?.toInt()?.let { it > 0 } ?: false
    }

    fun isRatingDecreased(): Boolean {
        return getDifference()?.toInt()?.let { it < 0 } ?: false
    }

    // New rating minus old rating, or null when either is missing
    private fun getDifference(): Int? = data?.let {
        // Example: old 1500 and new 1200 give -300, which isRatingDecreased reports and showData
        // prints as "300" under a 180° icon.
        if (it.newRating != null && it.oldRating != null) {
            it.newRating!! - it.oldRating!!
        } else {
            null
        }
    }

    companion object {
        const val ANIMATION_DURATION = 400L
    }
}
