/*
 * Card view that inflates its selection course layout into itself, adds a tap effect at
 * construction, and hands each setData call to the binding's bindData extension. Assign
 * onMenuClick before calling setData, because bindData takes the callback's value at bind time and
 * keeps it until the next bind.
 */
package com.quadator.planner.declutterbottomsheet

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.designsystem.platform.course.UnCourseSmallCard
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.planner.databinding.LayoutSelectionCourseCardBinding

class SelectionSmallCourseCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var binding = LayoutSelectionCourseCardBinding.inflate(LayoutInflater.from(context), this)
    var onMenuClick: (() -> Unit)? = null

    init {
        addTapEffect()
    }

    fun setData(data: UnCourseSmallCard.Data) {
        binding.bindData(data, onMenuClick)
    }
}
