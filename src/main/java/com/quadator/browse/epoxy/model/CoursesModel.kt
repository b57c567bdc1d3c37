/*
 * Epoxy model that shows one BatchCourseData as a small course card. When bound, it converts the
 * data with toCourseSmallCardData using the view's context, pushes the result into the bound root
 * view and attaches a click listener. On unbind it removes that listener. The holder's binding is
 * created in bindView, which runs before bind uses it.
 */
package com.quadator.browse.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.browse.R
import com.quadator.browse.api.models.BatchCourseData
import com.quadator.browse.databinding.ItemCoursesBinding
import com.quadator.browse.utils.toCourseSmallCardData
import com.quadator.designsystem.platform.course.UnCourseSmallCard

abstract class CoursesModel : EpoxyModelWithHolder<CoursesModel.ViewHolder>() {

    /**
     * Must be assigned before the model is bound, otherwise bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var data: BatchCourseData
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_courses


    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.setData(
            data.toCourseSmallCardData(
                holder.binding.root.context
            )
        )
        // The lambda reads onClick at click time, so a null callback makes the tap a no-op rather
        // than a crash.
        holder.binding.root.setOnClickListener { onClick?.invoke() }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener here stops a recycled view from calling back into this model.
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: ItemCoursesBinding
        override fun bindView(itemView: View) {
            binding = ItemCoursesBinding.bind(itemView)
        }
    }
}
