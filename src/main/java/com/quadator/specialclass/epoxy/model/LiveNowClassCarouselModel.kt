/*
 * Binds the header of a "Live now" carousel section. It shows a title, a subtitle only when one is
 * given, and an optional see-all control. Tapping see-all calls onSeeAllClassClick with pageUrl
 * and three fixed strings: the page title, "Live now" and the section name from the companion
 * object.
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

@EpoxyModelClass
abstract class LiveNowClassCarouselModel : EpoxyModelWithHolder<LiveNowClassCarouselModel.ClassCarouselViewHolder>() {
    override fun getDefaultLayout(): Int = R.layout.live_now_class_carousel_card

    @EpoxyAttribute
    var onSeeAllClassClick: ((String?, String, String, String) -> Unit)? = null

    @EpoxyAttribute
    var shouldShowSeeAll: Boolean = false

    @EpoxyAttribute
    var pageUrl: String? = null

    @EpoxyAttribute
    var cardTitle: String? = null

    @EpoxyAttribute
    var cardSubTitle: String? = null

    override fun bind(holder: ClassCarouselViewHolder) {
        super.bind(holder)
        // A null title is shown as empty text rather than keeping the previous text.
        holder.cardTitle.text = cardTitle.orEmpty()
        // The subtitle is made visible only when it is non-null. A null subtitle hides the view.
        cardSubTitle?.let {
            holder.cardSubTitle.text = it
            holder.cardSubTitle.visibility = View.VISIBLE
        } ?: holder.cardSubTitle.hide()
        if (shouldShowSeeAll) {
            holder.seeAllEducators.show()
            holder.seeAllEducators.setOnClickListener {
                // Arguments go in this order: nullable pageUrl, page title, the literal section
                // label, then the section name.
                onSeeAllClassClick?.invoke(
                    pageUrl,
                    SEE_ALL_PAGE_TITLE,
                    "Live now",
                    SEE_ALL_PAGE_SECTION_NAME
                )
            }
        } else {
            holder.seeAllEducators.hide()
        }
    }

    class ClassCarouselViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var cardTitle: TextView
        lateinit var cardSubTitle: TextView
        /**
         * The see_all view is held as a plain View because bind only toggles its visibility and
         * click listener.
         */
        lateinit var seeAllEducators: View

        override fun bindView(itemView: View) {
            root = itemView
            cardTitle = itemView.findViewById(R.id.tv_card_title)
            cardSubTitle = itemView.findViewById(R.id.tv_card_sub_title)
            seeAllEducators = itemView.findViewById(R.id.see_all)
        }
    }

    /**
     * The two string constants fill the fixed arguments of the see-all callback.
     */
    companion object {
        const val SEE_ALL_PAGE_TITLE = "Free Classes"
        const val SEE_ALL_PAGE_SECTION_NAME = "Special class Home Page - Live Classes"
        const val SEE_ALL_LIMIT = 3
    }
}
