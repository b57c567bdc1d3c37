/*
 * Shows an educator avatar inside two tinted circles, either as an image loaded from a URL or as a
 * tinted placeholder. Both setup methods recolor the circle backgrounds through setDrawableColor.
 * Each then swaps which of the translucent background and the logo image is visible, so whichever
 * method was called last decides what appears. The bound views are reachable through the public
 * binding.
 */
package com.quadator.practice.ui.views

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
import com.quadator.practice.R
import com.quadator.practice.databinding.LayoutPracticeEducatorAvatarBinding

class EducatorAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding: LayoutPracticeEducatorAvatarBinding =
        LayoutPracticeEducatorAvatarBinding.inflate(LayoutInflater.from(context), this)

    fun setupEducatorAvatar(color: Int, url: String?) {
        with(binding) {
            ivEducatorImage.setImageSource(ImageSource.UrlSource(url))
            setDrawableColor(largeCircle, color)
            setDrawableColor(smallCircle, color)
            // Roughly 10% opacity of the given color
            setDrawableColor(backgroundView, ColorUtils.setAlphaComponent(color, 26))
            // Avatar mode shows the translucent background and hides the logo; placeholder mode
            // does the opposite.
            backgroundView.show()
            ivUaLogo.hide()
        }
    }

    fun setupEducatorPlaceholder(color: Int) {
        with(binding) {
            // The placeholder is wrapped with DrawableCompat before tinting so the tint goes
            // through the compat path. If the resource lookup returns null, the image view keeps
            // its previous drawable.
            AppCompatResources.getDrawable(context, R.drawable.ic_practice_placeholder_educator)
                ?.let {
                    val drawable = DrawableCompat.wrap(it)
                    DrawableCompat.setTint(drawable, color)
                    ivEducatorImage.setImageDrawable(drawable)
                }
            setDrawableColor(largeCircle, color)
            setDrawableColor(smallCircle, color)
            backgroundView.hide()
            ivUaLogo.show()
        }
    }

    fun setDrawableColor(view: ImageView, color: Int) {
        // mutate gives this view's background its own state, so recoloring it does not change
        // other views that load the same drawable resource. Background types other than shape,
        // gradient or color drawables are left unchanged.
        when (val background = view.background.mutate()) {
            is ShapeDrawable -> background.paint.color = color
            is GradientDrawable -> background.setColor(color)
            is ColorDrawable -> background.color = color
        }
    }
}
