/*
 * Shows a two-choice rating card in an Epoxy list and passes the user's choice to callbacks set as
 * model attributes. The holder binds the view once, bind attaches click handlers that use the
 * current callbacks, and unbind clears those handlers.
 */
package com.quadator.presubscription.api.epoxy

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.hide
import com.quadator.presubscription.api.R
import com.quadator.presubscription.api.databinding.PlayStoreRatingCardPreSubBinding

@EpoxyModelClass
abstract class PreSubPlayStoreFeedbackModel: EpoxyModelWithHolder<PreSubPlayStoreFeedbackModel.PlayStoreFeedBackViewHolder>() {

    @EpoxyAttribute
    var likeChangedListener: ((Boolean) -> Unit)? = null
    @EpoxyAttribute
    var openPostPositiveFeedbackScreen: (() -> Unit)? = null
    override fun getDefaultLayout(): Int = R.layout.play_store_rating_card_pre_sub

    class PlayStoreFeedBackViewHolder : EpoxyHolder() {
        lateinit var binding: PlayStoreRatingCardPreSubBinding

        override fun bindView(itemView: View) {
            binding = PlayStoreRatingCardPreSubBinding.bind(itemView)
        }
    }

    override fun bind(holder: PlayStoreFeedBackViewHolder) {
        super.bind(holder)
        // A positive choice opens the follow-up screen first and then reports true. A callback
        // that is null is skipped.
        holder.binding.loveItContainer.setOnClickListener {
            openPostPositiveFeedbackScreen?.invoke()
            likeChangedListener?.invoke(true)
        }
        // A negative choice reports false and hides the card's main container directly from the
        // click handler.
        holder.binding.notGoodContainer.setOnClickListener {
            likeChangedListener?.invoke(false)
            holder.binding.playstoreRatingMainContainer.hide()
        }

    }

    /**
     * Listeners are cleared before super.unbind so that a recycled view cannot call the callbacks
     * of a model that is no longer bound.
     */
    override fun unbind(holder: PlayStoreFeedBackViewHolder) {
        holder.binding.apply {
            notGoodContainer.setOnClickListener(null)
            loveItContainer.setOnClickListener(null)
        }
        super.unbind(holder)
    }
}
