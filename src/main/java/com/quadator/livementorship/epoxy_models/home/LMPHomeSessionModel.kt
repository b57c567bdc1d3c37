/*
 * Epoxy model for one session row on the home screen. It shows a title, a subtitle and a round
 * icon, plus a book button that calls back to the caller. Epoxy fills the attributes. The holder
 * inflates the view binding once per view, then bind writes the attribute values into it. Session
 * credits decide whether the subtitle or the book button shows.
 */
package com.quadator.livementorship.epoxy_models.home

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.livementorship.R
import com.quadator.livementorship.databinding.LmpHomeSessionModelBinding

@EpoxyModelClass
abstract class LMPHomeSessionModel :
    EpoxyModelWithHolder<LMPHomeSessionModel.LMPSessionModelHolder>() {

    @EpoxyAttribute
    var title: String? = null
    @EpoxyAttribute
    var subtitle: String? = null
    @EpoxyAttribute
    var iconUrl: String? = null
    @EpoxyAttribute
    var hasNonZeroSessionCredits: Boolean = false
    @EpoxyAttribute
    var onBookClick: (() -> Unit)? = null

    override fun bind(holder: LMPSessionModelHolder) {
        super.bind(holder)
        val binding = holder.binding
        // A null title or subtitle leaves the text view exactly as it was.
        title?.run { binding.sessionTitleText.text = this }
        subtitle?.run { binding.sessionSubTitleText.text = this }
        if (iconUrl != null) {
            binding.iconImage.setImageSource(
                source = ImageSource.UrlSource(url = iconUrl),
                transformations = listOf(CircleCrop())
            )
        } else {
            // Clearing the Glide request stops a recycled view from showing the previous row's
            // icon when this row has none.
            Glide.with(binding.iconImage).clear(binding.iconImage)
        }
        // Exactly one of the book button and the subtitle is visible: with credits the button
        // shows, without them the subtitle shows.
        if (hasNonZeroSessionCredits) {
            binding.bookButton.show()
            binding.sessionSubTitleText.hide()
        } else {
            binding.sessionSubTitleText.show()
            binding.bookButton.hide()
        }
        // The lambda reads onBookClick when the click happens, so a null callback turns the click
        // into a no-op.
        binding.bookButton.setOnClickListener { onBookClick?.invoke() }
    }

    override fun unbind(holder: LMPSessionModelHolder) {
        super.unbind(holder)
        // The listener is removed on unbind so a recycled view does not keep this model's
        // callback.
        holder.binding.bookButton.setOnClickListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.lmp_home_session_model
    }

    /**
     * bindView runs once when the view is created, before any bind, so binding is initialised
     * before bind reads it.
     */
    inner class LMPSessionModelHolder : EpoxyHolder() {
        lateinit var binding: LmpHomeSessionModelBinding

        override fun bindView(itemView: View) {
            binding = LmpHomeSessionModelBinding.bind(itemView)
        }
    }
}
