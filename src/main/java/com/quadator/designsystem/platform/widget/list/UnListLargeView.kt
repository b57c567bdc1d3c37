/*
 * Shows a large list row with no selection, a 64dp minimum height and a tap effect, filled from a
 * ListItem.Large through its binding.
 */
package com.quadator.designsystem.platform.widget.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.R
import com.quadator.designsystem.platform.databinding.UnListLargeViewBinding
import com.quadator.designsystem.platform.utils.addTapEffect

class UnListLargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: UnListLargeViewBinding = UnListLargeViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        minHeight = resources.getDimensionPixelOffset(R.dimen.dp_64)
        addTapEffect()
        // Taps on the end image run the row's own click listener through callOnClick, so the
        // caller sees one kind of click. If no listener is set, nothing happens.
        binding.imgEnd.setOnClickListener {
            callOnClick()
        }
    }

    fun setData(data: ListItem.Large) = binding.bindData(data)
}
