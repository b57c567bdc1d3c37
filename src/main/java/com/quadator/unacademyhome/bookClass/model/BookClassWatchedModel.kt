/*
 * Binds a watched-class card for Epoxy. bind formats the goal line, passes data to the class card,
 * and then stores this model as the holder's boundModel. The holder looks up its views once in
 * bindView and wires three click listeners, all of which go through boundModel. A holder reused
 * for another model therefore calls that model's callbacks. data must be set before bind, and each
 * callback before its click, or the lateinit access throws.
 */
package com.quadator.unacademyhome.bookClass.model

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.bookClass.ui.BookClassWatched
import com.quadator.unacademyhome.bookClass.viewConfig.BookClassWatchCardViewConfig

abstract class BookClassWatchedModel : EpoxyModelWithHolder<BookClassWatchedModel.BookClassWatchedModelHolder>() {

    lateinit var data: BookClassWatchCardViewConfig
    lateinit var onGetSubscriptionClick: (goalUid: String) -> Unit
    lateinit var gotoBookClassDetailScreen: (courseUid: String) -> Unit
    lateinit var gotoTalkToUA: () -> Unit
    /**
     * Nullable. When it is null, clicking the subscription button does nothing.
     */
    var currentGoal: CurrentGoal? = null

    override fun bind(holder: BookClassWatchedModelHolder) {
        super.bind(holder)

        // currentGoal may be unset here; an empty name is then used.
        holder.goalText.text = String.format(
            holder.context.getString(R.string.crack_with_daily_live_classes),
            currentGoal?.name ?: "",
        )

        holder.classCard.updateView(data)
        // This must run on every bind. The holder's listeners read boundModel at click time, so
        // without it a recycled holder would still route clicks to the model that created it.
        holder.boundModel = this
    }

    override fun getDefaultLayout(): Int = R.layout.booked_class_watched_card

    /**
     * The click lambdas read the bound model's data, currentGoal and callbacks at
     * click time, not at bind time.
     */
    inner class BookClassWatchedModelHolder : EpoxyHolder() {
        lateinit var context: Context
        lateinit var classCard: BookClassWatched
        private lateinit var getSubscriptionBtn: View
        private lateinit var getCallFromUsButton: View
        lateinit var goalText: TextView
        /**
         * Starts as the model that created the holder; bind overwrites it.
         */
        var boundModel: BookClassWatchedModel = this@BookClassWatchedModel

        override fun bindView(itemView: View) {
            context = itemView.context
            classCard = itemView.findViewById(R.id.class_card)
            // The button is looked up inside the get_subscription_button container rather than
            // directly in itemView.
            getSubscriptionBtn = itemView.findViewById<LinearLayout>(R.id.get_subscription_button).findViewById(R.id.gs_get_subscription_button)
            getCallFromUsButton = itemView.findViewById(R.id.get_call_button)
            goalText = itemView.findViewById<LinearLayout>(R.id.user_learnings).findViewById(R.id.tv_goal)

            addClickListeners()
        }

        fun addClickListeners() {
            classCard.setOnClickListener { boundModel.gotoBookClassDetailScreen.invoke(boundModel.data.courseUid) }
            // The uid is passed on only when currentGoal and its uid are both non-null; otherwise
            // the click is ignored.
            getSubscriptionBtn.setOnClickListener { boundModel.currentGoal?.uid?.apply(boundModel.onGetSubscriptionClick::invoke) }
            getCallFromUsButton.setOnClickListener { boundModel.gotoTalkToUA.invoke() }
        }
    }
}
