/*
 * Shows an educator's avatar image. When level data is present, it also shows a badge group whose
 * stroke is tinted with the level colour. Each setData call either shows or hides the badge group,
 * so a reused view does not keep an earlier badge.
 */
package com.quadator.designsystem.platform.educator

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnEducatorAvatarBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show

class UnEducatorAvatar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = UnEducatorAvatarBinding.inflate(LayoutInflater.from(context), this)

    fun setData(data: Data) {
        with(binding) {
            // Url images get the educator placeholder while loading
            imgAvatar.setImageSource(
                if (data.image is ImageSource.UrlSource) {
                    // Only the url and the educator placeholder are passed on. The incoming
                    // source's error drawable, corner radius and crop setting are not carried
                    // over.
                    ImageSource.UrlSource(data.image.url, R.drawable.ic_educator_small_placeholder)
                } else {
                    data.image
                }
            )

            data.levelData?.let {
                groupBadge.show()
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse,
                // so a malformed levelHexColor fails here.
                imgBadgeStroke.setColorFilter(
                    Color.parseColor(it.levelHexColor)
                )
                imgBadge.setImageSource(it.badgeIcon)
            } ?: run {
                groupBadge.hide()
            }
        }
    }
}
