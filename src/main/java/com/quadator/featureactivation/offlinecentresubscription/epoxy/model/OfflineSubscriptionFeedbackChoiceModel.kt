/*
 * Shows a feedback question as a wrapping list of selectable options plus a title chosen by the
 * star rating. `bind` builds a flexbox layout manager and an adapter from `ratingChoice`. It
 * passes the adapter's select and unselect callbacks on to `optionClickListener`, marking each
 * with true or false. The primary title is then set from the range that `rating` falls in, and the
 * secondary text always asks for one or more choices.
 */
package com.quadator.featureactivation.offlinecentresubscription.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.quadator.featureactivation.R
import com.quadator.featureactivation.api.data.remote.OfflineCentreSubscriptionFeedbackResponse
import com.quadator.featureactivation.databinding.OfflineSubscriptionFeedbackChoiceBinding
import com.quadator.featureactivation.offlinecentresubscription.adapter.OfflineSubscriptionFeedbackChoiceAdapter

@EpoxyModelClass
abstract class OfflineSubscriptionFeedbackChoiceModel : EpoxyModelWithHolder<OfflineSubscriptionFeedbackChoiceModel.Holder>() {

    /**
     * When this is null the list gets a null adapter and shows no options.
     */
    var ratingChoice: OfflineCentreSubscriptionFeedbackResponse.Choice? = null
    /**
     * Receives true with the question id when an option is selected and false when it is
     * unselected.
     */
    var optionClickListener: ((isSelected: Boolean, questionId: Int) -> Unit)? = null
    var rating: Int? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.feedbackOptionsRv.run {
            // A fresh layout manager and adapter are made on every bind; ROW direction lays
            // options out horizontally.
            val flexLayoutManager =
                FlexboxLayoutManager(context).apply {
                    flexDirection = FlexDirection.ROW
                }
            layoutManager = flexLayoutManager
            // Tells the RecyclerView that adapter content changes do not alter its own size.
            setHasFixedSize(true)
            adapter = ratingChoice?.let {
                OfflineSubscriptionFeedbackChoiceAdapter(
                    ratingChoice = it,
                    optionSelectListener = object : OfflineSubscriptionFeedbackChoiceAdapter.OptionSelectListener {
                        override fun onOptionSelected(questionId: Int) {
                            optionClickListener?.invoke(true, questionId)
                        }

                        override fun onOptionUnselected(questionId: Int) {
                            optionClickListener?.invoke(false, questionId)
                        }
                    }
                )
            }
        }
        holder.binding.apply {
            tvSecondaryText.text = holder.binding.root.context.getString(R.string.offline_subscription_feedback_select_one_or_more)
            // Rating 2 picks the not-liked title and rating 5 the liked one. A null rating, or one
            // outside 1..5, leaves the title as set by the layout or by an earlier bind.
            val notLikedRatings = 1..3
            rating?.let {
                if (it in notLikedRatings) {
                    tvPrimaryText.text = holder.binding.root.context.getString(R.string.offline_subscription_feedback_not_liked_title)
                }
            }
            val likedRatings = 4..5
            rating?.let {
                if (it in likedRatings) {
                    tvPrimaryText.text = holder.binding.root.context.getString(R.string.offline_subscription_feedback_liked_title)
                }
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: OfflineSubscriptionFeedbackChoiceBinding
        override fun bindView(itemView: View) {
            binding = OfflineSubscriptionFeedbackChoiceBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.offline_subscription_feedback_choice
    }
}
