/*
 * Epoxy model for the "other courses" row: a fixed large list item with a start icon and a tinted
 * chevron, plus a heading built from the given title. The holder binds the view once. bind fills
 * both views and routes taps on the list item to onClick. unbind drops the listeners so a recycled
 * view keeps no old callback.
 */
package com.quadator.browse.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.material.color.MaterialColors
import com.quadator.browse.R
import com.quadator.browse.databinding.ItemOtherCoursesBinding
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.widget.list.ListItem

@EpoxyModelClass
abstract class OtherCoursesModel : EpoxyModelWithHolder<OtherCoursesModel.ViewHolder>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onClick: (() -> Unit)? = null

    /**
     * Used only as the format argument of the heading string, never as the list item's own title.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var title: String

    override fun getDefaultLayout(): Int {
        return R.layout.item_other_courses
    }

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val context = holder.binding.root.context
        with(holder.binding.otherCourses) {
            // The list item content is the same for every instance; only the chevron tint varies,
            // read from the colorIconSecondary theme attribute through the root view.
            setData(
                ListItem.Large(
                    title = context.getString(R.string.browse_other_courses),
                    imageStart = ImageSource.DrawableSource(R.drawable.ic_other_courses),
                    imageEnd = ImageSource.DrawableSource(
                        R.drawable.ic_right_chevron_24,
                        MaterialColors.getColor(
                            holder.binding.root,
                            R.attr.colorIconSecondary
                        )
                    ),
                )
            )
        }
        holder.binding.tvMoreTitle.text = context.getString(R.string.more_from_s, title)

        // Only the list item is given a listener here; a null onClick makes the tap do nothing.
        holder.binding.otherCourses.setOnClickListener {
            onClick?.invoke()
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
        holder.binding.otherCourses.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemOtherCoursesBinding
        override fun bindView(itemView: View) {
            binding = ItemOtherCoursesBinding.bind(itemView)
        }
    }
}
