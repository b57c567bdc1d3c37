/*
 * Epoxy model for a section header. Bind resolves an optional string resource into a title and
 * gives the section view either a plain title or a title with a button wired to seeAllClicked.
 */
package com.quadator.enrollments.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.section.UnSectionView
import com.quadator.enrollments.R
import com.quadator.enrollments.databinding.ItemHeaderBinding

abstract class HeaderModel : EpoxyModelWithHolder<HeaderModel.ViewHolder>() {

    /**
     * Null gives an empty title instead of a resource lookup.
     */
    var textId: Int? = null
    val topMarginVisible: Boolean = false
    /**
     * Defaults to the see-more string, which is used only when showSeeAll is true.
     */
    var seeAllTextId: Int = R.string.see_more
    var showSeeAll: Boolean = false
    var seeAllClicked: (() -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_header

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        val resourceId = textId
        val title = if (resourceId != null) {
            holder.binding.container.context.resources.getString(resourceId)
        } else {
            ""
        }
        // showSeeAll picks the variant; when it is off, seeAllTextId and seeAllClicked are
        // ignored.
        holder.binding.root.setData(
            if (showSeeAll) {
                UnSectionView.Data.TitleButton(
                    title = title,
                    buttonText = holder.binding.root.context.getString(seeAllTextId),
                    onButtonClick = seeAllClicked,
                )
            } else {
                UnSectionView.Data.Title(title)
            },
        )
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemHeaderBinding

        override fun bindView(itemView: View) {
            binding = ItemHeaderBinding.bind(itemView)
        }
    }
}
