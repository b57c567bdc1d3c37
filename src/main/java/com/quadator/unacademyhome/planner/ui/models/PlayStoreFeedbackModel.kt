/*
 * Renders a two-choice rating card and wires its taps in bind. A tap on the liked card while the
 * disliked card is visible starts a second step: it shows playStoreText and hides the image and
 * the disliked card. A later tap on the liked card, or any tap on the disliked card, reports true
 * or false through likeChangedListener and then hides the whole card.
 */
package com.quadator.unacademyhome.planner.ui.models

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.UnShadowCard
import com.quadator.consumption.basestylemodule.extensions.hide
import com.quadator.unacademyhome.R

@EpoxyModelClass
abstract class PlayStoreFeedbackModel :
    EpoxyModelWithHolder<PlayStoreFeedbackModel.PlayStoreFeedBackViewHolder>() {

    /**
     * Optional despite lateinit. Every call is guarded by isInitialized, so when it is unset the
     * report is skipped but the card still hides.
     */
    @EpoxyAttribute
    lateinit var likeChangedListener: (Boolean) -> Unit

    @EpoxyAttribute
    lateinit var playStoreText: String

    override fun getDefaultLayout() =
        R.layout.play_store_rating_card

    override fun bind(view: PlayStoreFeedBackViewHolder) {
        super.bind(view)
        view.likedContainer.setOnClickListener {
            // The disliked card's visibility tells the two steps apart. Visible means the first
            // tap, which only changes the card's content, and gone means the second tap.
            if (view.disLikedContainer.visibility == View.VISIBLE) {
                view.likeText.text = playStoreText
                view.likeImage.visibility = View.GONE
                view.disLikedContainer.visibility = View.GONE
            } else {
                if (::likeChangedListener.isInitialized) {
                    likeChangedListener.invoke(true)
                }
                view.mainContainer.hide()
            }

        }
        // Reports false without any second step.
        view.disLikedContainer.setOnClickListener {
            if (::likeChangedListener.isInitialized) {
                likeChangedListener.invoke(false)
            }
            view.mainContainer.hide()
        }
    }

    inner class PlayStoreFeedBackViewHolder : EpoxyHolder() {
        lateinit var likedContainer: UnShadowCard
        lateinit var disLikedContainer: UnShadowCard
        lateinit var likeText: AppCompatTextView
        lateinit var likeImage: AppCompatImageView
        lateinit var mainContainer: ConstraintLayout

        override fun bindView(itemView: View) {
            mainContainer = itemView.findViewById(R.id.playstore_rating_main_container)
            likedContainer = itemView.findViewById(R.id.love_it_container)
            disLikedContainer = itemView.findViewById(R.id.not_good_container)
            likeImage = itemView.findViewById(R.id.love_it_img)
            likeText = itemView.findViewById(R.id.love_it_text)
        }
    }

}
