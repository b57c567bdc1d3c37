/*
 * Provides a selectable feedback button whose selection is held in isButtonSelected. setData
 * installs the callback, applies the initial selection, text and icon, and sets a click listener.
 * A click only moves the button from unselected to selected and then reports true; clicks on a
 * selected button do nothing. Every change of selection goes through setButtonSelected, which
 * redraws the border. In layout editor preview, sample text and a thumbs-up icon are shown without
 * a callback.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteFeedbackButtonBinding
import com.quadator.consumption.basestylemodule.extensions.setCustomBackground
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.setImageSource

class CompeteFeedbackButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: LayoutCompeteFeedbackButtonBinding
    private var isButtonSelected = false

    private var onBtnClick: ((isSelected:Boolean) -> Unit)? = null
    init {
        binding = LayoutCompeteFeedbackButtonBinding.inflate(LayoutInflater.from(context), this)
        if (this.isInEditMode) {
            setData(
                CompeteFeedbackButton.Data(
                    "Good",
                    ImageSource.DrawableSource(R.drawable.ic_compete_thumbs_up)
                ), null
            )
        }
    }

    /**
     * This is the only path that updates selection, so the background always matches the stored
     * state.
     */
    fun setButtonSelected(itSelected: Boolean) {
        isButtonSelected = itSelected
        setBackground()
    }

    fun setData(data: Data, onBtnClick: ((isSelected:Boolean) -> Unit)?) {
        this.onBtnClick = onBtnClick
        setButtonSelected(data.isSelected)
        binding.btn.text = data.ctaText
        binding.ivIcon.setImageSource(data.iconSource)
        // The listener is replaced on each setData call. Deselecting happens only through an
        // outside call to setButtonSelected(false).
        binding.rootLayout.setOnClickListener {
            if (!isButtonSelected) {
                setButtonSelected(true)
                onBtnClick?.invoke(isButtonSelected)
            }
        }
    }

    /**
     * The fill colour, the 8dp value and the 1dp stroke width are the same in both states; only
     * the stroke colour marks the selection.
     */
    fun setBackground() {
        if (isButtonSelected) {
            binding.rootLayout.setCustomBackground(
                R.color.compete_feedback_background,
                context.dpToPx(8f),
                strokeWidth = context.dpToPx(1f),
                strokeColor = R.color.compete_feedback_button_border_selected
            )
        } else {
            binding.rootLayout.setCustomBackground(
                R.color.compete_feedback_background,
                context.dpToPx(8f),
                strokeWidth = context.dpToPx(1f),
                strokeColor = R.color.compete_feedback_button_border_un_selected
            )
        }
    }

    /**
     * isSelected defaults to false, so a button starts unselected unless the caller says
     * otherwise.
     */
    data class Data(val ctaText: String?, val iconSource: ImageSource?, val isSelected:Boolean = false)
}
