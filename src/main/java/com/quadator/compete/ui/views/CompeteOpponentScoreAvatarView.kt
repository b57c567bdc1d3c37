/*
 * Shows one opponent's row (avatar, name, score and a badge icon) from a layout binding inflated
 * into this ConstraintLayout. setData sends each part of a Data to its child view: the avatar
 * takes its own data, the two text parts go through setTextTypeView and the badge goes through
 * setImageTypeView. A null part hides its view, and a non-null part is styled and then shown. The
 * score call also copies its margins onto the badge, so the badge gets the score's margins plus
 * its own icon, size and visibility.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.StyleRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.compete.databinding.LayoutCompeteOpponentScoreAvatarBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.margin
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show

class CompeteOpponentScoreAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view when it is built, so every child view exists before the first
     * setData call.
     */
    private val binding = LayoutCompeteOpponentScoreAvatarBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    /**
     * Only the score call passes isScoreView, so the name's margins never reach the badge.
     */
    fun setData(data: Data) {
        // Avatar
        binding.opponentAvatar.setData(data.opponentAvatarData)

        // Name
        setTextTypeView(binding.opponentName, data.opponentName)

        // Score
        setTextTypeView(binding.opponentScore, data.opponentScore, true)

        // Image
        setImageTypeView(binding.badgeIcon, data.badgeIcon)
    }

    /**
     * A null dataTextType hides tv and leaves its earlier style alone. Otherwise the text is set,
     * the style and colour are applied only when given, the margins are applied, and the view is
     * shown.
     */
    fun setTextTypeView(tv: AppCompatTextView, dataTextType: DataTextType?, isScoreView: Boolean = false) {
        if (dataTextType != null) {
            tv.text = dataTextType.text
            dataTextType.textAppearance?.let {
                // The single-argument setTextAppearance exists only from API 23 (M); older devices
                // need the overload that takes a Context.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    tv.setTextAppearance(it)
                } else {
                    tv.setTextAppearance(tv.context, it)
                }
            }
            dataTextType.textColor?.let {
                // textColor is a colour resource id, so it must be resolved to a colour int before
                // it is set.
                tv.setTextColor(ContextCompat.getColor(tv.context, it))
            }
            // A null Margin passes four nulls, so each side is handed on as null.
            tv.margin(
                dataTextType.margin?.marginLeft,
                dataTextType.margin?.marginTop,
                dataTextType.margin?.marginRight,
                dataTextType.margin?.marginBottom
            )

            // The score's badge follows the score text's margins
            if (isScoreView) {
                binding.badgeIcon.margin(
                    dataTextType.margin?.marginLeft,
                    dataTextType.margin?.marginTop,
                    dataTextType.margin?.marginRight,
                    dataTextType.margin?.marginBottom
                )
            }

            tv.show()
        } else {
            tv.hide()
        }
    }

    /**
     * A null dataImageType hides the view; otherwise it is filled and shown.
     */
    fun setImageTypeView(iv: AppCompatImageView, dataImageType: DataImageType?) {
        if (dataImageType != null) {
            iv.setImageSource(dataImageType.icon)
            // The one size sets both width and height, so the icon is square; a null size keeps
            // the current layout params.
            checkValue(dataImageType.iconSize)?.let {
                iv.layoutParams.height = it
                iv.layoutParams.width = it
            }
            iv.show()
        } else {
            iv.hide()
        }
    }

    /**
     * Maps null to null so callers can skip the step with ?.let; any other value is taken as dp
     * and converted to whole pixels.
     */
    fun checkValue(value: Float?): Int? {
        return value?.let {
            context.dpToPx(value)
        }
    }

    /**
     * Only opponentAvatarData is required. Every other part defaults to null, which hides its
     * view.
     */
    data class Data(
        val opponentName: DataTextType? = null,
        val opponentScore: DataTextType? = null,
        val opponentAvatarData: CompeteOpponentAvatar.Data,
        @ColorRes val scoreColor: Int? = null,
        val badgeIcon: DataImageType? = null
    )

    /**
     * A non-null entry whose text is null still shows the view, with empty text.
     */
    data class DataTextType(
        val text: String?,
        // for fontFamily, textSize, textStyle
        @StyleRes val textAppearance: Int? = null,
        @ColorRes val textColor: Int? = null,
        val margin: Margin? = null
    )

    data class DataImageType(
        val icon: ImageSource?,
        val iconSize: Float? = null
    )

    data class Margin(
        val marginLeft: Int? = null,
        val marginTop: Int? = null,
        val marginRight: Int? = null,
        val marginBottom: Int? = null
    )
}
