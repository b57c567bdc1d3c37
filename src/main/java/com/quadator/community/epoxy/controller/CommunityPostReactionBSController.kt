/*
 * Shows a fixed list of five reaction types in a bottom sheet, marking each as reacted when its
 * type is in the set passed at construction. Taps pass the type and the row's reacted value to the
 * listener. The set is read only during buildModels, so later changes to it appear after another
 * build.
 */
package com.quadator.community.epoxy.controller

import com.airbnb.epoxy.AsyncEpoxyController
import com.quadator.community.epoxy.model.CommunityBSReactionModel_
import com.quadator.community.utils.BSReactionItemClickListener
import com.quadator.designsystem.platform.utils.ImageLoader

class CommunityPostReactionBSController(
    private val selectedReactionsSet: HashSet<String>,
    private val imageLoader: ImageLoader,
    private val listener: BSReactionItemClickListener
) : AsyncEpoxyController() {
    val reactions: MutableList<String> = mutableListOf()

    init {
        // Insertion order is display order. Each type string also serves as the model id, so
        // entries must stay unique.
        reactions.add("like")
        reactions.add("love")
        reactions.add("clap")
        reactions.add("fire")
        reactions.add("quadator")
    }

    override fun buildModels() {
        reactions.forEach { type ->
            CommunityBSReactionModel_()
                .id(type)
                .type(type)
                .reacted(selectedReactionsSet.contains(type))
                .onReactionClick { reactionType, reacted ->
                    listener.onReactionClick(reactionType, reacted)
                }
                .imageLoader(imageLoader)
                .addTo(this)
        }
    }
}
