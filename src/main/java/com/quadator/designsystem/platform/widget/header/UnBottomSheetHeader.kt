/*
 * Bottom sheet header that inflates an indicator layout into itself and centers it on a themed
 * background. It adds fixed top and bottom padding taken from spacing dimensions.
 */
package com.quadator.designsystem.platform.widget.header

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import com.google.android.material.color.MaterialColors
import com.quadator.designsystem.platform.R

class UnBottomSheetHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val padding24 = resources.getDimensionPixelSize(R.dimen.spacing_24)
    private val padding40 = resources.getDimensionPixelSize(R.dimen.spacing_40)

    init {
        View.inflate(context, R.layout.indicator_view, this)

        // MaterialColors.getColor throws if the theme does not define colorBase1, with the given
        // string in its message.
        setBackgroundColor(MaterialColors.getColor(context, R.attr.colorBase1, context.getString(R.string.no_such_color)))
        setBackgroundColor(MaterialColors.getColor(context, R.attr.colorBase1, context.getString(R.string.no_such_color)))
        setHorizontalGravity(Gravity.CENTER_HORIZONTAL)
        setPadding(0, padding24, 0, padding40)
        // CENTER also centers vertically, replacing the horizontal-only gravity set above.
        gravity = Gravity.CENTER

    }



}
