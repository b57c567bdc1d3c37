/*
 * Builds one row per reaction of a single post, followed by an add-reaction row. Clicks are
 * forwarded to an optional listener, and a null listener drops them. None of the properties
 * request a rebuild, so callers set them and then request a build.
 */
package com.quadator.community.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.community.api.data.post.Reaction
import com.quadator.community.epoxy.model.CommunityReactionModel_
import com.quadator.community.utils.ReactionItemClickListener
import com.quadator.community.viewmodel.CommunityStatus

class CommunityPostReactionController : AsyncEpoxyController() {

    var listener: ReactionItemClickListener? = null
    var reactions: List<Reaction>? = null
    var postUid: String? = null
    var reported: Boolean = false
    var communityStatus: CommunityStatus = CommunityStatus.ACTIVE


    override fun buildModels() {
        reactions?.let { reactions ->
            reactions.forEach { reaction ->
                CommunityReactionModel_()
                    .id(postUid + reaction.reaction)
                    .reaction(reaction)
                    .onReactionClick { reactionType ->
                        if (reported.not()) {
                            (reaction.isMeReacted ?: false).not().let { it ->
                                listener?.onReactionClick(reactionType, it)
                            }
                        }
                    }
                    .communityStatus(communityStatus)
                    .addTo(this)
            }
        }
        // The add-reaction row always reports true. addIf builds the model every time but adds it
        // only for an active, unreported post.
        CommunityReactionModel_()
            .id(postUid + "add_reaction")
            .reaction(Reaction("add_reaction", 0L, false))
            .onReactionClick { reactionType ->
                listener?.onReactionClick(reactionType, true)
            }
            .communityStatus(communityStatus)
            .addIf(communityStatus == CommunityStatus.ACTIVE && !reported, this)
    }
}
