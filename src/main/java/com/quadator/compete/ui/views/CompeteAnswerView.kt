/*
 * Renders one answer option of a quiz question: its label badge, its HTML answer text in a web
 * view, optional Lottie notch animations and, for multi-select questions, a checkbox. The selected
 * look is applied in one place, optionIconColor, which sets the label colours, the outline stroke
 * and whether the label or the checkbox is shown. setOptionIndex, animateNotches and
 * onCheckedChanged all restyle through it. Checkbox toggles reach onCheckedChanged through the
 * UnToggleChangeListener interface, which restyles and then reports the new state to the listener
 * saved by init.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.graphics.drawable.DrawableContainer
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteAnswerViewBinding
import com.quadator.compete.ui.epoxy.controller.CompeteQuestionAnswerController
import com.quadator.compete.utils.CompeteQuestionType
import com.quadator.designsystem.platform.utils.dpToPx
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.toggle.UnToggleChangeListener
import com.quadator.designsystem.platform.widget.toggle.UnToggleType
import com.quadator.designsystem.platform.widget.toggle.UnToggleView

class CompeteAnswerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int =
        0
) : ConstraintLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver, UnToggleChangeListener {

    /**
     * Inflated in the init block against this view as parent.
     */
    var binding: LayoutCompeteAnswerViewBinding

    init {
        binding = LayoutCompeteAnswerViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private var mListener: CompeteQuestionAnswerController.CompeteAnswerSelectionListener? = null

    /**
     * Does nothing unless the question is MCQ_MULTI, so for other types the checkbox stays unwired
     * and mListener keeps its previous value, null on a fresh view.
     */
    fun init(answerListener: CompeteQuestionAnswerController.CompeteAnswerSelectionListener, questionType: CompeteQuestionType) {
        if (questionType == CompeteQuestionType.MCQ_MULTI) {
            with(binding.msqAnswerCheckBox) {
                // Registers this view as the checkbox's UnToggleChangeListener, so its changes
                // arrive in onCheckedChanged.
                setListener(this@CompeteAnswerView)
                setOnClickListener {
                    toggleCheckBox()
                }
            }
            mListener = answerListener
        }
    }

    /**
     * Each flag independently shows and plays its notch and marks the option selected, so both
     * true plays both. Both false changes nothing and does not deselect; clearNotches hides them.
     */
    fun animateNotches(showRightNotch: Boolean = false, showLeftNotch: Boolean = false, questionType: CompeteQuestionType) {
        with(binding) {
            if (showLeftNotch) {
                notchPointingLeftLottie.show()
                notchPointingLeftLottie.playAnimation()
                optionIconColor(true, questionType)
            }
            if (showRightNotch) {
                notchPointingRightLottie.show()
                notchPointingRightLottie.playAnimation()
                optionIconColor(true, questionType)
            }
        }
    }

    /**
     * Selected gives white label text on a light_base_fill badge, and unselected gives
     * light_base_fill text on light_base_0. The container background's constant state must be a
     * DrawableContainerState or null, or the cast throws; if child 1 is not a GradientDrawable the
     * stroke is silently left as is.
     */
    fun optionIconColor(selected: Boolean, type: CompeteQuestionType) {
        with(binding) {
            iconText.setTextColor(ContextCompat.getColor(context, if (selected) R.color.color_compete_white else R.color.light_base_fill))
            iconBg.setBackgroundColor(ContextCompat.getColor(context, if (selected) R.color.light_base_fill else R.color.light_base_0))
            // The second child of the container's background carries the outline stroke
            (answerContainer.background.constantState as DrawableContainer.DrawableContainerState?)
                ?.children
                ?.get(1)
                ?.let { drawable -> drawable as? GradientDrawable }
                ?.setStroke(
                    answerContainer.context.dpToPx(1f),
                    ContextCompat.getColor(
                        answerContainer.context,
                        if (selected) R.color.light_base_fill
                        else R.color.compete_gameplay_option_bg_color
                    )
                )
            // Multi-select uses 4dp corners and swaps the label for a checked checkbox when
            // selected. The unselected branch hides the checkbox without unchecking it.
            if (type == CompeteQuestionType.MCQ_MULTI) {
                iconBg.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(
                    CornerFamily.ROUNDED,
                    iconBg.context.dpToPx(4f).toFloat()
                ).build()
                msqAnswerCheckBox.setToggleDrawable(R.drawable.bg_compete_answer_checkbox)
                if (!selected) {
                    answerIconContainer.show()
                    msqAnswerCheckBox.hide()
                } else {
                    answerIconContainer.hide()
                    msqAnswerCheckBox.apply {
                        show()
                        setChecked(true)
                    }
                }
            } else {
                // Every other question type always shows the label, in a badge with 12dp corners,
                // and keeps the checkbox hidden.
                answerIconContainer.show()
                msqAnswerCheckBox.hide()
                iconBg.shapeAppearanceModel = ShapeAppearanceModel.builder().setAllCorners(
                    CornerFamily.ROUNDED,
                    iconBg.context.dpToPx(12f).toFloat()
                ).build()
            }
        }
    }

    /**
     * Sets the label text first, then restyles it for the given selection and question type.
     */
    fun setOptionIndex(s: String?, selected: Boolean, questionType: CompeteQuestionType) {
        binding.iconText.text = s
        optionIconColor(selected, questionType)
    }

    /**
     * Sets clickable and enabled together so that touches and the enabled state stay in step.
     */
    fun setViewClickable(clickable: Boolean) {
        binding.root.isClickable = clickable
        binding.root.isEnabled = clickable
    }

    /**
     * Unchecking here does not restore the unselected colours, so a caller that needs them calls
     * optionIconColor(false, ...) as well.
     */
    fun clearNotches() {
        with(binding) {
            notchPointingRightLottie.hide()
            notchPointingLeftLottie.hide()
            msqAnswerCheckBox.setChecked(false)
        }
    }

    /**
     * A null answer is sent as empty content. With the defaults the text renders at size 14 with
     * line height 24 in light_base_fill, and function is called back once the page has loaded.
     */
    fun loadAnswer(
        s: String?,
        textSize: Int = 14,
        lineHeight: Int = 24,
        maxWidth: Int = 500,
        function: (() -> Unit)? = null
    ) {
        binding.answerWebview.setHtmlContent(
            content = s ?: "",
            color = ContextCompat.getColor(context, R.color.light_base_fill),
            fontSize = textSize,
            lineHeight = lineHeight,
            fontWeight = maxWidth,
            onPageLoaded = function
        )
    }

    fun toggleCheckBox() {
        binding.msqAnswerCheckBox.toggle()
    }

    /**
     * Restyles as MCQ_MULTI whatever type init received, then forwards the checked state; nothing
     * is forwarded while mListener is null.
     */
    override fun onCheckedChanged(view: UnToggleView, checked: Boolean, toggleType: UnToggleType) {
        optionIconColor(checked, CompeteQuestionType.MCQ_MULTI)
        mListener?.competeAnswerSelected(checked)
    }
}
