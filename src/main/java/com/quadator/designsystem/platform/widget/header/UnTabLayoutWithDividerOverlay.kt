/*
 * Frame holding a tab layout and a loader overlay that can block it while loading.
 */
package com.quadator.designsystem.platform.widget.header

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.quadator.designsystem.platform.databinding.UnTablayoutWithDividerOverlayBinding
import com.quadator.designsystem.platform.utils.showIf

class UnTabLayoutWithDividerOverlay @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding =
        UnTablayoutWithDividerOverlayBinding.inflate(LayoutInflater.from(context), this)

    val tabLayout = binding.tabLayout

    /**
     * The parameter is inverted: enable(false) shows the overlay, and enable(true) hides it.
     */
    fun enable(enable: Boolean) {
        binding.viewLoaderOverlay.showIf(enable.not())
    }
}
