/*
 * Draws the header of a class carousel: a title, an optional subtitle and a "see all" link. On
 * each bind, initUi first applies the fixed background and text colours, and then the title,
 * subtitle and see-all views are filled from the model's attributes. The see-all view is shown
 * only when shouldShowSeeAll is true. A tap on it sends pageUrl together with fixed page title and
 * section name constants to onSeeAllClassClick. The holder looks up the five views once in
 * bindView so that bind can reuse them.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.consumption.entitiesModule.preSubscriptionModel.Datum
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.specialclass.R

@EpoxyModelClass(layout = R.layout.trending_class_carousel_card)
abstract class TrendingClassCarouselModel :
    EpoxyModelWithHolder<TrendingClassCarouselModel.ClassCarouselViewHolder>() {

    /**
     * This has no EpoxyAttribute and its setter is private, so it plays no part in Epoxy's model
     * diffing and callers cannot assign it.
     */
    var onClassClick: ((Datum) -> Unit)? = null
        private set

    @EpoxyAttribute
    var onSeeAllClassClick: ((String?, String, String, String) -> Unit)? = null

    @EpoxyAttribute
    var cardTitle: String? = null

    @EpoxyAttribute
    var cardSubTitle: String? = null

    @EpoxyAttribute
    var pageUrl: String? = null

    @EpoxyAttribute
    var shouldShowSeeAll: Boolean = false

    override fun getDefaultLayout(): Int = R.layout.trending_class_carousel_card

    override fun bind(holder: ClassCarouselViewHolder) {
        super.bind(holder)
        // Colours are reapplied on every bind, before any text is set.
        initUi(holder)
        // A null title shows as empty text rather than keeping the old text.
        holder.cardTitle.text = this.cardTitle.orEmpty()
        // The subtitle is set and shown only when non-null; otherwise it is hidden.
        this.cardSubTitle?.let {
            holder.cardSubTitle.text = it
            holder.cardSubTitle.visibility = View.VISIBLE
        } ?: holder.cardSubTitle.hide()
        holder.seeAllEducators.apply {
            if (shouldShowSeeAll) {
                show()
                setOnClickListener {
                    // SEE_ALL_PAGE_TITLE is passed in both the second and third positions, so the
                    // callback gets the same title twice. The section name is passed last.
                    onSeeAllClassClick?.invoke(
                        pageUrl,
                        SEE_ALL_PAGE_TITLE,
                        SEE_ALL_PAGE_TITLE,
                        SEE_ALL_PAGE_SECTION_NAME
                    )
                }
            } else {
                // Hiding the view is enough to block taps. Any listener from an earlier bind stays
                // attached but cannot be reached.
                hide()
            }
        }
    }

    fun initUi(holder: ClassCarouselViewHolder) {
        val context = holder.root.context
        // The background comes from a fixed colour resource, while the two text colours are
        // resolved from the current theme's colorPureWhite attribute.
        holder.root.setBackgroundColor(ContextCompat.getColor(context, R.color.dark_base_1))
        holder.seeAllEducatorsText.setTextColor(
            context.getColorFromAttr(
                R.attr.colorPureWhite
            )
        )
        holder.cardTitle.setTextColor(
            context.getColorFromAttr(
                R.attr.colorPureWhite
            )
        )
    }

    class ClassCarouselViewHolder : EpoxyHolder() {

        lateinit var cardTitle: TextView
        lateinit var cardSubTitle: TextView
        lateinit var root: View
        lateinit var seeAllEducators: View
        lateinit var seeAllEducatorsText: TextView

        override fun bindView(itemView: View) {
            root = itemView
            cardTitle = itemView.findViewById(R.id.tv_card_title)
            cardSubTitle = itemView.findViewById(R.id.tv_card_sub_title)
            seeAllEducators = itemView.findViewById(R.id.see_all)
            // see_all is the container that is shown, hidden and made clickable, and
            // see_all_educators is the text inside it that only gets recoloured.
            seeAllEducatorsText = itemView.findViewById(R.id.see_all_educators)
        }
    }

    companion object {
        const val SEE_ALL_PAGE_SECTION_NAME = "Special class Home Page - Best Classes"
        const val SEE_ALL_PAGE_TITLE = "Best classes of all time"
        const val SEE_ALL_LIMIT = 3
    }
}
