/*
 * Wraps a text field used as an answer input and forwards each edit to a callback registered by
 * init. It also holds two Lottie notch indicators, which can be played on either side and hidden
 * together. setText fills the field from code and places the cursor at the end, while
 * disableInputView toggles whether the field accepts taps and input.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quadator.compete.databinding.LayoutCompeteTextInputAnswerViewBinding
import com.quadator.compete.utils.toEditable
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class CompeteTextInputAnswerView : ConstraintLayout {
    constructor(context: Context) : this(context, null, 0)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        binding =
            LayoutCompeteTextInputAnswerViewBinding.inflate(LayoutInflater.from(context), this)
    }

    private var onTextChange: ((String?) -> Unit)? = null
    /**
     * Assigned once in the constructor, so it can be a val without lateinit.
     */
    private val binding: LayoutCompeteTextInputAnswerViewBinding

    fun init(onTextChange: (String?) -> Unit) {
        this.onTextChange = onTextChange
        // Only afterTextChanged forwards anything, and it passes the whole current text rather
        // than the changed range.
        binding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                this@CompeteTextInputAnswerView.onTextChange?.invoke(s.toString())
            }
        })
    }

    /**
     * Both flags default to false, so a bare call does nothing. A side is shown and started only
     * when its flag is true, and nothing here hides the other side; clearNotches does that.
     */
    fun animateNotches(showRight: Boolean = false, showLeft: Boolean = false) {
        binding.apply {
            if (showLeft) {
                notchPointingLeftLottie.show()
                notchPointingLeftLottie.playAnimation()
            }
            if (showRight) {
                notchPointingRightLottie.show()
                notchPointingRightLottie.playAnimation()
            }
        }
    }

    fun clearNotches() {
        binding.apply {
            notchPointingRightLottie.hide()
            notchPointingLeftLottie.hide()
        }
    }

    fun setText(text: String?) {
        // Replacing the text also fires the watcher added in init, so changes made from code reach
        // onTextChange too. A null clears the field and skips placing the cursor.
        binding.inputEt.text = text?.toEditable()
        text?.let {
            binding.inputEt.setSelection(text.length)
        }
    }

    /**
     * The flag is inverted: true turns off clicks and input, and false turns both back on.
     */
    fun disableInputView(disable: Boolean) {
        binding.inputEt.isClickable = disable.not()
        binding.inputEt.isEnabled = disable.not()
    }
}
