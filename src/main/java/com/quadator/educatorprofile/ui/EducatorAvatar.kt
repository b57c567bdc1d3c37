/*
 * Fills an avatar image and an optional level badge from a Data value. The badge group is shown,
 * tinted with the level color, only when levelData is present. A URL image is rebuilt with a
 * placeholder error drawable. Once loading completes, the drawable is set on the avatar view and
 * then passed to onSuccess, if one is set.
 */
package com.quadator.educatorprofile.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.educatorprofile.databinding.EducatorAvatarBinding

class EducatorAvatar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: EducatorAvatarBinding =
        EducatorAvatarBinding.inflate(LayoutInflater.from(context), this)

    fun setData(data: Data) {
        val levelData = data.levelData
        if (levelData != null) {
            binding.groupBadge.show()
            // levelHexColor must be a string Color.parseColor accepts, such as "#RRGGBB", or this
            // throws IllegalArgumentException.
            binding.imgBadgeStroke.setColorFilter(Color.parseColor(levelData.levelHexColor))
            binding.imgBadge.setImageSource(levelData.badgeIcon)
        } else {
            binding.groupBadge.hide()
        }
        val image = data.image
        // Other source types, and null, are passed to setImageSource unchanged, without a
        // placeholder.
        val imageSource = if (image is ImageSource.UrlSource) {
            ImageSource.UrlSource(
                url = image.url,
                errorDrawable = R.drawable.ic_educator_small_placeholder
            )
        } else image
        binding.imgAvatar.setImageSource(imageSource, onLoadComplete = { drawable ->
            binding.imgAvatar.setImageDrawable(drawable)
            data.onSuccess?.invoke(drawable)
        })
    }
}
