/*
 * Epoxy model for a single tappable image that starts a new doubt. bind picks the image from
 * aiMentorEnabled and routes taps on that image to askANewDoubtClickListener. unbind clears the
 * root and image click listeners, so a recycled view cannot call a lambda from an earlier model.
 * The Holder attaches the generated view binding to the item view that Epoxy supplies.
 */
package com.quadator.askadoubt.epoxy.models.doubtsolution

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ViewAskAAiDoubtBinding

@EpoxyModelClass
abstract class AskAAIDoubtModel : EpoxyModelWithHolder<AskAAIDoubtModel.Holder>() {

    @EpoxyAttribute
    var askANewDoubtClickListener: (() -> Unit)? = null

    @EpoxyAttribute
    var aiMentorEnabled: Boolean = false

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.run {
            askADoubtImage.setImageResource(if (aiMentorEnabled) R.drawable.ic_una_doubt else R.drawable.ic_ai_doubt_bg)
            askADoubtImage.setOnClickListener {
                // The lambda is read at tap time, so a null listener turns the tap into a no-op
                // instead of failing.
                askANewDoubtClickListener?.invoke()
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        holder.binding.root.setOnClickListener(null)
        holder.binding.askADoubtImage.setOnClickListener(null)
    }

    override fun getDefaultLayout() = R.layout.view_ask_a_ai_doubt

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ViewAskAAiDoubtBinding
        override fun bindView(itemView: View) {
            binding = ViewAskAAiDoubtBinding.bind(itemView)
        }
    }
}
