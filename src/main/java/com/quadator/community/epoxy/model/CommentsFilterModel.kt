/*
 * Renders the comments header row: a pluralised comment count and a sort icon that gives way to a
 * progress bar while showLoader is true. bind sets each view from the Epoxy attributes. A null
 * count or sort type leaves the matching view untouched. unbind removes the sort click listener.
 */
package com.quadator.community.epoxy.model

import android.view.ViewParent

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.databinding.ItemCommentFilterSectionBinding
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

import android.view.View

@EpoxyModelClass
abstract class CommentsFilterModel : EpoxyModelWithHolder<CommentsFilterModel.ViewHolder>() {

    @EpoxyAttribute
    var commentCount: Int? = null

    @EpoxyAttribute
    var sortByType: String? = null

    /**
     * Defaults to false, so the sort icon shows and the progress bar is hidden unless a caller
     * turns the loader on.
     */
    @EpoxyAttribute
    var showLoader: Boolean = false

    @EpoxyAttribute
    var onSortClick: (() -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.item_comment_filter_section
    }

    override fun createNewHolder(parent: ViewParent): ViewHolder {
        return ViewHolder()
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        if (showLoader) {
            holder.binding.progressBar.show()
            holder.binding.ivSort.hide()
        } else {
            holder.binding.progressBar.hide()
            holder.binding.ivSort.show()
        }
        // The match is exact and case-sensitive. Only "LATEST" gets the time icon; any other
        // value, such as "latest", gets the like icon.
        sortByType?.let {
            if (it == "LATEST") {
                holder.binding.ivSort.setImageResource(R.drawable.ic_sort_time)
            } else {
                holder.binding.ivSort.setImageResource(R.drawable.ic_sort_like)
            }
        }
        // Set even while the icon is hidden by the loader. A null onSortClick makes taps a no-op.
        holder.binding.ivSort.setOnClickListener {
            onSortClick?.invoke()
        }
        commentCount?.let {
            // The count is passed twice: first to choose the locale's plural form, then as the
            // format argument that fills it.
            holder.binding.tvCommentsCount.text =  holder.binding.tvCommentsCount.context.resources.getQuantityString(R.plurals.numberOfComments, it,it)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.ivSort.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemCommentFilterSectionBinding
        override fun bindView(itemView: View) {
            binding = ItemCommentFilterSectionBinding.bind(itemView)
        }

    }
}
