package com.quadator.askadoubt.ui.customviews

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * A ClickableSpan drawn without the underline; the text keeps the link colour.
 */
abstract class NonUnderlinedClickableSpan : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
