/*
 * A MaterialCardView with compatibility padding turned on, so room is kept for its shadow. A card
 * built in code without attributes also gets an 8 dp corner radius and 4 dp elevation, while
 * inflated cards keep the values their layout sets.
 */
package com.quadator.consumption.basestylemodule

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView
import com.quadator.consumption.basestylemodule.extensions.dpToPx

/** A rounded card raised above its background by a soft shadow. */
class UnShadowCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    init {
        if (attrs == null) {
            radius = context.dpToPx(8f).toFloat()
            cardElevation = context.dpToPx(4f).toFloat()
        }
        useCompatPadding = true
    }
}
