/*
 * Renders one leaderboard row inflated into this ConstraintLayout. setData writes the rank, name,
 * avatar with optional grayscale and formatted points, and calls fillColor for styling. fillColor
 * gives ranks 1 to 3 medal backgrounds with gold, silver or bronze point colours. Any other rank,
 * including zero or negative values, gets a tinted plain circle with theme colours that depend on
 * whether the row is the logged-in user. The point symbol and point text always share one colour.
 */
package com.quadator.groups.ui.custom

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.consumption.basestylemodule.extensions.getThemeColor
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemMemberLeaderboardBinding
import com.quadator.groups.utils.setGrayScale

class MemberLeaderboardItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ItemMemberLeaderboardBinding =
        ItemMemberLeaderboardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns its argument unchanged, so a caller can bind and keep the data in one expression.
     */
    fun setData(data: MemberLeaderboardItemData): MemberLeaderboardItemData {
        fillColor(data.rank, data.isLoggedInUser)
        binding.rank.text = "${data.rank}"
        binding.name.text = data.name
        binding.avatar.apply {
            setImageSource(ImageSource.UrlSource(data.avatar))
            setGrayScale(data.shouldGrayScale)
        }
        // The points value is formatted through the R.string.points resource.
        binding.pointText.text = context.getString(R.string.points, data.points)
        return data
    }

    fun fillColor(rank: Int, isLoggedInUser: Boolean) {
        // Null means the rank background keeps no tint; only the circle branch sets a value.
        val backgroundTint: Int?
        val imageResId: Int
        val textColor: Int
        val pointTextColor: Int
        when (rank) {
            // For the top three ranks the rank text stays transparent over the medal icon
            1 -> {
                imageResId = R.drawable.ic_rank_1
                textColor = 0
                pointTextColor = ContextCompat.getColor(context, R.color.gold_new)
                backgroundTint = null
            }
            2 -> {
                imageResId = R.drawable.ic_rank_2
                textColor = 0
                pointTextColor = ContextCompat.getColor(context, R.color.silver)
                backgroundTint = null
            }
            3 -> {
                imageResId = R.drawable.ic_rank_3
                textColor = 0
                pointTextColor = ContextCompat.getColor(context, R.color.bronze)
                backgroundTint = null
            }
            else -> {
                imageResId = R.drawable.circle
                // Example: rank 4 for the logged-in user gets colorPureWhite text on a
                // colorBaseFill circle with colorTextPrimary points. The same rank for another
                // member uses colorTextSecondary text on colorBase0 with colorTextSecondary
                // points.
                textColor = if (isLoggedInUser) context.getThemeColor(R.attr.colorPureWhite) else context.getThemeColor(R.attr.colorTextSecondary)
                backgroundTint = if (isLoggedInUser) context.getThemeColor(R.attr.colorBaseFill) else context.getThemeColor(R.attr.colorBase0)
                pointTextColor = if (isLoggedInUser) context.getThemeColor(R.attr.colorTextPrimary) else context.getThemeColor(R.attr.colorTextSecondary)
            }
        }
        // The background is replaced on every call, so a recycled row that moves from a medal rank
        // to a plain rank switches drawable as well as tint.
        binding.rank.setBackgroundResource(imageResId)
        // Only ranks beyond three set a tint, for the plain circle background; medal ranks clear it.
        if (backgroundTint != null) {
            // The tint recolours the neutral circle drawable to the chosen theme colour.
            binding.rank.backgroundTintList = ColorStateList.valueOf(backgroundTint)
        } else {
            binding.rank.backgroundTintList = null
        }
        binding.rank.setTextColor(textColor)
        // SRC_IN recolours the point symbol to the same colour as the point text.
        binding.pointSymbol.setColorFilter(pointTextColor, PorterDuff.Mode.SRC_IN)
        binding.pointText.setTextColor(pointTextColor)
    }

    /**
     * isLoggedInUser changes styling only for ranks other than 1 to 3, and shouldGrayScale is
     * applied to the avatar only.
     */
    data class MemberLeaderboardItemData(
        val rank: Int,
        val name: String,
        val points: Int,
        val avatar: String?,
        val isLoggedInUser: Boolean = false,
        val shouldGrayScale: Boolean = false,
    )
}
