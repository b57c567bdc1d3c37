/*
 * Binds one row of a daily standings list: rank, avatar, display name, a rating coloured by the
 * row's badge, an optional rating-change tag, and a highlighted background for the current user's
 * row. setData reads all values from the Item's user model and badge. It can be called repeatedly
 * on the same view, so each field is either overwritten on every bind or left as it was.
 */
package com.quadator.compete.ui.views.prize

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import com.quadator.compete.R
import com.quadator.compete.api.utils.CompeteBadges
import com.quadator.compete.databinding.LayoutCompetePrizeDailyStandingUserItemBinding
import com.quadator.compete.ui.models.CompetePrizeUserItemUIModel
import com.quadator.compete.ui.views.CompeteRatingChangeTag
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource

class CompetePrizeDailyStandingUserItemView
@JvmOverloads
constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    lateinit var binding: LayoutCompetePrizeDailyStandingUserItemBinding

    init {
        binding =
            LayoutCompetePrizeDailyStandingUserItemBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setData(data: Item) {
        binding.apply {
            with(data.userData) {
                // A null rank shows the shared dash string rather than the literal text "null";
                // the rating below follows the same rule.
                tvRank.text = if (rank != null) "$rank" else tvRank.context.getString(R.string.compete_api_dash)
                // If the avatar URL fails to load, the default profile drawable is shown.
                icon.setImageSource(source = ImageSource.UrlSource(url = avatar, errorDrawable = R.drawable.ic_profile_avatar))
                // The current user's row shows the localized "you" label instead of a first name.
                name.text = if (isSelf) name.context.getString(R.string.compete_you) else firstName
                binding.rating.apply {
                    text = if (rating != null) "$rating" else context.getString(R.string.compete_api_dash)
                    setTextColor(ContextCompat.getColor(this.context, data.badge.color))
                }
                // The tag is only bound when a change value exists, converted to Int first. When
                // the value is null, this call leaves the tag as it is.
                ratingChange?.let {
                    ratingChangeTag.setData(CompeteRatingChangeTag.Item(it.toInt()), R.style.TextAppearance_Micro)
                }
            }

            // These values are raw pixels, not dp: 10 px at the top and at the bottom.
            root.setPadding(0, 10, 0, 10)
            // Both branches set a background so that a reused row does not keep the highlight of a
            // previous self row.
            if (data.userData.isSelf) {
                root.setBackgroundColor(context.getColorFromAttr(R.attr.colorBase0))
            } else {
                root.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    data class Item(
        val userData: CompetePrizeUserItemUIModel,
        val badge: CompeteBadges,
    )
}
