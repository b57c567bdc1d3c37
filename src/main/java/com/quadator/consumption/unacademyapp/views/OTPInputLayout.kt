/*
 * Shows six single-character boxes for a one-time code and keeps them acting like one field. The
 * view listens to every box itself: typed text, the delete key, clicks and long presses all come
 * back to this class. Typing a character moves focus forward, and deleting moves it back. A
 * six-digit clipboard code is spread across the boxes. After each text change the listener in
 * otpInputInterface is told whether all six boxes now hold one character, and getOTP joins the box
 * texts only in that case.
 */
package com.quadator.consumption.unacademyapp.views

import android.content.ClipboardManager
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.consumption.unacademyapp.R
import com.quadator.consumption.unacademyapp.utils.ApplicationHelper

class OTPInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr), AnimatedEditTextView.OnCutCopyPasteListener, View.OnKeyListener, View.OnClickListener,
        View.OnLongClickListener, TextWatcher {

    /**
     * Box order in this list is the order of the code's digits; focus moves and setOTP indexing
     * both rely on it.
     */
    private val inputs = ArrayList<AnimatedEditTextView?>()

    /**
     * Receives onOTPFillChange after every text change in any box, including the ones caused by
     * setOTP and clearOTP.
     */
    var otpInputInterface: OTPInputInterface? = null

    /**
     * The boxes exist only after inflation finishes, so the other methods are meaningful only
     * after this has run.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        val container = findViewById<OTPInputLayout>(R.id.otp_container)
        val inflater = LayoutInflater.from(context)
        for (i in 0 until 6) {
            val inputBox = inflater.inflate(R.layout.otp_input_view, container, false) as AnimatedEditTextView
            inputBox.setOnCutCopyPasteListener(this)
            inputBox.setOnKeyListener(this)
            inputBox.setOnClickListener(this)
            inputBox.setOnLongClickListener(this)
            inputBox.addTextChangedListener(this)
            container.addView(inputBox)
            inputs.add(inputBox)
        }
    }

    fun isAllViewAreInflated(): Boolean {
        val views = inputs.filterNotNull()
        return views.size == inputs.size
    }

    fun requestFocusAndShowKeyboard() {
        inputs[0]?.let{
            ApplicationHelper.showKeyboard(it, context)
        }
    }

    override fun onPaste() {
        val clipBoard: ClipboardManager =
            context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val code = clipBoard.primaryClip?.getItemAt(0)?.text?.toString()
        // The whole clip must be exactly six digits: "123456" is spread across the boxes, while
        // "12345" or "123 456" is ignored.
        if (code?.matches("\\b\\d{6}\\b".toRegex()) == true) setOTP(code)
    }

    override fun onCopy() {
    }

    override fun onCut() {
    }

    /**
     * Each setText call re-enters afterTextChanged with one character, which moves focus forward
     * box by box.
     */
    fun setOTP(otp: String): Boolean? {
        return if (isAllViewAreInflated()) {
            //set otp values in each box
            inputs.forEachIndexed { index, animatedEditTextView ->
                val char = otp[index].toString()
                animatedEditTextView?.setText(char)
            }
            true
        } else {
            false
        }
    }

    fun setColorAndBackground(isErrorOTP: Boolean) {
        if (isAllViewAreInflated()) {
            for (editTextView in inputs) {
                editTextView?.setTextColor(
                    context.getColorFromAttr(if (isErrorOTP) R.attr.colorError else R.attr.colorBaseFill))
                editTextView?.setBackgroundResource(if (isErrorOTP) R.drawable.otp_input_background_error else R.drawable.otp_input_background)
            }
        }
    }

    override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the delete key, so the box is cleared here rather than by the
        // default key handling.
        return if (event?.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
            if (v is AnimatedEditTextView) {
                v.setText("")
                focusPreviousItem()
                return true
            }
            false
        } else false
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString() ?: ""
        // Clearing a box (as onKey does) returns here, so focus does not move; onOTPFillChange
        // is still called.
        if (text.isEmpty()) {
            otpInputInterface?.onOTPFillChange(checkIfAllInputsAreFilled())
            return
        }

        when {
            // Six characters arriving in one box are treated as a whole code and spread across all
            // boxes.
            text.length == 6 -> {
                // user has pasted 6 digit text
                setOTP(text)
            }
            // For example, a box holding "3" that receives "7" becomes "37" and is reset to "7";
            // that one-character change re-enters this method and advances focus.
            text.length > 1 -> {
                // user is replacing char from current
                getFirstFocusedItem().first.let {
                    if (it != -1) {
                        inputs[it]?.setText(text.last().toString())
                    }
                }
            }
            else -> {
                //user has entered just one character
                focusNextItem()
            }
        }

        otpInputInterface?.onOTPFillChange(checkIfAllInputsAreFilled())
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Returns an empty string until every box holds exactly one character.
     */
    fun getOTP(): String = if (checkIfAllInputsAreFilled()) appendAllInputs() else ""

    fun getOtpLength(): Int {
        return appendAllInputs().length
    }

    override fun onClick(v: View?) {
        if (v !is AnimatedEditTextView) return
        val text = v.text
        v.setSelection(text?.length ?: 0)
    }

    /**
     * Returning true marks the long press as handled after attempting a paste.
     */
    override fun onLongClick(v: View?): Boolean {
        onPaste()
        return true
    }

    /**
     * A box passes only if its trimmed text is exactly one character; a null text also fails.
     */
    fun checkIfAllInputsAreFilled(): Boolean {
        return if (isAllViewAreInflated()) {
            inputs.forEach { animatedEditTextView ->
                animatedEditTextView?.text?.toString()?.trim()?.let {
                    // forEach is inline, so this return exits checkIfAllInputsAreFilled itself,
                    // not just the lambda.
                    if (it.length != 1) return false
                } ?: return false
            }
            true
        } else false
    }

    fun clearOTP(): Boolean {
        inputs.forEach { it?.setText("") }
        // Always returns false; clearing each box re-enters afterTextChanged with empty text, so
        // the listener is told the code is incomplete.
        return false
    }

    fun clearAllFocus() {
        inputs.forEach {
            it?.clearFocus()
        }
    }

    fun appendAllInputs(): String {
        val str = StringBuilder()
        inputs.forEach {
            str.append(it?.text.toString())
        }
        return str.toString()
    }

    fun focusPreviousItem() {
        val firstFocusedItem = getFirstFocusedItem()
        clearAllFocus()

        // Covers both the first box (index 0) and no focused box (index -1); in either case focus
        // goes to the first box.
        if (firstFocusedItem.first < 1) {
            inputs.first()?.requestFocus()
        } else {
            inputs[firstFocusedItem.first - 1]?.requestFocus()
        }
    }

    fun focusNextItem() {
        val firstFocusedItem = getFirstFocusedItem()
        clearAllFocus()

        // already at the last box, keep focus there
        if (firstFocusedItem.first == inputs.size - 1) {
            inputs.last()?.requestFocus()
        } else {
            // If no box has focus, the index is -1, so -1 + 1 = 0 and the first box receives
            // focus.
            inputs[firstFocusedItem.first + 1]?.requestFocus()
        }
    }

    /**
     * Returns the lowest index whose box has focus, or -1 with null when none does.
     */
    private fun getFirstFocusedItem(): Pair<Int, AnimatedEditTextView?> {
        inputs.forEachIndexed { index, animatedEditTextView ->
            if (animatedEditTextView?.hasFocus() == true){
                return Pair(index, animatedEditTextView)
            }
        }
        return Pair(-1, null)
    }

    interface OTPInputInterface {
        fun onOTPFillChange(isOTPFill: Boolean)
    }

}
