/*
 * A leaderboard row that shows a member's rank, name and point count, colored by position. setData
 * writes the three texts after calling fillColor, which picks one set of four colors. Ranks 1 to 3
 * get fixed gold, silver and bronze color resources. Every other rank takes theme attributes, with
 * a highlighted set when the row belongs to the current member. One shared point color tints both
 * the point icon and the point text, so the two always match.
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
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemMemberScoreBinding

class MemberScoreItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToRoot true places the layout's views directly under this
     * ConstraintLayout, so the binding's views are its children.
     */
    private val binding: ItemMemberScoreBinding = ItemMemberScoreBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Safe to call again when a row is reused for another member. fillColor sets all five colors
     * in every branch, so none is left over from an earlier rank.
     */
    fun setData(
        rank: Int,
        name: String,
        point: Int,
        isCurrentMember: Boolean,
    ) {
        fillColor(rank, isCurrentMember)
        binding.rank.text = rank.toString()
        binding.name.text = name
        // point is passed as the format argument of the points string resource, so the text
        // follows that resource's pattern.
        binding.pointText.text = context.getString(R.string.points, point)
    }

    /**
     * Public, so colors can be changed without resetting the texts. Kotlin requires each branch of
     * the when to assign all four vals before they are used below. Example: rank 4 for the current
     * member gives a colorBaseFill tag with colorOnPrimary rank text. Rank 4 for anyone else gives
     * colorBase0 with colorTextSecondary. Ranks of zero or below also fall to the else branch.
     */
    fun fillColor(
        rank: Int,
        isCurrentMember: Boolean,
    ) {
        val tagColor: Int
        val rankTextColor: Int
        val nameTextColor: Int
        val pointTextColorAndPointIconColor: Int
        // isCurrentMember is ignored for ranks 1 to 3, so the current member on the podium gets
        // the same colors as anyone else there.
        when (rank) {
            1 -> {
                tagColor = ContextCompat.getColor(context, R.color.gold_rank)
                rankTextColor =
                    ContextCompat.getColor(context, R.color.light_text_tertiary)
                nameTextColor = ContextCompat.getColor(context, R.color.gold_new)
                pointTextColorAndPointIconColor = ContextCompat.getColor(context, R.color.deep_gold)
            }

            2 -> {
                tagColor = ContextCompat.getColor(context, R.color.silver_rank)
                rankTextColor = ContextCompat.getColor(context, R.color.light_text_primary)
                nameTextColor = ContextCompat.getColor(context, R.color.silver)
                pointTextColorAndPointIconColor = ContextCompat.getColor(context, R.color.deep_silver)
            }

            3 -> {
                tagColor = ContextCompat.getColor(context, R.color.bronze_rank)
                rankTextColor = ContextCompat.getColor(context, R.color.light_text_tertiary)
                nameTextColor = ContextCompat.getColor(context, R.color.bronze)
                pointTextColorAndPointIconColor = ContextCompat.getColor(context, R.color.bronze)
            }

            else -> {
                // Ranks below the podium use theme colors, highlighted for the current member
                tagColor =
                    if (isCurrentMember) context.getThemeColor(R.attr.colorBaseFill)
                    else context.getThemeColor(R.attr.colorBase0)

                rankTextColor =
                    if (isCurrentMember) context.getThemeColor(R.attr.colorOnPrimary)
                    else context.getThemeColor(R.attr.colorTextSecondary)

                nameTextColor =
                    if (isCurrentMember) context.getThemeColor(R.attr.colorTextPrimary)
                    else context.getThemeColor(R.attr.colorTextSecondary)

                pointTextColorAndPointIconColor =
                    if (isCurrentMember) context.getThemeColor(R.attr.colorTextPrimary)
                    else context.getThemeColor(R.attr.colorTextSecondary)
            }
        }
        // A tint recolors the rank view's existing background instead of replacing it, so its
        // shape is kept.
        binding.rank.backgroundTintList = ColorStateList.valueOf(tagColor)
        binding.rank.setTextColor(rankTextColor)
        binding.name.setTextColor(nameTextColor)
        // SRC_IN keeps the icon's alpha shape but replaces its pixels with the point color, so the
        // icon renders solid in that color.
        binding.pointSymbol.setColorFilter(
            pointTextColorAndPointIconColor,
            PorterDuff.Mode.SRC_IN
        )
        binding.pointText.setTextColor(pointTextColorAndPointIconColor)
    }
}
