/*
 * Epoxy model for one selectable reaction. It maps the type string to a fixed icon and picks one
 * of two backgrounds from reacted. A click calls onReactionClick with the type and the negated
 * reacted flag, so the callback receives the state being requested, not the current one.
 */
package com.quadator.community.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.databinding.ItemCommunityPostReactionBsBinding
import com.quadator.designsystem.platform.utils.ImageLoader
import com.quadator.designsystem.platform.utils.ImageSource

@EpoxyModelClass
abstract class CommunityBSReactionModel : EpoxyModelWithHolder<CommunityBSReactionModel.ViewHolder>() {

    @EpoxyAttribute
    var type: String? = null

    @EpoxyAttribute
    var reacted: Boolean = false

    @EpoxyAttribute
    lateinit var imageLoader: ImageLoader

    @EpoxyAttribute
    var onReactionClick: ((String, Boolean) -> Unit)? = null

    override fun getDefaultLayout() = R.layout.item_community_post_reaction_bs

    override fun createNewHolder(parent: ViewParent) = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)

        // Any type outside the five listed, including null, gives resource id 0, which is never a
        // valid Android resource id.
        imageLoader.load(
            ImageSource.DrawableSource(
                drawable = when (type) {
                    "like" -> R.drawable.ic_reaction_like
                    "clap" -> R.drawable.ic_reaction_clap
                    "love" -> R.drawable.ic_reaction_heart
                    "fire" -> R.drawable.ic_reaction_fire
                    "quadator" -> R.drawable.ic_reaction_quadator
                    else -> 0
                }
            ),
            holder.binding.ivImage
        )

        holder.binding.root.setBackgroundResource(
            if (reacted) {
                R.drawable.bg_reaction_post_reacted_bs
            } else {
                R.drawable.bg_reaction_post_bs
            }
        )

        // The listener is attached only when a callback exists. The local name shadows the
        // property, so the lambda keeps the callback captured at bind time.
        onReactionClick?.let { onReactionClick ->
            holder.binding.root.setOnClickListener {
                // A null type makes the click do nothing.
                type?.let {
                    // Example: reacted = true sends false, which asks to remove the reaction.
                    // reacted = false sends true, which asks to add it.
                    onReactionClick.invoke(it, !reacted)
                }
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // This stops a recycled row from invoking a stale callback.
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemCommunityPostReactionBsBinding
        override fun bindView(itemView: View) {
            binding = ItemCommunityPostReactionBsBinding.bind(itemView)
        }
    }
}
