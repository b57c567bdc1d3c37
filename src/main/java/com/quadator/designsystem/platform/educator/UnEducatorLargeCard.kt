/*
 * Displays a tall educator card: the layout is inflated straight into this ConstraintLayout, the
 * constructor sets a minimum height and a tap effect, and setData hands a Data snapshot to the
 * binding's bindData for rendering.
 */
package com.quadator.designsystem.platform.educator

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnEducatorLargeCardBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addCardTapEffect

class UnEducatorLargeCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    data class Data(
        val name: String,
        val image: ImageSource? = null,
        val followers: String? = null,
        val levelData: EducatorLevelData? = null,
        val showLegacyImage: Boolean = true,
        val hideShadow: Boolean = false
    )

    /**
     * Passing this as the parent attaches the inflated views directly to the card, so the card is
     * their container.
     */
    private val binding = UnEducatorLargeCardBinding.inflate(LayoutInflater.from(context), this)

    init {
        /**
         * This is only a lower bound, so taller content can still make the card grow.
         */
        minHeight = resources.getDimensionPixelOffset(R.dimen.dp_240)
        addCardTapEffect()
    }

    /**
     * The card keeps no copy of the data, so each call fully delegates to bindData.
     */
    fun setData(data: Data) {
        binding.bindData(data)
    }
}
