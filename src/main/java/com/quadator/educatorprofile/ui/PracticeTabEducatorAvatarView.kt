/*
 * Custom layout that draws an educator avatar inside two colored circles over a tinted background.
 * setupEducatorAvatar loads the picture from a URL and shows the background, and
 * setupEducatorPlaceholder shows a tinted placeholder icon and the logo view instead. Each mode
 * hides what the other shows, so either may follow the other.
 */
package com.quadator.educatorprofile.ui

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.drawable.DrawableCompat
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.databinding.LayoutEducatorProfilePracticeCardAvatarBinding

class PracticeTabEducatorAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    val binding =
        LayoutEducatorProfilePracticeCardAvatarBinding.inflate(LayoutInflater.from(context), this)

    /**
     * A null URL is still passed on to the image source.
     */
    fun setupEducatorAvatar(color: Int, avatarUrl: String?) {
        binding.ivEducatorImage.setImageSource(ImageSource.UrlSource(avatarUrl))
        binding.largeCircle.setDrawableColor(color)
        binding.smallCircle.setDrawableColor(color)
        // Alpha 26 of 255 gives a faint wash of the same color, e.g. opaque red 0xFFFF0000 becomes
        // 0x1AFF0000.
        binding.backgroundView.setDrawableColor(ColorUtils.setAlphaComponent(color, 26))
        binding.backgroundView.show()
        binding.ivUaLogo.hide()
    }

    fun setupEducatorPlaceholder(color: Int) {
        // If the drawable cannot be loaded the image stays as it was, while the circles and
        // visibility still switch.
        AppCompatResources.getDrawable(context, R.drawable.ic_educator_profile_practice_placeholder)
            ?.let {
                // Wrapping lets setTint work on older API levels.
                val placeholderDrawable = DrawableCompat.wrap(it)
                DrawableCompat.setTint(placeholderDrawable, color)
                binding.ivEducatorImage.setImageDrawable(placeholderDrawable)
            }
        binding.largeCircle.setDrawableColor(color)
        binding.smallCircle.setDrawableColor(color)
        binding.backgroundView.hide()
        binding.ivUaLogo.show()
    }

    fun ImageView.setDrawableColor(color: Int) {
        // mutate keeps the new color off other views that share this drawable's state; any
        // drawable type not matched here keeps its color.
        when (val drawable = background.mutate()) {
            is ShapeDrawable -> drawable.paint.color = color
            is GradientDrawable -> drawable.setColor(color)
            is ColorDrawable -> drawable.color = color
        }
    }
}
