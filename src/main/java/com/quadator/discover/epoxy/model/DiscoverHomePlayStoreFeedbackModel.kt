/*
 * Epoxy model for a rating card: tapping the positive option calls the post-positive-feedback
 * callback and then reports true, while tapping the negative option reports false and hides the
 * card. The holder creates the view binding, and unbind clears both click listeners.
 */
package com.quadator.discover.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.discover.R
import com.quadator.discover.databinding.PlayStoreRatingCardDiscoverHomeBinding

abstract class DiscoverHomePlayStoreFeedbackModel : EpoxyModelWithHolder<DiscoverHomePlayStoreFeedbackModel.PlayStoreFeedBackViewHolder>() {
    var likeChangedListener: ((Boolean) -> Unit)? = null
    var openPostPositiveFeedbackScreen: (() -> Unit)? = null
    
    override fun bind(view: PlayStoreFeedBackViewHolder) {
        super.bind(view)
        // A recycled view may still be hidden from an earlier negative tap, so visibility is reset
        // on every bind.
        view.binding.playstoreRatingMainContainer.visibility = View.VISIBLE
        view.binding.loveItContainer.setOnClickListener { 
            openPostPositiveFeedbackScreen?.invoke()
            likeChangedListener?.invoke(true)
        }
        view.binding.notGoodContainer.setOnClickListener {
            likeChangedListener?.invoke(false)
            view.binding.playstoreRatingMainContainer.hide()
        }
    }
    
    override fun unbind(holder: PlayStoreFeedBackViewHolder) {
        with(holder.binding) {
            // Clearing the listeners keeps a recycled view from firing this model's callbacks.
            notGoodContainer.setOnClickListener(null)
            loveItContainer.setOnClickListener(null)
        }
        super.unbind(holder)
    }
    override fun getDefaultLayout(): Int = R.layout.play_store_rating_card_discover_home

    override fun getSpanSize(totalSpanCount: Int, position: Int, itemCount: Int): Int {
        // Always takes 6 spans, whatever totalSpanCount is.
        return 6
    }

    class PlayStoreFeedBackViewHolder: EpoxyHolder() {
        lateinit var binding: PlayStoreRatingCardDiscoverHomeBinding

        override fun bindView(itemView: View) {
            // Epoxy calls bindView when it creates the holder, so binding is set before bind reads
            // it.
            binding = PlayStoreRatingCardDiscoverHomeBinding.bind(itemView)
        }
    }

}
