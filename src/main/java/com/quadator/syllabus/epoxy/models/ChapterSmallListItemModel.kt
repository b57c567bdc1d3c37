/*
 * Binds a small numbered list row for a chapter and forwards row taps to a lambda. The holder
 * inflates the row binding and looks up its start icon and title views once. On bind the model
 * fills the row from its ListItem.Small data, then draws either a greyed number with secondary
 * title text or a normal number icon, depending on the educator flags. Unbinding removes the click
 * listener so a recycled view does not keep this model's callback.
 */
package com.quadator.syllabus.epoxy.models

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.databinding.RowUnListSmallBinding
import com.quadator.designsystem.platform.utils.ColorSource
import com.quadator.designsystem.platform.utils.setDisabledNumberIcon
import com.quadator.designsystem.platform.utils.setNumberIcon
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.list.ListItem
import com.quadator.designsystem.platform.widget.list.UnListSmallView
import com.quadator.syllabus.R

@EpoxyModelClass
abstract class ChapterSmallListItemModel : EpoxyModelWithHolder<ChapterSmallListItemModel.ViewHolder>() {

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null
    @EpoxyAttribute
    var data: ListItem.Small? = null
    @EpoxyAttribute
    var index: Int = 0
    @EpoxyAttribute
    var groupName: String? = null
    @EpoxyAttribute
    @JvmField
    var isEducatorSyllabus: Boolean = false
    @EpoxyAttribute
    var educatorCoveredConcept: Boolean? = null

    override fun getDefaultLayout(): Int = R.layout.row_un_list_small

    /**
     * Text and icon are set only when data is present; the click listener is attached either way.
     */
    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder) {
            val root: UnListSmallView = binding.root
            this@ChapterSmallListItemModel.data?.let { listItem ->
                root.setData(listItem)
                // The greyed style applies only to educator syllabi whose concept is not confirmed
                // covered, so a null educatorCoveredConcept is treated like false.
                if (isEducatorSyllabus && educatorCoveredConcept != true) {
                    imgStart.setDisabledNumberIcon(index.toString())
                    tvTitle.setTextColor(
                        ColorSource.Attribute(R.attr.colorTextSecondary)
                            .getColor(root)
                    )
                } else {
                    // The icon is keyed by groupName when given and otherwise by the item title,
                    // together with the index.
                    imgStart.setNumberIcon(groupName ?: listItem.title, index)
                }
                imgStart.show()
            }
            root.setOnClickListener {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: RowUnListSmallBinding
        lateinit var imgStart: ImageView
        lateinit var tvTitle: TextView

        /**
         * Runs once per inflated view, so the two findViewById lookups are not repeated on every
         * bind.
         */
        override fun bindView(itemView: View) {
            binding = RowUnListSmallBinding.bind(itemView)
            imgStart = binding.root.findViewById(R.id.img_start)
            tvTitle = binding.root.findViewById(R.id.tv_title)
        }

    }

}
