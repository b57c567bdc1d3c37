/*
 * Shows a rating card with five star images and reports which star was tapped. The holder finds
 * the five star views once per inflated view. Each bind then gives every star a click listener
 * that calls ratingChangeListener with that star's fixed position. No rating state is kept here;
 * the caller gets the number and decides what to do with it.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class FeedBackCardModel : EpoxyModelWithHolder<FeedBackCardModel.FeedBackViewHolder>() {

    /**
     * Needs to be set before a star is tapped, since the click lambdas read this lateinit property
     * only at click time.
     */
    @EpoxyAttribute
    lateinit var ratingChangeListener: (rating: Int) -> Unit

    inner class FeedBackViewHolder : EpoxyHolder() {
        lateinit var firstStar: ImageView
        lateinit var secondStar: ImageView
        lateinit var thirdStar: ImageView
        lateinit var fourthStar: ImageView
        lateinit var fifthStar: ImageView
        /**
         * Runs when the holder is created for an inflated view, so bind reuses these references
         * and does not search the layout again.
         */
        override fun bindView(itemView: View) {
            firstStar = itemView.findViewById(R.id.first_star)
            secondStar = itemView.findViewById(R.id.second_star)
            thirdStar = itemView.findViewById(R.id.third_star)
            fourthStar = itemView.findViewById(R.id.fourth_star)
            fifthStar = itemView.findViewById(R.id.fifth_star)
        }
    }

    override fun bind(view: FeedBackViewHolder) {
        super.bind(view)
        // Ratings run 1 to 5 from first to fifth star; for example, tapping the third star calls
        // ratingChangeListener(3).
        view.firstStar.setOnClickListener {
            ratingChangeListener(1)
        }
        view.secondStar.setOnClickListener {
            ratingChangeListener(2)
        }
        view.thirdStar.setOnClickListener {
            ratingChangeListener(3)
        }
        view.fourthStar.setOnClickListener {
            ratingChangeListener(4)
        }
        view.fifthStar.setOnClickListener {
            ratingChangeListener(5)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.feedback_card
}
