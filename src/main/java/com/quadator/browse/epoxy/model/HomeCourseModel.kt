/*
 * Epoxy model that shows one BatchCourseData as a large course card on the home list. In bind it
 * maps the data through toCourseLargeCardData with the view's context, sets it on the root view
 * and wires a click listener. In unbind it detaches that listener. The ViewHolder's binding is
 * created in bindView before any bind call reads it.
 */
package com.quadator.browse.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.browse.R
import com.quadator.browse.api.models.BatchCourseData
import com.quadator.browse.databinding.ItemHomeCoursesBinding
import com.quadator.browse.utils.toCourseLargeCardData
import com.quadator.designsystem.platform.course.UnCourseLargeCard

abstract class HomeCourseModel : EpoxyModelWithHolder<HomeCourseModel.ViewHolder>() {

    /**
     * Has to be set before bind runs, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var data: BatchCourseData
    var onClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_home_courses

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.setData(
            data.toCourseLargeCardData(
                holder.binding.root.context
            )
        )
        // onClick is looked up when the tap happens, so leaving it null makes the click do
        // nothing.
        holder.binding.root.setOnClickListener { onClick?.invoke() }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Removing the listener keeps a recycled view from invoking this model's onClick.
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: ItemHomeCoursesBinding
        override fun bindView(itemView: View) {
            binding = ItemHomeCoursesBinding.bind(itemView)
        }
    }
}
