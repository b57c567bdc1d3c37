/*
 * Epoxy model for a home touchpoint card that offers to book a free class or to get a subscription
 * for the current goal. bindView finds each view inside its container and sets the book button's
 * label once. bind then fills the goal text and points both buttons at the lambda attributes,
 * passing either fixed arguments or values taken from the goal.
 */
package com.quadator.presubscription.bookClass.model

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.presubscription.R

@EpoxyModelClass
abstract class BookClassHomeTouchpoint : EpoxyModelWithHolder<BookClassHomeTouchpoint.BookClassHomeTouchpointHolder>() {

    @EpoxyAttribute
    var currentGoal: CurrentGoal? = null

    @EpoxyAttribute
    lateinit var gotoBookClassLandingScreen: ((Int, Int) -> Unit)

    @EpoxyAttribute
    lateinit var onGetSubscriptionClick: ((String) -> Unit)

    override fun bind(holder: BookClassHomeTouchpointHolder) {
        super.bind(holder)
        // currentGoal may be null, so an empty name is used in that case.
        holder.goalText.text = String.format(
            holder.context.getString(R.string.crack_with_daily_live_classes),
            currentGoal?.name ?: ""
        )
        // The landing screen is always opened with 1 and 1, whatever the goal.
        holder.bookClassBtn.setOnClickListener {
            gotoBookClassLandingScreen.invoke(1, 1)
        }
        // With no goal the callback gets an empty string, because its parameter is non-nullable.
        holder.getSubscriptionBtn.setOnClickListener {
            onGetSubscriptionClick.invoke(currentGoal?.uid ?: "")
        }
    }

    override fun getDefaultLayout(): Int = R.layout.book_a_class_touchpoint

    inner class BookClassHomeTouchpointHolder : EpoxyHolder() {
        lateinit var context: Context
        lateinit var bookClassBtn: TextView
        lateinit var getSubscriptionBtn: View
        lateinit var goalText: TextView

        override fun bindView(itemView: View) {
            context = itemView.context
            // Each inner view is looked up only inside its own container, so an inner id needs to
            // be unique within that container alone.
            val bookBtnContainer = itemView.findViewById<LinearLayout>(R.id.book_button)
            bookClassBtn = bookBtnContainer.findViewById(R.id.button)
            val gsBtnContainer = itemView.findViewById<LinearLayout>(R.id.get_subscription_button)
            getSubscriptionBtn = gsBtnContainer.findViewById(R.id.gs_get_subscription_button)
            val goalContainer = itemView.findViewById<LinearLayout>(R.id.user_learnings)
            goalText = goalContainer.findViewById(R.id.tv_goal)
            // The label is set once per holder here rather than in bind, because it does not
            // depend on the goal.
            bookClassBtn.text = context.getString(R.string.book_a_class_for_free)
        }
    }
}
