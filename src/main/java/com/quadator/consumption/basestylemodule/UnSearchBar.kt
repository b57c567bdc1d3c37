/*
 * Provides a search input bar that shows a clear icon while it holds text, clears and hides itself
 * on cancel, and reports typed text through a debounced flow. Text reports start only once
 * setDebounce is called with a scope. The launched collection lives as long as that scope, and
 * each call starts another collector. The listener receives clear, cancel and text events, and the
 * collector filters text events by visibility.
 */
package com.quadator.consumption.basestylemodule

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import com.quadator.consumption.basestylemodule.databinding.LayoutSearchBarBinding
import com.quadator.consumption.basestylemodule.extensions.getTextChangedFlow
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.basestylemodule.utils.KeyboardUtil
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import androidx.constraintlayout.widget.ConstraintLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class UnSearchBar @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr),
    TextWatcher {
    private val binding = LayoutSearchBarBinding.inflate(LayoutInflater.from(context), this)
    private var debounce: Long
    private val bgColor = context.getColorFromAttr(R.attr.colorBase1)

    init {

        setBackgroundColor(bgColor)
        // Clearing the text also fires afterTextChanged, which hides the icon again, and the
        // listener is told only after the field is empty.
        binding.uaSearchClearQuery.setOnClickListener {
            binding.uaSearchText.text?.clear()
            binding.uaSearchClearQuery.hide()
            searchActionListener?.onClearAction()
        }

        binding.cancelAction.setOnClickListener {
            searchActionListener?.onCancelAction()
            // The cancel callback runs before hide, so it sees the bar still visible and its text
            // not yet cleared.
            hide()
        }

        debounce = 500
        binding.uaSearchText.addTextChangedListener(this)
    }

    /**
     * Trimmed copy of the field's content, so "  ab " reads as "ab".
     */
    val text: String
        get() = binding.uaSearchText.text.toString().trim()

    /**
     * Sets the debounce duration
     * @param debounce time value for debouncing in ms
     */
    fun setDebounce(scope: CoroutineScope, debounce: Long = 500) {
        this.debounce = debounce
        scope.launch {
            // Typing a, ab and abc within the debounce window emits only abc, and
            // distinctUntilChanged then skips a repeat of the last emitted string, such as
            // deleting and retyping the final letter.
            binding.uaSearchText
                .getTextChangedFlow()
                .debounce(debounce)
                .distinctUntilChanged()
                .collect(
                    SearchTextCollector(this@UnSearchBar)
                )
        }
    }

    fun setHint(hint: String) {
        binding.uaSearchText.hint = hint
    }

    var searchActionListener: SearchBarListener? = null

    /**
     * This function shows the search bar and displays keyboard on screen
     */
    fun show() {
        visibility = VISIBLE
        KeyboardUtil.showSoftKeyboard(binding.uaSearchText)
    }

    /***
     *  This function clears the text from search bar,hides search bar and keyboard
     */
    fun hide() {
        // Visibility is set to GONE before the text is cleared, so any emission from that clear is
        // dropped by the collector's visibility check.
        visibility = GONE
        KeyboardUtil.hideSoftKeyboard(binding.uaSearchText)
        binding.uaSearchText.text?.clear()
    }

    override fun onTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
    override fun beforeTextChanged(sequence: CharSequence?, i: Int, i1: Int, i2: Int) {
        // This method is intentionally left blank.
    }

    /**
     * This function shows or hides clear text icon
     */
    override fun afterTextChanged(editable: Editable?) {
        // A null editable leaves the icon as it is.
        editable?.let {
            if (editable.isNotEmpty()) {
                binding.uaSearchClearQuery.show()
            } else {
                binding.uaSearchClearQuery.hide()
            }
        }
    }
}
