/*
 * Binds a carousel header card for classes from liked educators, with a title, an optional
 * subtitle and an optional see-all control. When shouldShowSeeAll is true, a click on the control
 * passes pageUrl to onSeeAllClassClick together with the fixed page title, a tracking value and
 * the section name from the companion object. Otherwise the control is hidden. The holder looks up
 * its views once in bindView, and every bind reuses them.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.specialclass.R

abstract class FollowedEducatorsClassCarouselModel : EpoxyModelWithHolder<FollowedEducatorsClassCarouselModel.ClassCarouselViewHolder>() {
    companion object {
        const val SEE_ALL_LIMIT = 3
        const val SEE_ALL_PAGE_TITLE = "From educators you liked"
        const val SEE_ALL_PAGE_SECTION_NAME = "Special class Home Page - Educator Liked Classes"
    }

    override fun getDefaultLayout() = R.layout.followd_educators_class_carousel_card

    @EpoxyAttribute
    var cardTitle: String? = null

    @EpoxyAttribute
    var cardSubTitle: String? = null

    @EpoxyAttribute
    var shouldShowSeeAll: Boolean = false

    @EpoxyAttribute
    var pageUrl: String? = null

    @EpoxyAttribute
    var onSeeAllClassClick: ((pageUrl: String?, pageTitle: String?, trackingValue: String?, trackingPosition: String?) -> Unit)? =
        null

    override fun bind(holder: ClassCarouselViewHolder) {
        super.bind(holder)
        // A null title becomes empty text, so no earlier title remains after rebinding.
        holder.cardTitle.text = cardTitle.orEmpty()
        // Only a non-null subtitle is written and made visible. A null subtitle hides the view.
        cardSubTitle?.let {
            with(holder.cardSubTitle) {
                text = it
                visibility = View.VISIBLE
            }
        } ?: holder.cardSubTitle.hide()

        when {
            shouldShowSeeAll -> {
                holder.seeAllEducators.show()
                holder.seeAllEducators.setOnClickListener {
                    // The arguments fill pageUrl, pageTitle, trackingValue and trackingPosition in
                    // that order, so SEE_ALL_PAGE_SECTION_NAME arrives as trackingPosition.
                    onSeeAllClassClick?.invoke(
                        pageUrl,
                        SEE_ALL_PAGE_TITLE,
                        "From educators you like",
                        SEE_ALL_PAGE_SECTION_NAME
                    )
                }
            }
            else -> {
                // Hiding here also resets a recycled card whose control was shown by a previous
                // bind.
                holder.seeAllEducators.hide()
            }
        }
    }

    class ClassCarouselViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var cardTitle: TextView
        lateinit var cardSubTitle: TextView
        lateinit var seeAllEducators: View

        override fun bindView(itemView: View) {
            root = itemView
            cardTitle = root.findViewById(R.id.tv_card_title)
            cardSubTitle = root.findViewById(R.id.tv_card_sub_title)
            // The layout must define tv_card_title, tv_card_sub_title and see_all_educators, since
            // each lateinit view is read unconditionally in bind.
            seeAllEducators = root.findViewById(R.id.see_all_educators)
        }
    }
}
