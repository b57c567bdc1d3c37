/*
 * Compound header view for bottom sheets that inflates its layout into itself and exposes title
 * and subtitle text, the header and divider widgets, and a loading indicator toggle.
 */
package com.quadator.planner.declutterbottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnDivider
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader
import com.quadator.planner.databinding.DeclutterBottomSheetLayoutBinding

class HeaderBottomSheetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Passing this as parent places the inflated views as children of this LinearLayoutCompat.
     */
    private val binding = DeclutterBottomSheetLayoutBinding.inflate(LayoutInflater.from(context),
        this)
    /**
     * The setter stores the value and forwards it through setTextIfNotEmptyOrNull; the initial
     * empty string is never forwarded, since initializers skip the setter.
     */
    var title: String = ""
        set(value) {
            field = value
            binding.tvTitle.setTextIfNotEmptyOrNull(value)
        }

    var subTitle: String = ""
        set(value) {
            field = value
            binding.tvSubtitle.setTextIfNotEmptyOrNull(value)
        }

    /**
     * Shows the loader before starting its animation and stops the animation before hiding it,
     * recording the flag first.
     */
    fun setLoading(value: Boolean) {
        isLoading = value
        if (value) {
            binding.unLoader.show()
            binding.unLoader.playAnimation()
        } else {
            binding.unLoader.stopAnimation()
            binding.unLoader.hide()
        }
    }

    private var isLoading: Boolean = false

    val header: UnBottomSheetHeader = binding.header

    val divider: UnDivider = binding.divider
}
