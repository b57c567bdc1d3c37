/*
 * Draws an educator avatar in one of two modes sharing the same tinted large and small circles.
 * setupEducatorAvatar loads the educator image and shows a faint background in the same color with
 * the logo hidden. setupEducatorPlaceholder shows a tinted placeholder icon instead, hiding the
 * background and showing the logo. Each call sets every view it touches, so switching modes needs
 * no reset.
 */
package com.quadator.discover.customview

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
import com.quadator.discover.R
import com.quadator.discover.databinding.LayoutDiscoverPracticeCardAvatarBinding

class RecommendedPracticeEducatorAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: LayoutDiscoverPracticeCardAvatarBinding = LayoutDiscoverPracticeCardAvatarBinding.inflate(LayoutInflater.from(context), this)

    fun setupEducatorAvatar(color: Int, image: ImageSource) {
        binding.run {
            ivEducatorImage.setImageSource(image)
            largeCircle.setDrawableColor(color)
            smallCircle.setDrawableColor(color)
            // Alpha 26 of 255 is about 10% opacity: for example, color 0xFF3366CC becomes
            // 0x1A3366CC, a faint wash of the accent color.
            backgroundView.setDrawableColor(ColorUtils.setAlphaComponent(color, 26))
            backgroundView.show()
            ivUaLogo.hide()
        }
    }

    fun setupEducatorPlaceholder(color: Int) {
        binding.run {
            val drawablePlaceholder = AppCompatResources.getDrawable(context, R.drawable.ic_discover_practice_placeholder)
            // If the placeholder resource cannot be loaded, the image keeps whatever it showed
            // before, while the circles are still recolored.
            drawablePlaceholder?.let { iconDrawable ->
                val wrappedDrawable = DrawableCompat.wrap(iconDrawable)
                DrawableCompat.setTint(wrappedDrawable, color)
                binding.ivEducatorImage.setImageDrawable(wrappedDrawable)
            }
            largeCircle.setDrawableColor(color)
            smallCircle.setDrawableColor(color)
            backgroundView.hide()
            ivUaLogo.show()
        }
    }

    fun ImageView.setDrawableColor(color: Int) {
        // mutate gives this view its own drawable state, so recoloring does not change other views
        // built from the same resource; drawable types other than the three listed keep their
        // color.
        when (val myDrawable = background.mutate()) {
            is ShapeDrawable -> myDrawable.paint.color = color
            is GradientDrawable -> myDrawable.setColor(color)
            is ColorDrawable -> myDrawable.color = color
        }
    }
}
