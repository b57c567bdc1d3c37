/*
 * A ConstraintLayout that renders one small onboarding info card from an
 * OnBoardingSmallInfoViewConfig. The layout is inflated once at construction. updateView can then
 * be called again for each step to rebind the image, heading, step label, buttons and pointer
 * triangles.
 */
package com.quadator.unacademyhome.onboarding

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.utils.GlideLoader
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.unacademyhome.databinding.OnboardingViewWithSmallInfoBinding

class OnBoardingViewSmallInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated layout becomes this view's children.
     */
    val binding: OnboardingViewWithSmallInfoBinding =
        OnboardingViewWithSmallInfoBinding.inflate(LayoutInflater.from(context), this, true)

    val imageLoader: GlideLoader = GlideLoader

    fun updateView(
        viewConfig: OnBoardingSmallInfoViewConfig,
        onNextClick: () -> Unit,
        onSkipClick: () -> Unit
    ) {
        binding.apply {
            // A null image source skips loading and leaves whatever the image view already shows.
            viewConfig.imageSource?.let { imageSource ->
                imageLoader.load(imageSource, imageView)
            }
            heading.text = context.getString(viewConfig.title)
            currentNum.text = viewConfig.currentNumText
            // Each call replaces both click listeners, so only the latest step's callbacks fire.
            button.setOnClickListener { onNextClick() }
            smallSkipButton.showIf(viewConfig.isSkipable)
            smallSkipButton.setOnClickListener {
                onSkipClick.invoke()
            }

            // The right triangle is hidden in both branches; only the two goal configs show the
            // left pointer.
            if (viewConfig is DiscoverGoalInfoViewConfig || viewConfig is GoalInfoViewConfig) {
                triangleRight.hide()
                triangleLeft.show()
            } else {
                triangleRight.hide()
                triangleLeft.hide()
            }
        }
    }
}
