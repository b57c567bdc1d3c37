/*
 * Shows one day of a streak: a status icon or, for a completion being revealed, a Lottie
 * animation, plus a day label, all set through setCompletionState.
 */
package com.quadator.practice.ui.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.practice.R
import com.quadator.practice.databinding.PracticeStreakFillItemBinding
import com.quadator.practice.utils.PracticeStreakStatus

class StreakStoryItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: PracticeStreakFillItemBinding =
            PracticeStreakFillItemBinding.inflate(LayoutInflater.from(context), this)

    fun setCompletionState(status: PracticeStreakStatus?, dayText: String?, animate: Boolean) {
        // A null status leaves the whole view untouched, including the day label.
        if (status != null) {
            // Only a completed day with animate set plays the animation; the static icon is hidden
            // so the two don't show together.
            if (animate && status == PracticeStreakStatus.COMPLETE) {
                binding.streakFillIcon.hide()
                binding.streakFillLottie.playAnimation()
                binding.streakFillLottie.show()
            } else {
                binding.streakFillIcon.show()
                binding.streakFillIcon.setImageSource(
                    ImageSource.DrawableSource(status.getStatusIcon())
                )

                binding.streakFillLottie.hide()
                // The single-argument setTextAppearance exists from API 23, so older devices keep
                // the label's layout style; this runs only in the static-icon branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.streakDay.setTextAppearance(R.style.TextAppearance_Mini_Primary)
                }
            }
            binding.streakDay.text = dayText.orEmpty()
        }
    }
}
