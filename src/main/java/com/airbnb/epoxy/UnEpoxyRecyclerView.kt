package com.airbnb.epoxy

import android.content.Context
import android.util.AttributeSet

/**
 * The app's EpoxyRecyclerView used by its layouts and view bindings; it adds no behaviour of its own.
 */
open class UnEpoxyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : EpoxyRecyclerView(context, attrs, defStyleAttr)
