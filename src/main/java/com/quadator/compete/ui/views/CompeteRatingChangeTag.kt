/*
 * A small tag that shows the size of a rating change with an up or down arrow on a tinted rounded
 * background. setData applies a text style and white text, picks the arrows and the tint from the
 * sign of the change, and then writes the absolute value. The sign is therefore carried only by
 * the arrows and the colour.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteRatingChangeTagBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import kotlin.math.abs

class CompeteRatingChangeTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr,
),
    DefaultLifecycleObserver {

    /**
     * The default of 0 takes the neutral branch: both arrows are hidden on a green tint.
     */
    data class Item(
        val ratingChange: Int = 0,
    )

    var binding: LayoutCompeteRatingChangeTagBinding
    init {
        binding = LayoutCompeteRatingChangeTagBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(data: Item, @StyleRes style: Int) {
        with(binding) {
            ratingChange.setTextAppearance(context, style)
            ratingChange.setTextColor(ContextCompat.getColor(context, R.color.color_compete_white))
            // A drawable is fetched on each call and may be null, so the tint calls are null-safe
            // and the background is then set to null.
            val bg = ContextCompat.getDrawable(rootContainer.context, R.drawable.bg_rounded_4dp)
            if (data.ratingChange > 0) {
                arrowUp.show()
                arrowDown.hide()
                bg?.setTint(ContextCompat.getColor(rootContainer.context, R.color.accent_green))
            } else if (data.ratingChange < 0) {
                arrowUp.hide()
                arrowDown.show()
                bg?.setTint(ContextCompat.getColor(rootContainer.context, R.color.accent_red))
            } else {
                arrowUp.hide()
                arrowDown.hide()
                bg?.setTint(ContextCompat.getColor(rootContainer.context, R.color.accent_green))
            }
            rootContainer.background = bg
            // For example, -25 is shown as "25" with the down arrow on red.
            ratingChange.text = abs(data.ratingChange).toString()
        }
    }
}
