/*
 * Builds a rating card view in code and forwards its rating and click callbacks to listeners set
 * on the model. The card is wired only when data is set. The listener is cleared on unbind, so a
 * recycled view no longer calls this model's lambdas.
 */
package com.quadator.discover.epoxy.model

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.designsystem.platform.cards.UnRatingCard
import com.quadator.designsystem.platform.cards.UnRatingCardCallback
import com.quadator.designsystem.platform.utils.addTapEffect
import com.quadator.discover.R

abstract class DiscoveryFeedbackCardModel : EpoxyModelWithView<UnRatingCard>() {

    var learningFeedbackCardListener: (() -> Unit)? = null
    var ratingChangeListener: ((Int) -> Unit)? = null
    var data: UnRatingCard.Data.UnPlaystoreCard? = null

    /**
     * The layout id serves only as a unique view type, since buildView creates the card directly.
     */
    override fun getViewType(): Int {
        return R.layout.un_rating_card
    }

    override fun buildView(parent: ViewGroup): UnRatingCard {
        return UnRatingCard(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int): Int {
        // Always six spans whatever the total, so in a six-span grid the card fills a whole row.
        return 6
    }

    override fun bind(view: UnRatingCard) {
        super.bind(view)
        data?.let { data ->
            view.setListener(object : UnRatingCardCallback {
                override fun onRatingSelected(rating: Int) {
                    ratingChangeListener?.invoke(rating)
                    // After the rating is reported, the stars are reset one second later through
                    // the title view's message queue.
                    view.findViewById<TextView>(R.id.tv_title).postDelayed({
                        view.resetRating()
                    },1000)
                }

                override fun onRatingCardClicked() {
                    learningFeedbackCardListener?.invoke()
                }

            })
            view.setData(data)
            view.addTapEffect()
        }
    }

    override fun unbind(view: UnRatingCard) {
        view.setListener(null)
        super.unbind(view)
    }


}
