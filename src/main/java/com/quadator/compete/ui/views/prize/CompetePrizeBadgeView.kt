/*
 * Renders one competition badge as a rounded tile, with a background tinted from the badge, the
 * badge icon, and the badge name drawn in the badge colour. The view inflates its layout once on
 * construction, and setData can then be called any number of times to rebind it to another Item.
 */
package com.quadator.compete.ui.views.prize

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import com.quadator.compete.R
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.databinding.LayoutCompetePrizeBadgeViewBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

class CompetePrizeBadgeView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    lateinit var binding: LayoutCompetePrizeBadgeViewBinding

    init {
        binding = LayoutCompetePrizeBadgeViewBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(data: Item) {
        binding.apply {
            // A fresh drawable is fetched and tinted on every bind. If the lookup returns null,
            // the background is set to null.
            rootContainer.background = ContextCompat.getDrawable(rootContainer.context, R.drawable.rounded_8dp)?.apply {
                val bgColorInt =
                    if (data.badge == CompeteBadges.BEGINNER) R.color.color_compete_prize_beginner else data.badge.color
                setTint(ContextCompat.getColor(rootContainer.context, bgColorInt))
            }

            badgeIcon.setImageSource(source = ImageSource.DrawableSource(data.badge.icon))

            badgeName.apply {
                text = data.badge.badgeName
                setTextColor(ContextCompat.getColor(this.context, data.badge.color))
            }
        }
    }

    data class Item(
        val badge: CompeteBadges,
    )
}
