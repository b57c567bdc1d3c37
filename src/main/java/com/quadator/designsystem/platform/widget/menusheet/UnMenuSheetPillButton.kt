package com.quadator.designsystem.platform.widget.menusheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.quadator.designsystem.platform.databinding.UnMenuSheetBinding

/**
 * Design system pill button that shows a text and reports clicks.
 */
class UnMenuSheetPillButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayoutCompat(context, attrs, defStyle) {

    /**
     * Inflating into this attaches the layout's views directly to the pill.
     */
    private val binding: UnMenuSheetBinding = UnMenuSheetBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Sets [buttonText]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyButtonText")
    fun setButtonText(value: String?) {
        buttonText = value
    }

    var buttonText: String? = null
        set(value) {
            field = value
            // The setter pushes the text to the view immediately. Null clears the label.
            binding.umsButtonText.text = field
        }
    var  buttonClickListener: (()-> Unit?)? = null

    init {
        // The listener is looked up on each click, so it can be assigned or replaced at any time.
        binding.root.setOnClickListener {
            buttonClickListener?.invoke()
        }
    }


}
