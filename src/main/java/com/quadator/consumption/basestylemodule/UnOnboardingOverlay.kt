package com.quadator.consumption.basestylemodule

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr

/**
 * The bubble of an onboarding pop-up: its children sit on a rounded card in the theme's base
 * colour, raised above the screen.
 */
class UnOnboardingOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        if (background == null) {
            background = GradientDrawable().apply {
                cornerRadius = context.dpToPx(8f).toFloat()
                setColor(context.getColorFromAttr(R.attr.colorBase1))
            }
        }
        elevation = context.dpToPx(4f).toFloat()
    }
}
