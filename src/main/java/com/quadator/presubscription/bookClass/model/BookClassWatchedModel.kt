/*
 * Binds a booked-class card in an Epoxy list. bind fills the goal line and the class card from the
 * model's fields, then records the model as the holder's bound model. The holder looks up its
 * views and attaches click listeners once, in bindView. Each listener reads the holder's current
 * bound model only when clicked, so a recycled holder routes clicks to whichever model bound it
 * last. Every lateinit field must be set before bind runs or a click fires.
 */
package com.quadator.presubscription.bookClass.model

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.entitiesModule.goalModel.CurrentGoal
import com.quadator.presubscription.R
import com.quadator.presubscription.bookClass.ui.BookClassWatched
import com.quadator.presubscription.bookClass.viewConfig.BookClassWatchCardViewConfig

abstract class BookClassWatchedModel : EpoxyModelWithHolder<BookClassWatchedModel.BookClassWatchedModelHolder>() {
    /**
     * Passed whole to the class card's updateView; its courseUid also decides what the card click
     * opens.
     */
    lateinit var data: BookClassWatchCardViewConfig
    lateinit var gotoBookClassDetailScreen: (courseUid: String) -> Unit
    lateinit var onGetSubscriptionClick: (goalUid: String) -> Unit
    lateinit var gotoTalkToUA: () -> Unit
    var currentGoal: CurrentGoal? = null

    override fun getDefaultLayout() = R.layout.booked_class_watched_card

    override fun bind(holder: BookClassWatchedModelHolder) {
        super.bind(holder)
        // A null goal, or a null goal name, is formatted as an empty name.
        holder.goalText.text = holder.context.getString(R.string.crack_with_daily_live_classes).format(currentGoal?.name ?: "")
        holder.classCard.updateView(data)
        // Repointing the holder here makes the listeners, which are attached only once, act on
        // this model rather than the one that created the holder or bound it before.
        holder.boundModel = this
    }

    inner class BookClassWatchedModelHolder : EpoxyHolder() {
        lateinit var classCard: BookClassWatched
        private lateinit var getSubscriptionBtn: View
        private lateinit var getCallFromUsButton: View
        lateinit var goalText: TextView
        lateinit var context: Context
        /**
         * Starts as the model that created the holder, since this is an inner class, and is
         * replaced on every bind.
         */
        var boundModel: BookClassWatchedModel = this@BookClassWatchedModel

        override fun bindView(itemView: View) {
            context = itemView.context
            classCard = itemView.findViewById(R.id.class_card)
            getSubscriptionBtn = itemView.findViewById<LinearLayout>(R.id.get_subscription_button)
                .findViewById(R.id.gs_get_subscription_button)
            getCallFromUsButton = itemView.findViewById(R.id.get_call_button)
            goalText = itemView.findViewById<LinearLayout>(R.id.user_learnings)
                .findViewById(R.id.tv_goal)
            // Listeners are attached once per holder and read the bound model's fields when clicked, not
            // when bound.
            addClickListeners()
        }

        fun addClickListeners() {
            classCard.setOnClickListener {
                // A null courseUid makes the card click do nothing.
                boundModel.data.courseUid?.let(boundModel.gotoBookClassDetailScreen)
            }
            getSubscriptionBtn.setOnClickListener {
                val model = boundModel
                // Without a goal uid the subscription click is ignored.
                if (model.currentGoal?.uid != null) {
                    val goalId = model.currentGoal?.uid as String
                    model.onGetSubscriptionClick(goalId)
                }
            }
            getCallFromUsButton.setOnClickListener {
                boundModel.gotoTalkToUA()
            }
        }
    }
}
