/*
 * Custom layout that inflates its own header, title, subtitle, divider and loader into itself from
 * a generated binding. Setting title or subTitle stores the value and passes it to
 * setTextIfNotEmptyOrNull on the matching text view. setTitle and setSubTitle only forward to
 * those properties. setLoading switches the loader between showing and playing, and stopped and
 * hidden.
 */
package com.quadator.designsystem.platform.bottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import com.quadator.designsystem.platform.databinding.UnBottomSheetLayoutBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnDivider
import com.quadator.designsystem.platform.widget.header.UnBottomSheetHeader

class UnBottomSheetLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Passing this as the parent attaches the inflated views directly to this layout.
     */
    private val binding = UnBottomSheetLayoutBinding.inflate(LayoutInflater.from(context), this)

    var title: String = ""
        set(value) {
            field = value
            binding.tvTitle.setTextIfNotEmptyOrNull(value)
        }

    /**
     * Sets [subTitle]; kept as a function for callers that use the setter form.
     */
    @JvmName("applySubTitle")
    fun setSubTitle(value: String) {
        subTitle = value
    }

    var subTitle: String = ""
        set(value) {
            field = value
            binding.tvSubtitle.setTextIfNotEmptyOrNull(value)
        }

    /**
     * Exposed so callers can configure the header and divider directly.
     */
    val header: UnBottomSheetHeader
        get() = binding.header
    val divider: UnDivider
        get() = binding.divider

    private var isLoading = false
    /**
     * When loading, the loader is shown before playing. When not, it stops before hiding. Its
     * animation therefore runs only while it is visible.
     */
    fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        if (isLoading) {
            binding.unLoader.show()
            binding.unLoader.playAnimation()
        } else {
            binding.unLoader.stopAnimation()
            binding.unLoader.hide()
        }
    }

    /**
     * Sets [title]; kept as a function for callers that use the setter form.
     */
    @JvmName("applyTitle")
    fun setTitle(value: String) {
        title = value
    }
}
