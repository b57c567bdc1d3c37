/*
 * Header row for a search carousel: bind sets the title text, applies margins through the margin
 * extension, and shows the see-all button with a tap handler only when showSeeAll is true, hiding
 * it and dropping the handler otherwise.
 */
package com.quadator.syllabus.epoxy.models

import android.content.Context
import android.view.View

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.syllabus.R
import com.quadator.syllabus.databinding.SyllabusSearchHomeCarouselHeaderBinding

@EpoxyModelClass
abstract class SearchCarouselHeaderModel : EpoxyModelWithHolder<SearchCarouselHeaderModel.SearchCarouselHeaderViewHolder>() {
    @EpoxyAttribute var header: String? = null
    @EpoxyAttribute var showSeeAll: Boolean = false
    @EpoxyAttribute var onSeeAllClick: (() -> Unit)? = null

    /**
     * Fixed at true, so bind passes 12f rather than 0f as the second argument to margin.
     */
    val topMarginVisible = true

    override fun getDefaultLayout() = R.layout.syllabus_search_home_carousel_header

    override fun bind(holder: SearchCarouselHeaderViewHolder) {
        super.bind(holder)
        // A null header sets empty text on the view.
        holder.binding.tvHeader.text = header
        val topMargin = if (topMarginVisible) 12f else 0f
        holder.binding.tvHeader.margin(16f, topMargin, 16f)

        val btnSeeAll = holder.binding.btnSeeAll
        if (showSeeAll) {
            btnSeeAll.setOnClickListener { onSeeAllClick?.invoke() }
            btnSeeAll.show()
        } else {
            // The listener is cleared as well as the button hidden, so a recycled row whose
            // previous item showed see-all cannot fire that item's callback.
            btnSeeAll.setOnClickListener(null)
            btnSeeAll.hide()
        }
    }

    class SearchCarouselHeaderViewHolder: EpoxyHolder() {
        lateinit var binding: SyllabusSearchHomeCarouselHeaderBinding
        lateinit var context: Context
        override fun bindView(itemView: View) {
            binding = SyllabusSearchHomeCarouselHeaderBinding.bind(itemView)
            context = itemView.context
        }

    }
}
