/*
 * Wraps a platform NumberPicker in a frame and passes range, value and listener straight through
 * to it. Styling reaches two parts. The picker's own text colour, text size and divider height are
 * set only on API 29 and above, where NumberPicker exposes them. The EditText child that shows the
 * selected value is found by scanning the picker's children. The two stored colours let the
 * selected text fall back to the normal colour when no selected colour is set.
 */
package com.quadator.consumption.basestylemodule.timerview

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.NumberPicker

/**
 * A scrolling picker of the whole numbers minValue..maxValue, built on the platform NumberPicker,
 * with the text and divider styling that TimerView sets.
 */
class NumberPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * picker is this wrapper, not the inner NumberPicker.
     */
    interface OnValueChangeListener {
        fun onValueChange(picker: NumberPickerView?, oldVal: Int, newVal: Int)
    }

    private val picker = NumberPicker(context).apply {
        // Blocking descendants keeps the inner EditText from taking focus, so values are picked by
        // scrolling, not typed.
        descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
    }

    private var normalTextColor: Int? = null
    private var selectedTextColor: Int? = null

    init {
        addView(picker, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The words shown for minValue..maxValue (android:entries), as a clock shows its hours, minutes and half days.
        context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.entries)).apply {
            // Without entries the range stays at the picker's default. With 3 entries, maxValue
            // becomes 2 and values 0 to 2 show as the three words.
            getTextArray(0)?.let { entries ->
                picker.maxValue = entries.size - 1
                picker.displayedValues = Array(entries.size) { entries[it].toString() }
            }
            // Returns the TypedArray to the framework once the entries are read.
            recycle()
        }
    }

    var minValue: Int
        get() = picker.minValue
        set(value) {
            picker.minValue = value
        }

    var maxValue: Int
        get() = picker.maxValue
        set(value) {
            picker.maxValue = value
        }

    var value: Int
        get() = picker.value
        set(value) {
            picker.value = value
        }

    fun setOnValueChangedListener(listener: OnValueChangeListener?) {
        if (listener == null) {
            picker.setOnValueChangedListener(null)
        } else {
            // Adapts the platform callback so the listener receives this wrapper; passing null
            // removes it.
            picker.setOnValueChangedListener { _, oldVal, newVal -> listener.onValueChange(this, oldVal, newVal) }
        }
    }

    /** The colour of the values above and below the selected one. */
    fun setNormalTextColor(color: Int) {
        normalTextColor = color
        // Below API 29 the values around the selected one keep the default colour, but the
        // selected value is still recoloured.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) picker.textColor = color
        applySelectedColor()
    }

    /** The colour of the selected value. */
    fun setSelectedTextColor(color: Int) {
        selectedTextColor = color
        applySelectedColor()
    }

    private fun applySelectedColor() {
        // The selected colour wins, then the normal one. If neither is set, nothing changes. When
        // only the normal colour is set, the selected value uses it too.
        val color = selectedTextColor ?: normalTextColor ?: return
        // When no EditText child is found, the colour is silently not applied.
        inputText()?.setTextColor(color)
    }

    fun setContentTextTypeface(typeface: Typeface) {
        inputText()?.typeface = typeface
    }

    /** In pixels. */
    fun setTextSizeNormal(size: Int) {
        // No effect below API 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) picker.textSize = size.toFloat()
    }

    /** In pixels. */
    fun setTextSizeSelected(size: Int) {
        // Uses pixel units so the size is not scaled by density a second time.
        inputText()?.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
    }

    /** In pixels. */
    fun setDividerHeight(height: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) picker.selectionDividerHeight = height
    }

    fun setDividerColor(color: Int) {
        try {
            // Replaces the picker's private divider drawable by reflection; invalidate redraws it
            // with the new colour.
            val field = NumberPicker::class.java.getDeclaredField("mSelectionDivider")
            field.isAccessible = true
            field.set(picker, ColorDrawable(color))
            picker.invalidate()
        } catch (e: Exception) {
            // Platforms that keep the divider elsewhere show their default one.
        }
    }

    override fun setFadingEdgeLength(length: Int) {
        super.setFadingEdgeLength(length)
        // Forwarded so the inner picker fades its edges by the same length.
        picker.setFadingEdgeLength(length)
    }

    private fun inputText(): EditText? {
        // Returns the first EditText child, or null when there is none.
        for (i in 0 until picker.childCount) {
            val child = picker.getChildAt(i)
            if (child is EditText) return child
        }
        return null
    }
}
