/*
 * Shows a five-star rating row with a title matching the rating. `bind` gathers the star views
 * into a list in order and, when `rating` is set, calls `setSelected`. `setSelected` fills stars
 * and picks the title from a string array. It relies on `bind` having filled the list first.
 */
package com.quadator.featureactivation.offlinecentresubscription.epoxy.model

import android.view.View
import android.widget.ImageView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.featureactivation.R
import com.quadator.featureactivation.databinding.ItemLearnerOfflineSubscriptionBinding

@EpoxyModelClass
abstract class LearnerOfflineSubscriptionRatingModel :
    EpoxyModelWithHolder<LearnerOfflineSubscriptionRatingModel.Holder>() {
    var rating: Int? = null

    /**
     * Index 0 is the first star; `setSelected` depends on this order.
     */
    private val imageViewList = mutableListOf<ImageView>()
    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.apply {
            // Cleared first so that a rebind does not append a second set of stars.
            imageViewList.clear()
            imageViewList.addAll(
                arrayListOf(firstStar, secondStar, thirdStar, fourthStar, fifthStar)
            )
            rating?.let {
                setSelected(holder, it)
            }
        }
    }

    fun setSelected(holder: Holder, rating: Int) {
        // For example, rating 3 fills the stars at indexes 0, 1 and 2 and outlines 3 and 4, while
        // rating 0 outlines all five.
        imageViewList.forEachIndexed { index, imageView ->
            when (index < rating) {
                true -> {
                    imageView.setImageResource(R.drawable.ic_star_selected_offline_rating)
                }
                else -> {
                    imageView.setImageResource(R.drawable.ic_star_offline_rating)
                }
            }
        }

        // The array is read by 0-based index, so rating 3 takes its third entry; ratings below 1
        // leave the title as it was.
        val index = rating - 1
        if (index >= 0) {
            holder.binding.tvTitleText.text =
                holder.binding.root.context.resources.getStringArray(R.array.feature_activation_subscriptionRatingTitle)[index]
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: ItemLearnerOfflineSubscriptionBinding
        override fun bindView(itemView: View) {
            binding = ItemLearnerOfflineSubscriptionBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_learner_offline_subscription
    }
}
