/*
 * A clickable row with an optional leading image, a title and an optional trailing image. It
 * inflates its layout into itself and is filled from a Data value.
 */
package com.quadator.planner.editplanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.planner.databinding.PlannerItemEditPlannerBinding

class EditPlannerItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding: PlannerItemEditPlannerBinding

    init {
        // Passing this as the parent places the inflated layout inside this view rather than
        // returning a detached one.
        binding = PlannerItemEditPlannerBinding.inflate(LayoutInflater.from(context), this)
        binding.root.addTapEffect()
    }

    /**
     * The id is never displayed; the view model reads it to decide what a tap does.
     */
    data class Data(
        val startImage: ImageSource? = null,
        val title: String,
        val endImage: ImageSource? = null,
        val id: Int
    )

    fun setData(data: Data) = with(binding) {
        imgStart.setImageSource(data.startImage)
        tvTitle.text = data.title
        imgEnd.setImageSource(data.endImage)
    }
}
