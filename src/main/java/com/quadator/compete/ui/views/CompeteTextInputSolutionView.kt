/*
 * Shows a numeric answer field that, once submitted, is disabled and marked correct or incorrect
 * with a background and a Lottie animation. An answer is correct when it falls in the inclusive
 * range lowerBound..upperBound, and a missing bound falls back to solution.
 * setEnteredValueAndShowResults stores the range, writes a value into the field and runs submit,
 * which parses the text, reports to onSubmit if one is set and freezes the UI.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteTextInputSolutionViewBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setLottieSource
import kotlin.math.roundToInt

class CompeteTextInputSolutionView : ConstraintLayout {

    private val binding: LayoutCompeteTextInputSolutionViewBinding =
        LayoutCompeteTextInputSolutionViewBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Cleared by setEnteredValueAndShowResults, so a replayed answer reports nothing to the
     * callback.
     */
    private var onSubmit: ((Boolean, Float) -> Unit)? = null
    private var onTextChange: ((String) -> Unit)? = null

    private var lowerBound: Float? = null
    private var upperBound: Float? = null
    private var solution: Float = 0f

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    init {
        // The dimension is rounded to whole pixels and used on all four sides.
        val padding = context.resources.getDimension(R.dimen.dp_16).roundToInt()
        setPadding(padding, padding, padding, padding)
    }

    fun setEnteredValueAndShowResults(solution: Float, value: Float?, lowerBound: Float?, upperBound: Float?) {
        this.onSubmit = null
        this.onTextChange = null
        this.lowerBound = lowerBound
        this.upperBound = upperBound
        this.solution = solution
        // A null value makes requireNotNull throw IllegalArgumentException. The fallback then
        // leaves the field empty, and submit() does nothing.
        val inputValue = try {
            // Float.toBigDecimal goes through the float's string form, so 100f gives "100.0",
            // which stripTrailingZeros makes 1E+2 and toPlainString turns back into "100". NaN or
            // infinity throws NumberFormatException, a subclass of IllegalArgumentException, so
            // the fallback shows value.toString().
            requireNotNull(value).toBigDecimal().stripTrailingZeros().toPlainString()
        } catch (e: IllegalArgumentException) {
            value?.toString() ?: ""
        }

        binding.inputEt.setText(inputValue)

        // With onSubmit cleared above, this only freezes the field and shows the result for the
        // text just set.
        submit()
    }

    fun submit() {
        val value = binding.inputEt.text.toString()
        if (value.isNotEmpty()) {
            // Text that does not parse as a float is ignored, and the field stays editable.
            value.toFloatOrNull()?.let {
                onSubmit?.invoke(
                    isAnswerInCorrectRange(it),
                    it
                )
                freezeUiAndShowResult(isAnswerInCorrectRange(it))
            }
        }
    }

    fun freezeUiAndShowResult(isCorrect: Boolean) {
        binding.inputEt.isEnabled = false
        if (isCorrect) {
            binding.inputEt.background = ContextCompat.getDrawable(context, R.drawable.bg_compete_solution_correct_answer_input)
            binding.lottieView.setLottieSource(ImageSource.Lottie.LottieRawRes(R.raw.compete_solution_correct_answer, 0))
        } else {
            binding.inputEt.background = ContextCompat.getDrawable(context, R.drawable.bg_compete_solution_incorrect_answer_input)
            binding.lottieView.setLottieSource(ImageSource.Lottie.LottieRawRes(R.raw.compete_solution_incorrect_answer, 0))
        }
    }
    fun isAnswerInCorrectRange(answer: Float): Boolean {
        val lowerBound = lowerBound ?: solution
        val upperBound = upperBound ?: solution
        // Example: solution 5 with both bounds null accepts only 5. A lowerBound of 4 with a null
        // upperBound accepts 4 to 5. A lowerBound of 6 with a null upperBound accepts nothing.
        return lowerBound <= answer && answer <= upperBound
    }

}
