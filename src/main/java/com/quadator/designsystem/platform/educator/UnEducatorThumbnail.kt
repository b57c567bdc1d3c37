/*
 * Renders an educator thumbnail made of a background logo layer, an educator image and an optional
 * badge. Each setData call first resets alpha, visibility, backgrounds and margins to fixed
 * defaults and then branches on the data. In avatar-only mode the image is center-cropped, and the
 * background is swapped for the image container once loading finishes. In card mode the image fits
 * to the end with a top margin, and it may switch to center crop by aspect ratio. The badge
 * appears when level data supplies an icon.
 */
package com.quadator.designsystem.platform.educator

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.LayoutUneducatorThumbnailBinding
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.margin
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf

class UnEducatorThumbnail @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = LayoutUneducatorThumbnailBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    /**
     * The resets at the top run before either branch, so nothing set by an earlier call survives
     * into this one.
     */
    fun setData(data: Data) {
        binding.ivBg.apply {
            alpha = 1f
            show()
            background = null
            if (data.bgLogoImage == null) {
                setBackgroundResource(R.drawable.ic_educator_card_thumbnail_bg)
            } else {
                // The tint is applied only when the logo is a DrawableSource. Any other source
                // type leaves the background empty, because it was cleared just above.
                val bgTintColor = data.bgLogoTintColorSource?.getColor(context)
                (data.bgLogoImage as? ImageSource.DrawableSource)?.let {
                    setBackgroundResource(it.drawable)
                    bgTintColor?.let {
                        // DST_OVER paints the tint behind the drawable's own pixels, and the 0.2
                        // alpha fades the whole tinted logo.
                        background.colorFilter = PorterDuffColorFilter(it, PorterDuff.Mode.DST_OVER)
                        alpha = 0.2f
                    }
                }
            }
        }
        binding.ivEducator.setBackgroundResource(android.R.color.transparent)
        binding.ivEducatorContainer.hide()
        binding.ivEducator.margin(
            R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0, R.dimen.dp_0
        )
        // In avatar mode the background layer stays visible until the image load callback hides it
        // and reveals the container.
        if (data.showAvatarOnly) {
            binding.ivEducator.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.ivEducator.setImageSource(
                source = (data.imageSource as? ImageSource.UrlSource)?.let { withViewRes(it) }
                    ?: data.imageSource,
            ) {
                binding.ivBg.hide()
                binding.ivEducatorContainer.show()
            }
        } else {
            binding.ivEducator.scaleType = ImageView.ScaleType.FIT_END
            // Outside avatar mode, only EducatorCard data loads an image or a badge. Any other
            // Data reaching this branch leaves the image and the badge untouched.
            if (data is Data.EducatorCard) {
                binding.ivEducator.setImageSource(
                    source = (data.imageSource as? ImageSource.UrlSource)?.let { withViewRes(it) }
                        ?: data.imageSource,
                ) { drawable ->
                    binding.ivEducatorContainer.show()
                    binding.ivEducator.margin(
                        R.dimen.dp_0, R.dimen.dp_16, R.dimen.dp_0, R.dimen.dp_0
                    )
                    // A false hideShadow sets the shadow drawable; true clears the image to
                    // transparent.
                    when (data.hideShadow) {
                        false -> binding.ivBg.setImageResource(R.drawable.educator_card_thumbnail_shadow)
                        else -> binding.ivBg.setImageResource(android.R.color.transparent)
                    }

                    binding.apply {
                        // This will scale the image to full cover and crop instead of fill width and height of the view
                        drawable?.run {
                            // For example, a 400x400 image gives an aspect of 1.0, which is above
                            // 0.9, so the view switches to CENTER_CROP. A 300x400 image gives 0.75
                            // and keeps FIT_END.
                            val aspect = intrinsicWidth.toFloat() / intrinsicHeight
                            if (aspect > 0.9) {
                                binding.ivEducator.scaleType = ImageView.ScaleType.CENTER_CROP
                                ivEducator.refreshDrawableState()
                            }
                        }
                    }
                }
                val badgeIcon = data.levelData?.badgeIcon
                if (badgeIcon != null) {
                    // The badge is shown whether the load succeeds or fails, so its background
                    // circle still appears when the icon cannot load.
                    binding.ivBadge.setImageSource(
                        source = badgeIcon,
                        onLoadComplete = { showBadge(true) },
                        onLoadFailed = { showBadge(true) }
                    )
                } else {
                    showBadge(false)
                }
            }
        }
    }

    /**
     * Keeps the badge icon and its background visible or hidden together.
     */
    fun showBadge(doIt: Boolean) {
        binding.ivBadge.showIf(doIt)
        binding.badgeIconBg.showIf(doIt)
    }

    /**
     * Shared inputs for every thumbnail variant. The background logo fields are read only when
     * bgLogoImage is non-null.
     */
    sealed class Data(
        val imageSource: ImageSource,
        // Use it to display only avatar
        val showAvatarOnly: Boolean = false,
        val bgLogoImage: ImageSource? = null,
        val bgLogoTintColorSource: ColorSource? = null
    ) {
        /**
         * Adds the shadow toggle and the level data whose badge icon drives the badge, both used
         * only when showAvatarOnly is false.
         */
        class EducatorCard(
            imageSource: ImageSource,
            val hideShadow: Boolean = false,
            showAvatarOnly: Boolean = false,
            bgLogoImage: ImageSource? = null,
            bgLogoTintColorSource: ColorSource? = null,
            val levelData: EducatorLevelData? = null,
        ) : Data(imageSource, showAvatarOnly, bgLogoImage, bgLogoTintColorSource)

    }
}
