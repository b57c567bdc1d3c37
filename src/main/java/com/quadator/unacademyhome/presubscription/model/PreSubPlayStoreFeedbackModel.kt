/*
 * Epoxy model for a two-choice feedback card. bind gives the liked container a listener that opens
 * PostPositiveFeedbackActivity and reports true, and gives the disliked container one that reports
 * false and then hides the main container. The holder collects seven views in bindView, of which
 * bind uses four: the two containers, mainContainer and cardSubTitle.
 */
package com.quadator.unacademyhome.presubscription.model

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.UnShadowCard
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.presubscription.ui.PostPositiveFeedbackActivity

abstract class PreSubPlayStoreFeedbackModel : EpoxyModelWithHolder<PreSubPlayStoreFeedbackModel.PlayStoreFeedBackViewHolder>() {

    lateinit var playStoreText: String
    /**
     * Receives true for a like and false for a dislike; it may be left unassigned, which both
     * click handlers check for.
     */
    lateinit var likeChangedListener: (Boolean) -> Unit

    inner class PlayStoreFeedBackViewHolder : EpoxyHolder() {
        lateinit var mainContainer: ConstraintLayout
        lateinit var likedContainer: UnShadowCard
        lateinit var disLikedContainer: UnShadowCard
        lateinit var likeImage: AppCompatImageView
        lateinit var likeText: AppCompatTextView
        lateinit var cardTitle: AppCompatTextView
        lateinit var cardSubTitle: AppCompatTextView
        override fun bindView(itemView: View) {
            mainContainer = itemView.findViewById(R.id.playstore_rating_main_container)
            likedContainer = itemView.findViewById(R.id.love_it_container)
            disLikedContainer = itemView.findViewById(R.id.not_good_container)
            likeImage = itemView.findViewById(R.id.love_it_img)
            likeText = itemView.findViewById(R.id.love_it_text)
            cardTitle = itemView.findViewById(R.id.feedback_card_title)
            cardSubTitle = itemView.findViewById(R.id.feedback_card_subTitle)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.play_store_rating_card_pre_sub

    override fun bind(holder: PlayStoreFeedBackViewHolder) {
        super.bind(holder)
        holder.likedContainer.setOnClickListener {
            // Any view of the item gives a usable context; the activity starts before the listener
            // check, so it opens even when no listener is set.
            PostPositiveFeedbackActivity.startActivity(context = holder.cardSubTitle.context)
            // Guards the lateinit property, since reading it unassigned would throw
            // UninitializedPropertyAccessException.
            if (::likeChangedListener.isInitialized) {
                likeChangedListener.invoke(true)
            }
        }
        holder.disLikedContainer.setOnClickListener {
            if (::likeChangedListener.isInitialized) {
                likeChangedListener.invoke(false)
            }
            // bind never restores mainContainer's visibility, so a holder rebound after a dislike
            // keeps whatever state hide left.
            holder.mainContainer.hide()
        }
    }


}
