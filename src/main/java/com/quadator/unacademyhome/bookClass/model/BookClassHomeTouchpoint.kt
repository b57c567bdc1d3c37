/*
 * Draws a card that offers to book a free class or to get a subscription for the user's current
 * goal. The holder finds each button inside its container view and sets the fixed booking label
 * once. bind fills in the goal text and sets click listeners that pass taps to the caller's
 * lambdas. Both lambdas must be set before bind runs.
 */
package com.quadator.unacademyhome.bookClass.model

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.unacademyhome.R

abstract class BookClassHomeTouchpoint : EpoxyModelWithHolder<BookClassHomeTouchpoint.BookClassHomeTouchpointHolder>() {

    lateinit var gotoBookClassLandingScreen: ((Int, Int) -> Unit)
    lateinit var onGetSubscriptionClick: ((String) -> Unit)
    var currentGoal: CurrentGoal? = null

    public override fun getDefaultLayout(): Int = R.layout.book_a_class_touchpoint

    override fun bind(holder: BookClassHomeTouchpointHolder) {
        super.bind(holder)
        // If there is no goal, the format string gets an empty name.
        holder.goalText.text = String.format(
            holder.context.getString(R.string.crack_with_daily_live_classes),
            currentGoal?.name ?: ""
        )

        holder.bookClassBtn.setOnClickListener {
            // Both arguments are constants, so every tap on this card sends the same pair to the
            // landing-screen callback.
            gotoBookClassLandingScreen.invoke(1, 1)
        }
        holder.getSubscriptionBtn.setOnClickListener {
            // If there is no goal, the callback gets an empty uid instead of null.
            onGetSubscriptionClick.invoke(currentGoal?.uid ?: "")
        }
    }

    inner class BookClassHomeTouchpointHolder : EpoxyHolder() {
        lateinit var context: Context
        lateinit var bookClassBtn: TextView
        lateinit var getSubscriptionBtn: View
        lateinit var goalText: TextView
        override fun bindView(itemView: View) {
            context = itemView.context
            // Each button is found in two steps: first its container by id, then the inner view by
            // its own id.
            bookClassBtn = itemView.findViewById<FrameLayout>(R.id.book_button).findViewById(R.id.button)
            getSubscriptionBtn = itemView.findViewById<LinearLayout>(R.id.get_subscription_button).findViewById(R.id.gs_get_subscription_button)
            goalText = itemView.findViewById<LinearLayout>(R.id.user_learnings).findViewById(R.id.tv_goal)
            // The label is the same on every bind, so it is set here once per holder.
            bookClassBtn.text = context.getString(R.string.book_a_class_for_free)
        }
    }
}
