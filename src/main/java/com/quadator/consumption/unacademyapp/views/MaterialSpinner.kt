package com.quadator.consumption.unacademyapp.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat

/**
 * A spinner with an error label, as the profile form uses for the state: the arrow and the
 * selected item are tinted with the given colour resources, the hint colour is used while nothing
 * is selected, and an error is shown on the selected item's text until another item is picked.
 */
class MaterialSpinner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        AppCompatSpinner(context, attrs) {

    private var highlightColor: Int = 0
    private var hintColor: Int = 0
    private var enableErrorLabel: Boolean = false
    private var error: CharSequence? = null

    init {
        onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A new selection clears the error and takes the highlight colour.
                error = null
                renderSelected()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                renderSelected()
            }
        }
    }

    fun setArrowColor(@ColorRes colorRes: Int) {
        ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
    }

    fun setHighlightColor(@ColorRes colorRes: Int) {
        highlightColor = ContextCompat.getColor(context, colorRes)
        renderSelected()
    }

    fun setHintColor(@ColorRes colorRes: Int) {
        hintColor = ContextCompat.getColor(context, colorRes)
        renderSelected()
    }

    fun setEnableErrorLabel(enable: Boolean) {
        enableErrorLabel = enable
        renderSelected()
    }

    fun setError(error: CharSequence?) {
        this.error = error
        renderSelected()
    }

    private fun renderSelected() {
        val textView = selectedView as? TextView ?: return
        val color = if (selectedItem == null) hintColor else highlightColor
        if (color != 0) {
            textView.setTextColor(color)
        }
        textView.error = if (enableErrorLabel) error else null
    }
}
