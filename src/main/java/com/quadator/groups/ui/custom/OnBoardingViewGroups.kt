/*
 * An onboarding panel with a heading, an image and a button over a background view. The init block
 * gives that view a top-to-bottom gradient that is white at both ends, so it appears solid white,
 * together with an 8dp value. updateView can then be called at any time to set the title and image
 * and to wire the button to the given callback.
 */
package com.quadator.groups.ui.custom

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.setGradient
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.groups.R
import com.quadator.groups.databinding.OnboardingViewGroupsBinding

class OnBoardingViewGroups @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: OnboardingViewGroupsBinding =
        OnboardingViewGroupsBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.backgroundView.setGradient(
            R.color.white,
            R.color.white,
            dpToPx(8f),
            GradientDrawable.Orientation.TOP_BOTTOM
        )
    }

    fun updateView(imageSource: ImageSource, title: String, onClick: () -> Unit) {
        with(binding) {
            this.heading.text = title
            imageView.setImageSource(imageSource)
            // Each call replaces the previous click listener, so only the latest onClick runs.
            button.setOnClickListener {
                onClick()
            }
        }
    }
}
