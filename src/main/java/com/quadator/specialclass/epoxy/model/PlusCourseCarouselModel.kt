/*
 * Epoxy model for the carousel's header row. The holder looks up two TextViews once in bindView,
 * and bind writes the title and subtitle attributes into them.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.setTextIfNotEmptyOrNull
import com.quadator.specialclass.R
import com.quadator.specialclass.data.Datum

@EpoxyModelClass
abstract class PlusCourseCarouselModel : EpoxyModelWithHolder<PlusCourseCarouselModel.ClassCarouselViewHolder>() {

    @EpoxyAttribute
    var cardTitle: String? = null

    @EpoxyAttribute
    var cardSubTitle: String? = null

    @EpoxyAttribute
    var pageUrl: String? = null

    @EpoxyAttribute
    var classes: List<Datum> = emptyList()

    override fun getDefaultLayout(): Int = R.layout.plus_course_carousel_model

    override fun bind(holder: ClassCarouselViewHolder) {
        super.bind(holder)
        // A null title becomes empty text, so a recycled view never shows an old title.
        holder.tvCardTitle.text = cardTitle.orEmpty()
        (holder.tvCardSubTitle).setTextIfNotEmptyOrNull(cardSubTitle)
    }

    class ClassCarouselViewHolder : EpoxyHolder() {
        lateinit var root: View
        lateinit var tvCardTitle: TextView
        lateinit var tvCardSubTitle: TextView

        /**
         * Both views come from the row's layout by id. bind needs this to have run first.
         */
        override fun bindView(itemView: View) {
            root = itemView
            tvCardTitle = root.findViewById(R.id.tv_card_title)
            tvCardSubTitle = root.findViewById(R.id.tv_card_sub_title)
        }
    }
}
