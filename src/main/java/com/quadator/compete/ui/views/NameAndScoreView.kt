/*
 * Custom ConstraintLayout that shows an opponent name, an opponent score and a badge icon from an
 * inflated binding layout. Callers pass a Data holder to setData, which routes each text slot
 * through setTextTypeView and the icon slot through setImageTypeView. A null slot hides its view,
 * while a non-null slot fills in its text, style, color and margins, or its image and size, and
 * then shows the view. The score's margins are also copied onto the badge icon, so the two share
 * spacing.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.compete.databinding.LayoutNameAndScoreViewBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.margin
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show

class NameAndScoreView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as the parent, so the child views live directly inside this layout.
     */
    private val binding: LayoutNameAndScoreViewBinding =
        LayoutNameAndScoreViewBinding.inflate(LayoutInflater.from(context), this)

    fun setData(data: Data) {
        with(binding) {
            setTextTypeView(opponentName, data.opponentName)
            // Only the score passes addMarginsToIcon, so the badge icon takes the score's margins,
            // not the name's.
            setTextTypeView(opponentScore, data.opponentScore, addMarginsToIcon = true)
            setImageTypeView(badgeIcon, data.badgeIcon)
        }
    }

    fun setTextTypeView(
        view: AppCompatTextView,
        type: DataTextType?,
        addMarginsToIcon: Boolean = false
    ) {
        if (type != null) {
            view.text = type.text

            type.textAppearance?.let {
                // The single-argument setTextAppearance exists only from API 23, and older devices
                // need the Context overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    view.setTextAppearance(it)
                } else {
                    view.setTextAppearance(view.context, it)
                }
            }
            // textColor holds a color resource id, not a color value, so it is resolved against
            // the view's context first.
            type.textColor?.let { view.setTextColor(ContextCompat.getColor(view.context, it)) }
            // Margins are applied even when none are given; missing sides are passed as null
            view.margin(
                marginLeft = type.margin?.marginLeft,
                marginTop = type.margin?.marginTop,
                marginRight = type.margin?.marginRight,
                marginBottom = type.margin?.marginBottom
            )
            // The badge icon gets the same side values as the text view, including the null ones
            // when no Margin is given.
            if(addMarginsToIcon) {
                binding.badgeIcon.margin(
                    marginLeft = type.margin?.marginLeft,
                    marginTop = type.margin?.marginTop,
                    marginRight = type.margin?.marginRight,
                    marginBottom = type.margin?.marginBottom
                )
            }
            view.show()
        } else {
            view.hide()
        }
    }

    fun setImageTypeView(view: AppCompatImageView, type: DataImageType?) {
        if (type != null) {
            view.setImageSource(type.icon)
            // iconSize is a dimension resource id, and the one value sets both height and width,
            // so the icon is square. getDimension returns pixels as a float that toInt truncates,
            // for example 24.75 becomes 24.
            type.iconSize?.let {
                view.layoutParams.height = view.context.resources.getDimension(it).toInt()
                view.layoutParams.width = view.context.resources.getDimension(it).toInt()
            }
            view.show()
        } else {
            view.hide()
        }
    }

    data class Data(
        val opponentName: DataTextType? = null,
        val opponentScore: DataTextType? = null,
        private val scoreColor: Int? = null,
        val badgeIcon: DataImageType? = null
    )

    data class DataTextType(
        val text: String?,
        val textAppearance: Int? = null,
        val textColor: Int? = null,
        val margin: Margin? = null
    )

    data class DataImageType(
        val icon: ImageSource?,
        val iconSize: Int? = null
    )

    data class Margin(
        val marginLeft: Int? = null,
        val marginTop: Int? = null,
        val marginRight: Int? = null,
        val marginBottom: Int? = null
    )
}
