/*
 * Hosts the tab layout from its inflated binding inside a FrameLayout and exposes that tab layout,
 * so callers configure tabs through the wrapper.
 */
package com.quadator.designsystem.platform.widget.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.quadator.designsystem.platform.databinding.UnTablayoutWithDividerOverlayBinding

class UnTabLayoutWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Passing this as the parent attaches the inflated views to this frame during construction.
     */
    private val binding = UnTablayoutWithDividerOverlayBinding.inflate(LayoutInflater.from(context), this)
    val tabLayout = binding.tabLayout
}
