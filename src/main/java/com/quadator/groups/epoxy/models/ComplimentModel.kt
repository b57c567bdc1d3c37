/*
 * Binds a compliment row: the giver's name, an avatar loaded through Glide with a circle crop, and
 * up to three reaction icons picked by reaction strings. The reaction container is hidden when
 * there are no reactions; otherwise each known string switches on its own icon.
 */
package com.quadator.groups.epoxy.models

import android.view.View
import android.view.ViewParent
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.request.RequestOptions
import com.quadator.designsystem.platform.utils.GlideLoader
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.groups.R
import com.quadator.groups.databinding.ItemGroupComplimentBinding

@EpoxyModelClass
internal abstract class ComplimentModel : EpoxyModelWithHolder<ComplimentModel.ViewHolder>() {

    @EpoxyAttribute
    var name: String? = null

    @EpoxyAttribute
    var avatar: String? = null

    @EpoxyAttribute
    var reactions: List<String>? = null

    override fun getDefaultLayout() = R.layout.item_group_compliment

    override fun createNewHolder(parent: ViewParent): ViewHolder = ViewHolder()

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.tvName.text = name
        GlideLoader.load(
            source = ImageSource.UrlSource(url = avatar),
            requestOptions = RequestOptions().circleCrop(),
            target = holder.binding.ivAvatar
        )
        // A null or empty list hides the whole reaction container.
        if (reactions.isNullOrEmpty()) {
            holder.binding.clReaction.isGone = true
        } else {
            holder.binding.clReaction.isVisible = true
            // Each bind resets all three icons because the view may be recycled from a row that
            // showed different reactions.
            holder.binding.ivReaction1.isVisible = false
            holder.binding.ivReaction2.isVisible = false
            holder.binding.ivReaction3.isVisible = false
            // Order and duplicates do not matter and unknown strings are ignored, e.g. ["clap",
            // "like", "like", "wow"] shows the first two icons only.
            reactions?.forEach {
                when (it) {
                    "like" -> {
                        // Icons are switched on here after all three are hidden above.
                        holder.binding.ivReaction1.isVisible = true
                    }
                    "clap" -> {
                        holder.binding.ivReaction2.isVisible = true
                    }
                    "celebration" -> {
                        holder.binding.ivReaction3.isVisible = true
                    }
                }
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemGroupComplimentBinding
        override fun bindView(view: View) {
            binding = ItemGroupComplimentBinding.bind(view)
        }
    }
}
