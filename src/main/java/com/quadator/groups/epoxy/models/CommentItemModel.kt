/*
 * Binds one group comment row: top spacing depends on isTopItem, then the exclusion marker,
 * avatar, author name, relative timestamp and text come from groupComment. A comment whose author
 * uid is not in groupUsers counts as excluded; the exclamation view is shown and the flag is also
 * passed to the avatar setter. Only groupComment takes part in the model's equals/hashCode; every
 * other attribute is hash = false, so changing only those does not make Epoxy's diff rebind the
 * row.
 */
package com.quadator.groups.epoxy.models

import android.view.View
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.applicationHelpers.AppHelperInterface
import com.quadator.consumption.basestylemodule.extensions.ImageLoader
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.consumption.basestylemodule.utils.CommonUtils
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemCommentViewBinding
import com.quadator.groups.model.GroupComment
import com.quadator.groups.utils.toName

@EpoxyModelClass
internal abstract class CommentItemModel : EpoxyModelWithHolder<CommentItemModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var groupComment: GroupComment

    @EpoxyAttribute(hash = false)
    lateinit var imageLoader: ImageLoader

    @JvmField
    @EpoxyAttribute(hash = false)
    var isTopItem: Boolean = false

    @EpoxyAttribute(hash = false)
    var userUid: String? = null

    /**
     * Defaults to empty, in which case every comment is marked excluded.
     */
    @EpoxyAttribute(hash = false)
    var groupUsers: List<String> = arrayListOf()

    @EpoxyAttribute(hash = false)
    lateinit var appHelper: AppHelperInterface

    override fun getDefaultLayout(): Int = R.layout.item_comment_view

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        val binding = holder.binding

        // Both branches set margin and top padding explicitly, so a recycled view that was once
        // the top item loses its extra spacing; the top item gets a top margin of 8 and 16dp of
        // top padding, others get zero.
        if (isTopItem) {
            binding.root.margin(0f, 8f, 0f, 0f)
            binding.root.setPadding(
                binding.root.paddingLeft,
                CommonUtils.dpToPix(16f),
                binding.root.paddingRight,
                binding.root.paddingBottom
            )
        } else {
            binding.root.margin(0f, 0f, 0f, 0f)
            binding.root.setPadding(
                binding.root.paddingLeft,
                0,
                binding.root.paddingRight,
                binding.root.paddingBottom
            )
        }

        // indexOf returns -1 only when the author's uid is absent from the list.
        val isExcluded = groupUsers.indexOf(groupComment.userUid) == -1
        binding.exclamation.isVisible = isExcluded
        binding.avatar.setImageUrl(groupComment.avatar, imageLoader, isExcluded)
        binding.name.text = groupComment.toName(holder.binding.root.context, userUid)
        // The relative time from appHelper is prefixed with a bullet and a space.
        binding.timestamp.text =
            String.format("• %s", appHelper.getTimeAgo(groupComment.createdAt))
        binding.comment.text = groupComment.content
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemCommentViewBinding
        override fun bindView(view: View) {
            binding = ItemCommentViewBinding.bind(view)
        }
    }
}
