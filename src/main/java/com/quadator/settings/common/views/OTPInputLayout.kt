/*
 * Collects a six-digit one-time code through six single-character edit fields that are inflated
 * into a container once layout inflation finishes. The layout is the listener for every field:
 * typing moves focus forward, delete clears the field and steps back, and a six-digit paste or a
 * six-character text change puts one digit in each field. After each non-empty text change, it
 * reports through otpInputInterface whether every field holds exactly one non-blank character.
 * requestFocusAndShowKeyboard and the focus helpers index into inputs, so onFinishInflate must
 * have run first.
 */
package com.quadator.settings.common.views

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.utils.showKeyboard
import com.quadator.settings.R

class OTPInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr), AnimatedEditTextViewNew.OnCutCopyPasteListener, View.OnKeyListener, View.OnClickListener,
    View.OnLongClickListener, TextWatcher {
    interface OTPInputInterface {
        fun onOTPFillChange(isFilled: Boolean)
    }

    var otpInputInterface: OTPInputInterface? = null

    /**
     * Holds the six digit fields in on-screen order, so a list index is a digit position.
     */
    private val inputs: MutableList<AnimatedEditTextViewNew?> = mutableListOf()

    override fun onFinishInflate() {
        super.onFinishInflate()
        val container = findViewById<ViewGroup>(R.id.view_otp_container)
        val layoutInflater = LayoutInflater.from(context)
        // Creates one field per code digit, six in total, which matches the six-digit check in
        // onPaste and the length check in afterTextChanged.
        for (i in 0..5) {
            val view = (
                layoutInflater
                    .inflate(R.layout.view_otp_digit_v2, container, false) as AnimatedEditTextViewNew
                ).apply {
                setOnCutCopyPasteListener(this@OTPInputLayout)
                setOnKeyListener(this@OTPInputLayout)
                setOnClickListener(this@OTPInputLayout)
                setOnLongClickListener(this@OTPInputLayout)
                addTextChangedListener(this@OTPInputLayout)
                container.addView(this)
            }
            inputs.add(view)
        }
    }

    override fun onCopy() {
        // NOOP
    }

    override fun onCut() {
        // NOOP
    }

    override fun onPaste() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val copidContent = clipboard.primaryClip?.getItemAt(0)?.text?.toString()
        // matches needs the whole clip to be exactly six digits, so "123456" is accepted but "code
        // 123456" or "12345" is ignored.
        if (copidContent != null && Regex("\\b\\d{6}\\b").matches(copidContent)) {
            setOTP(copidContent)
        }
    }

    /**
     * @param hasError True - if the error style needs to be applied, False - otherwise.
     */
    fun setColorAndBackground(hasError: Boolean) {
        if (isAllViewAreInflated()) {
            inputs.forEach { view ->
                @Suppress("MagicNumber")
                view?.setTextColor(
                    context.getColorFromAttr(
                        if (hasError) R.attr.colorError else R.attr.colorBaseFill,
                    ),
                )
                view?.setBackgroundResource(if (hasError) R.drawable.otp_input_background_error else R.drawable.otp_input_background)
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // NOOP
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // NOOP
    }

    /**
     * Runs for whichever field changed, so s holds only that field's text, not the whole code.
     */
    override fun afterTextChanged(s: Editable?) {
        val string = s?.toString().orEmpty()
        if (string.isEmpty()) {
            return
        } else if (string.length == 6) {
            setOTP(string)
        } else if (string.length > 1) {
            // in case length is 2, it means we have to add last added character to inputs
            firstFocusedItem.first.takeIf { it != -1 }?.let {
                // For example, if the field holds "3" and the user types "7", the text becomes
                // "37" and the field is reset to "7". That reset fires this callback again with
                // length 1, which then moves focus forward.
                inputs[it]?.setText(string.last().toString())
            }
        } else {
            // A single new character means the digit is complete, so focus moves on.
            focusNextItem()
        }
        otpInputInterface?.onOTPFillChange(isFilled())
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Acts only on key-down, so each press clears one field and moves back one position.
        // Returning true consumes the delete so the field does not handle it again.
        return if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL && v is AnimatedEditTextViewNew) {
            v.setText("")
            focusPreviousItem()
            true
        } else {
            false
        }
    }

    override fun onClick(v: View?) {
        if (v is AnimatedEditTextViewNew) {
            // Keeps the caret after the existing digit, so a new keystroke makes a two-character
            // string that afterTextChanged trims to its last character.
            v.setSelection(v.text?.length ?: 0)
        }
    }

    override fun onLongClick(v: View?): Boolean {
        // A long press tries a paste in place of the standard text selection menu.
        onPaste()
        return true
    }

    fun requestFocusAndShowKeyboard() {
        inputs[0]?.showKeyboard()
    }

    /**
     * Indexes otp by field position, so otp needs at least six characters.
     */
    fun setOTP(otp: String): Boolean? {
        return if (isAllViewAreInflated()) {
            inputs.forEachIndexed { index, input ->
                input?.setText(otp[index].toString())
            }
            true
        } else {
            false
        }
    }

    fun getOTP() = if (isFilled()) {
        appendAllInputs()
    } else {
        ""
    }

    /**
     * Counts characters across all fields, so it can be below six while the code is still partly
     * entered.
     */
    fun getOtpLength(): Int = appendAllInputs().length

    fun isFilled(): Boolean {
        return if (isAllViewAreInflated()) {
            inputs.all {
                it?.text?.toString()?.trim()?.length == 1
            }
        } else {
            false
        }
    }

    fun appendAllInputs(): String {
        return StringBuilder().also {
            inputs.forEach { input -> it.append(input?.text?.toString()) }
        }.toString()
    }

    fun clearAllFocus() {
        inputs.forEach {
            it?.clearFocus()
        }
    }

    /**
     * focus the previous item present in [inputs].
     */
    fun focusPreviousItem() {
        val firstFocusedItemData = firstFocusedItem
        clearAllFocus()
        when {
            // Both -1 (no field focused) and 0 land on the first field.
            firstFocusedItemData.first < 1 -> inputs.first()?.requestFocus()
            else -> inputs[firstFocusedItemData.first - 1]?.requestFocus()
        }
    }

    /**
     * focus the next item present in [inputs].
     */
    fun focusNextItem() {
        val firstFocusedItemData = firstFocusedItem
        clearAllFocus()
        // With no field focused the index is -1, so focus goes to index 0. On the last field,
        // focus stays there.
        when (firstFocusedItemData.first) {
            (inputs.size - 1) -> inputs.last()?.requestFocus()
            else -> inputs[firstFocusedItemData.first + 1]?.requestFocus()
        }
    }

    /**
     * Scans in order and returns the first field with focus and its index, or (-1, null) when none
     * has focus.
     */
    private val firstFocusedItem: Pair<Int, AnimatedEditTextViewNew?>
        get() {
            inputs.forEachIndexed { index, animatedEditTextViewNew ->
                animatedEditTextViewNew?.takeIf { it.hasFocus() }?.let { return Pair(index, it) }
            }
            return Pair(-1, null)
        }

    /**
     * to check if all views is inflated or not
     */
    fun isAllViewAreInflated(): Boolean {
        return inputs.filterNotNull().size == inputs.size
    }
}
