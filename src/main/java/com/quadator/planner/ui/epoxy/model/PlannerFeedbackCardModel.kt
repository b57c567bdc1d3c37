/*
 * Builds a feedback rating card in code instead of inflating a layout, then binds UnPlaystoreCard
 * data to it. It sends a selected rating to ratingChangeListener and a card tap to
 * learningFeedbackCardListener. buildView runs once per created view and sets its layout params
 * and background. bind attaches the callback and data, and unbind removes the callback. After a
 * rating is reported, the card resets its rating one second later.
 */
package com.quadator.planner.ui.epoxy.model

import android.content.Context
import com.airbnb.epoxy.EpoxyAttribute
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.consumption.basestylemodule.extensions.dpToPx
import com.quadator.designsystem.platform.cards.UnRatingCard
import com.quadator.designsystem.platform.cards.UnRatingCardCallback
import com.quadator.planner.R

@EpoxyModelClass
abstract class PlannerFeedbackCardModel : EpoxyModelWithView<UnRatingCard>() {
    /**
     * DoNotHash keeps context out of diffing, and bind overwrites it with the bound view's
     * context.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var context: Context
    /**
     * When null, bind attaches neither the callback nor any data to the view.
     */
    @EpoxyAttribute
    var data: UnRatingCard.Data.UnPlaystoreCard? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var learningFeedbackCardListener: (() -> Unit)? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var ratingChangeListener: ((Int) -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnRatingCard {
        return UnRatingCard(parent.context).apply {
            // These RecyclerView params are replaced at the next assignment, so the view ends up
            // with the LinearLayout params that carry the 60 dp left margin.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            val lp = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            lp.setMargins(dpToPx(60f), 0, 0, 0)
            layoutParams = lp
            // addTapEffectCustom runs after this and sets a drawable background, so the drawable
            // is the final background.
            setBackgroundColor(
                ContextCompat.getColor(
                    this.context,
                    com.quadator.planner.R.color.subscription_feedback_card_bg
                )
            )
            requestLayout()
            addTapEffectCustom()
        }
    }

    override fun bind(view: UnRatingCard) {
        super.bind(view)
        context = view.context
        data?.let { unRatingData ->
            view.apply {
                setListener(object : UnRatingCardCallback {
                    override fun onRatingSelected(rating: Int) {
                        ratingChangeListener?.invoke(rating)
                        // Posting on the title view delays the reset by 1000 ms, so the chosen
                        // rating stays visible briefly after the listener has been told.
                        view.findViewById<TextView>(R.id.tv_title).postDelayed({
                            view.resetRating()
                        }, 1000)
                    }

                    override fun onRatingCardClicked() {
                        learningFeedbackCardListener?.invoke()
                    }
                })
                // The callback is set before the data, so it is already attached when the card
                // renders this data.
                setData(unRatingData)
            }
        }
    }

    override fun unbind(view: UnRatingCard) {
        view.setListener(null)
        super.unbind(view)
    }

    /**
     * The layout id only serves as a distinct view type, because the view itself comes from
     * buildView.
     */
    public override fun getViewType(): Int = R.layout.un_rating_card

    /**
     * The view is made clickable and focusable so the card can take taps and keyboard focus, and
     * the drawable background replaces the colour set in buildView.
     */
    fun View.addTapEffectCustom() {
        isClickable = true
        isFocusable = true
        setBackgroundResource(R.drawable.bg_subscription_card)
    }
}
