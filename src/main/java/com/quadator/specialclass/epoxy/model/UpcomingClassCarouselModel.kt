/*
 * Epoxy model for the header of the upcoming-classes carousel, with a title, an optional subtitle
 * and an optional see-all link. Epoxy reuses holders across models, so bind rewrites every view on
 * each call and sets visibility in both directions. A see-all tap passes the page URL, fixed title
 * and section strings to the callback the caller supplies.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.specialclass.R

@EpoxyModelClass(layout = R.layout.upcoming_class_carousel_card)
abstract class UpcomingClassCarouselModel : EpoxyModelWithHolder<UpcomingClassCarouselModel.ClassCarouselViewHolder>() {

    @EpoxyAttribute
    var cardTitle: String? = null

    @EpoxyAttribute
    var pageUrl : String? = null

    @EpoxyAttribute
    var cardSubTitle: String? = null

    @EpoxyAttribute
    var shouldShowSeeAll = false

    /**
     * Receives, in order, pageUrl, the page title, the literal "Upcoming" and the section name.
     */
    @EpoxyAttribute
    var onSeeAllClassClick: ((String?, String, String, String) -> Unit)? = null

    override fun bind(holder: ClassCarouselViewHolder) {
        super.bind(holder)
        // A null title is shown as empty text rather than leaving the recycled holder's old title.
        holder.cardTitle.text = cardTitle ?: ""
        // The subtitle is made visible only when non-null and is hidden otherwise, so a recycled
        // holder does not keep the previous subtitle.
        cardSubTitle?.let {
            holder.cardSubTitle.text = it
            holder.cardSubTitle.visibility = View.VISIBLE
        } ?: holder.cardSubTitle.hide()
        val seeAllEducators = holder.seeAllEducators
        // The listener is set again on each bind so it reads the current pageUrl. For example,
        // with shouldShowSeeAll true and pageUrl null, a tap calls onSeeAllClassClick(null, "Free
        // Classes", "Upcoming", SEE_ALL_PAGE_SECTION_NAME).
        if (shouldShowSeeAll) {
            seeAllEducators.show()
            seeAllEducators.setOnClickListener {
                onSeeAllClassClick?.invoke(
                    pageUrl,
                    SEE_ALL_PAGE_TITLE,
                    "Upcoming",
                    SEE_ALL_PAGE_SECTION_NAME
                )
            }
        } else {
            seeAllEducators.hide()
        }
    }

    /**
     * Must match the layout named in the annotation.
     */
    override fun getDefaultLayout(): Int {
        return R.layout.upcoming_class_carousel_card
    }

    class ClassCarouselViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var cardTitle: TextView
        lateinit var cardSubTitle: TextView
        lateinit var seeAllEducators: View

        /**
         * Looks up the header views once per holder, and bind expects all three ids to exist in
         * the layout.
         */
        override fun bindView(itemView: View) {
            root = itemView
            cardTitle = root.findViewById(R.id.tv_card_title)
            cardSubTitle = root.findViewById(R.id.tv_card_sub_title)
            seeAllEducators = root.findViewById(R.id.see_all)
        }
    }

    companion object {
        const val SEE_ALL_LIMIT = 3
        const val SEE_ALL_PAGE_TITLE = "Free Classes"
        const val SEE_ALL_PAGE_SECTION_NAME = "Special class Home Page - Upcoming Classes"
    }
}
