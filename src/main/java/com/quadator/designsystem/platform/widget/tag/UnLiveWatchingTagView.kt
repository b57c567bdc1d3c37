/*
 * Non-clickable, single-line, centered pill that shows a viewer count next to an eye icon. Init
 * fixes the background, text style and color, and tints the icon to match the text, while setCount
 * decides whether the view is shown and what number it displays.
 */
package com.quadator.designsystem.platform.widget.tag

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import com.google.android.material.textview.MaterialTextView
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.utils.abbreviateNumber
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

class UnLiveWatchingTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialTextView(context, attrs, defStyleAttr) {

    private val icon by lazy { ContextCompat.getDrawable(context, R.drawable.ic_password_eye_show_24) }
    private val iconSize by lazy { resources.getDimensionPixelOffset(R.dimen.dp_20) }

    init {
        isSingleLine = true
        gravity = Gravity.CENTER
        isClickable = false

        setBackgroundResource(R.drawable.bg_live_watching_tag)
        TextViewCompat.setTextAppearance(this, R.style.UnTagBigTextAppearance)

        val color = ContextCompat.getColor(context, R.color.light_text_primary)
        setTextColor(color)
        // setCompoundDrawables draws with the drawable's own bounds, so they are first set to an
        // iconSize square; a null drawable leaves the view with text only.
        icon?.setBounds(0, 0, iconSize, iconSize)
        icon?.let { drawable ->
            DrawableCompat.setTint(drawable, color)
            setCompoundDrawables(drawable, null, null, null)
            compoundDrawablePadding = resources.getDimensionPixelOffset(R.dimen.spacing_2)
        }
    }

    fun setCount(count: Int?) {
        // Null and non-positive counts both hide the view without clearing its text, e.g. 0 calls
        // hide(), while 1500 calls show() and sets the abbreviated form.
        if ((count ?: 0) > 0) {
            show()
            count?.let { text = it.abbreviateNumber() }
        } else hide()
    }
}
