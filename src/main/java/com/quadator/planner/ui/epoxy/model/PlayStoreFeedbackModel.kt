/*
 * Shows a two-step like/dislike prompt. bind restores the full prompt each time: both buttons are
 * visible and the like text is reset to the layout's original. A first tap on like swaps in
 * playStoreText and hides the like image and the dislike button. A second tap on like reports true
 * and hides the card, while a tap on dislike reports false and hides it. The current step lives
 * only in view visibility, not in the model.
 */
package com.quadator.planner.ui.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.UnShadowCard
import com.quadator.designsystem.platform.utils.hide
import com.quadator.planner.R

@EpoxyModelClass
abstract class PlayStoreFeedbackModel :
    EpoxyModelWithHolder<PlayStoreFeedbackModel.PlayStoreFeedBackViewHolder>() {
    /**
     * It is checked with isInitialized before each call, so if it was never set, taps only change
     * the views.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var likeChangedListener: (Boolean) -> Unit
    /**
     * It is read only inside the like click handler, so leaving it unset throws on the first like
     * tap, not during bind.
     */
    @EpoxyAttribute
    lateinit var playStoreText : String

    override fun bind(view: PlayStoreFeedBackViewHolder) {
        super.bind(view)
        view.apply {
            // The views are reset because a recycled holder may still be hidden or collapsed from
            // an earlier tap.
            mainContainer.visibility = View.VISIBLE
            likeImage.visibility = View.VISIBLE
            disLikedContainer.visibility = View.VISIBLE
            likeText.text = defaultLikeText
            likedContainer.setOnClickListener {
                // A visible dislike button marks the first like tap; once it is gone, the next tap
                // counts as a confirmed like.
                if(view.disLikedContainer.visibility==View.VISIBLE){
                    likeText.text = playStoreText
                    likeImage.visibility=View.GONE
                    disLikedContainer.visibility= View.GONE
                }else {
                    if (this@PlayStoreFeedbackModel::likeChangedListener.isInitialized) {
                        likeChangedListener.invoke(true)
                    }
                    view.mainContainer.hide()
                }
            }
            disLikedContainer.setOnClickListener {
                if (this@PlayStoreFeedbackModel::likeChangedListener.isInitialized) {
                    likeChangedListener.invoke(false)
                }
                view.mainContainer.hide()
            }
        }
    }

    public override fun getDefaultLayout(): Int = R.layout.play_store_rating_card

    inner class PlayStoreFeedBackViewHolder : EpoxyHolder() {
        lateinit var mainContainer: ConstraintLayout
        lateinit var likedContainer: UnShadowCard
        lateinit var disLikedContainer: UnShadowCard
        lateinit var likeImage: AppCompatImageView
        lateinit var likeText: AppCompatTextView
        lateinit var defaultLikeText: CharSequence
        override fun bindView(itemView: View) {
            mainContainer = itemView.findViewById(R.id.playstore_rating_main_container)
            likedContainer = itemView.findViewById(R.id.love_it_container)
            disLikedContainer = itemView.findViewById(R.id.not_good_container)
            likeImage = itemView.findViewById(R.id.love_it_img)
            likeText = itemView.findViewById(R.id.love_it_text)
            // This is captured at bindView, before any bind changes it, so bind can always restore
            // the layout's original text.
            defaultLikeText = likeText.text
        }

    }
}
