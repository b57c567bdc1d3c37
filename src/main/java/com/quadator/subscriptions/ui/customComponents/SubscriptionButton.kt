package com.quadator.subscriptions.ui.customComponents

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import com.quadator.subscriptions.ui.customComponents.data.SubscriptionButtonData

/**
 * The call-to-action button of the plan cards: its text and optional start/end icons come from
 * SubscriptionButtonData, and the plan type picks its colours.
 */
class SubscriptionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The plan the button belongs to; each has its own background colour.
     */
    enum class SubscriptionButtonType(val backgroundColor: Int, val textColor: Int) {
        PLUS(Color.parseColor("#08BD80"), Color.WHITE),
        ICONIC(Color.parseColor("#3C4852"), Color.WHITE),
        CENTRE(Color.WHITE, Color.parseColor("#3C4852"))
    }

    init {
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
    }

    /**
     * Shows data's text and icons; with a null type the current colours are kept.
     */
    fun setData(data: SubscriptionButtonData) {
        text = data.text
        data.type?.let {
            setBackgroundColor(it.backgroundColor)
            setTextColor(it.textColor)
        }
        setCompoundDrawablesRelativeWithIntrinsicBounds(data.drawableStart, 0, data.drawableEnd, 0)
    }
}
