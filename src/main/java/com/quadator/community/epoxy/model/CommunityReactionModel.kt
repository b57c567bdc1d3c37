/*
 * Binds one post reaction chip by copying a Reaction's count, own-selection flag and icon onto the
 * bound root view. Taps are wired only while communityStatus is ACTIVE, and they report the
 * reaction's string key to onReactionClick. unbind drops the listener so a recycled view keeps no
 * callback from an earlier model.
 */
package com.quadator.community.epoxy.model

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.community.R
import com.quadator.community.api.data.post.Reaction
import com.quadator.community.databinding.ItemCommunityPostReactionBinding
import com.quadator.community.viewmodel.CommunityStatus

@EpoxyModelClass(layout = R.layout.item_community_post_reaction)
abstract class CommunityReactionModel : EpoxyModelWithHolder<CommunityReactionModel.ViewHolder>() {

    @EpoxyAttribute
    var reaction: Reaction? = null

    @EpoxyAttribute
    var communityStatus: CommunityStatus = CommunityStatus.ACTIVE

    /**
     * DoNotHash keeps the lambda out of the model's equals and hashCode, so a new lambda instance
     * alone does not count as a change when Epoxy diffs models.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onReactionClick: ((selectedReaction: String) -> Unit)? = null

    override fun getDefaultLayout(): Int = R.layout.item_community_post_reaction

    override fun createNewHolder(parent: ViewParent): ViewHolder = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding) {
            // Without a reaction the chip shows a count of 1 and is not selected.
            root.count = reaction?.count ?: 1
            root.isSelected = reaction?.isMeReacted ?: false
            // Maps the reaction key to its icon; a key other than these six sets no image here.
            reaction?.reaction?.let {
                when (it) {
                    "like" -> {
                        root.setImage(R.drawable.ic_reaction_like)
                    }
                    "love" -> {
                        root.setImage(R.drawable.ic_reaction_heart)
                    }
                    "fire" -> {
                        root.setImage(R.drawable.ic_reaction_fire)
                    }
                    "clap" -> {
                        root.setImage(R.drawable.ic_reaction_clap)
                    }
                    "quadator" -> {
                        root.setImage(R.drawable.ic_reaction_quadator)
                    }
                    "add_reaction" -> {
                        root.setImage(R.drawable.ic_reaction_smileys)
                    }
                }
            }
            // In any other status the chip is disabled and its listener is removed, so taps do
            // nothing.
            if (communityStatus == CommunityStatus.ACTIVE) {
                onReactionClick?.let { onClick ->
                    root.setOnClickListener {
                        // If the reaction or its key is null when tapped, the tap is ignored
                        // instead of sending a value.
                        onClick(reaction?.reaction ?: return@setOnClickListener)
                    }
                }
                root.isEnabled = true
            } else {
                root.setOnClickListener(null)
                root.isEnabled = false
            }
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemCommunityPostReactionBinding
        override fun bindView(itemView: View) {
            binding = ItemCommunityPostReactionBinding.bind(itemView)
        }
    }
}
