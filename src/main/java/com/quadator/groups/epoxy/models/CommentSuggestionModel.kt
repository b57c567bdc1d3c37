/*
 * Shows one suggested comment as a tappable item; a tap passes the suggestion text itself to
 * onClick. isEnabled sets the root view's enabled state, and unbind clears the listener so a
 * recycled view keeps no stale callback.
 */
package com.quadator.groups.epoxy.models

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemCommentSuggestionBinding

@EpoxyModelClass
internal abstract class CommentSuggestionModel : EpoxyModelWithHolder<CommentSuggestionModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var suggestedComment: String

    @EpoxyAttribute
    var onClick: ((String) -> Unit)? = null

    @JvmField
    @EpoxyAttribute
    var isEnabled: Boolean = true

    override fun getDefaultLayout() = R.layout.item_comment_suggestion

    /**
     * Returns an empty holder; Epoxy later calls bindView with the inflated view, which fills in
     * the binding.
     */
    override fun createNewHolder(parent: ViewParent): ViewHolder = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        holder.binding.tvComment.text = suggestedComment

        holder.binding.root.isEnabled = isEnabled
        // The listener is set even when disabled; a disabled Android view does not deliver clicks,
        // so isEnabled alone blocks the callback.
        holder.binding.root.setOnClickListener { onClick?.invoke(suggestedComment) }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemCommentSuggestionBinding
        override fun bindView(view: View) {
            binding = ItemCommentSuggestionBinding.bind(view)
        }
    }
}
