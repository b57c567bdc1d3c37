/*
 * Binds a carousel section header in an Epoxy list, with header text, an optional See All button,
 * a switchable top spacing and word highlighting. The holder wraps the row's view binding once,
 * and each bind sets the text, spacing, button state and highlighting again, so a recycled view is
 * redrawn from the current model.
 */
package com.quadator.search.epoxy.model

import android.content.Context
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.highlightWords
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.search.R
import com.quadator.search.databinding.SearchHomeCarouselHeaderBinding

@EpoxyModelClass
abstract class SearchCarouselHeaderModel :
    EpoxyModelWithHolder<SearchCarouselHeaderModel.SearchCarouselHeaderViewHolder>() {
    @EpoxyAttribute
    var header: String? = null

    @EpoxyAttribute
    var showSeeAll: Boolean = false

    @EpoxyAttribute
    var onSeeAllClick: (() -> Unit)? = null

    @EpoxyAttribute
    var topMarginVisible: Boolean = true

    /**
     * Left out of Epoxy's equals and hash, so a change to this list alone does not make the diff
     * treat the model as changed and rebind it.
     */
    @EpoxyAttribute(DoNotHash)
    var highlightWords: List<String>? = null

    override fun getDefaultLayout(): Int = R.layout.search_home_carousel_header

    override fun bind(holder: SearchCarouselHeaderViewHolder) {
        super.bind(holder)
        holder.binding.header.text = header
        val headerTextView = holder.binding.header
        // The second value is 12 when topMarginVisible is true and 0 otherwise, while the other
        // two stay at 16.
        headerTextView.margin(
            16f,
            if (topMarginVisible) 12f else 0f,
            16f
        )
        holder.binding.btnSeeAll.run {
            if (showSeeAll) {
                setOnClickListener { onSeeAllClick?.invoke() }
                show()
            } else {
                // Clearing the listener stops a reused button from keeping the click handler of an
                // earlier model.
                setOnClickListener(null)
                hide()
            }
        }
        // This runs after the text is assigned, so it acts on this bind's header.
        headerTextView.highlightWords(highlightWords)
    }

    class SearchCarouselHeaderViewHolder : EpoxyHolder() {
        lateinit var binding: SearchHomeCarouselHeaderBinding
        lateinit var context: Context
        override fun bindView(itemView: View) {
            binding = SearchHomeCarouselHeaderBinding.bind(itemView)
            context = itemView.context
        }
    }
}
