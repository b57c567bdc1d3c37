package com.quadator.practice.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setLottieSource
import com.quadator.practice.R
import com.quadator.practice.databinding.TextInputSolutionViewBinding
import kotlin.math.roundToInt

/**
 * The integer-type answer input of a practice question: the learner types a number, submit()
 * checks it against the solution's inclusive range and freezes the field with the result.
 */
class TextInputSolutionView : ConstraintLayout {

    private val binding: TextInputSolutionViewBinding =
        TextInputSolutionViewBinding.inflate(LayoutInflater.from(context), this)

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

    init {
        val padding = context.resources.getDimension(R.dimen.dp_16).roundToInt()
        setPadding(padding, padding, padding, padding)
        binding.inputEt.doAfterTextChanged { onTextChange?.invoke(it?.toString().orEmpty()) }
    }

    /**
     * Sets up an unanswered question: an empty, editable field that reports each text change and,
     * on submit, whether the answer is in range and its value.
     */
    fun init(
        solution: Float,
        lowerBound: Float?,
        upperBound: Float?,
        onTextChange: (String) -> Unit,
        onSubmit: (Boolean, Float) -> Unit
    ) {
        this.onSubmit = null
        this.onTextChange = null
        this.solution = solution
        this.lowerBound = lowerBound
        this.upperBound = upperBound
        binding.inputEt.isEnabled = true
        binding.inputEt.background = null
        binding.inputEt.setText("")
        this.onTextChange = onTextChange
        this.onSubmit = onSubmit
    }

    /**
     * Shows a saved answer for review. Callbacks are cleared first, so the submit() at the end
     * only freezes and colours the field and reports nothing. In the expanded solution list the
     * header is hidden, as the option views there do.
     */
    fun setEnteredValueAndShowResults(
        correctAnswerForIntegerTypeQuestion: Float,
        submittedAnswer: Float?,
        lowerBound: Float?,
        upperBound: Float?,
        showInExpandedMode: Boolean = false
    ) {
        this.onSubmit = null
        this.onTextChange = null
        this.lowerBound = lowerBound
        this.upperBound = upperBound
        this.solution = correctAnswerForIntegerTypeQuestion
        binding.headerTv.visibility = if (showInExpandedMode) GONE else VISIBLE
        val inputValue = try {
            requireNotNull(submittedAnswer).toBigDecimal().stripTrailingZeros().toPlainString()
        } catch (e: IllegalArgumentException) {
            submittedAnswer?.toString() ?: ""
        }

        binding.inputEt.setText(inputValue)

        submit()
    }

    fun submit() {
        val value = binding.inputEt.text.toString()
        // Empty or non-numeric text is ignored. Nothing is reported and the field stays editable.
        if (value.isNotEmpty()) {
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

    /**
     * Both bounds are inclusive, and a missing bound falls back to the solution.
     */
    fun isAnswerInCorrectRange(answer: Float): Boolean {
        val lowerBound = lowerBound ?: solution
        val upperBound = upperBound ?: solution
        return lowerBound <= answer && answer <= upperBound
    }
}
