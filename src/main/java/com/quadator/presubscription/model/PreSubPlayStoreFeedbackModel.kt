/*
 * Epoxy model for a feedback card with a like option and a dislike option. The holder looks up its
 * views once in bindView, and bind then uses them to make the card visible and attach both click
 * handlers. A like tap opens PostPositiveFeedbackActivity and then reports true to
 * likeChangedListener. A dislike tap reports false and then hides the card.
 */
package com.quadator.presubscription.model

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.UnShadowCard
import com.quadator.designsystem.platform.utils.hide
import com.quadator.presubscription.R
import com.quadator.presubscription.feedback.ui.PostPositiveFeedbackActivity

abstract class PreSubPlayStoreFeedbackModel :
    EpoxyModelWithHolder<PreSubPlayStoreFeedbackModel.PlayStoreFeedBackViewHolder>() {
    /**
     * Can stay unassigned, because both click handlers check isInitialized first; an unset
     * listener means the taps only do their view work.
     */
    lateinit var likeChangedListener: (like: Boolean) -> Unit
    var playStoreText: String? = null
    override fun bind(view: PlayStoreFeedBackViewHolder) {
        super.bind(view)
        // Needed because a dislike tap hides this container; without this reset, a reused holder
        // would stay hidden on its next bind.
        view.mainContainer.visibility = View.VISIBLE

        view.likedContainer.setOnClickListener {
            // The context comes from a view in the card, since the model has no context of its own
            // to start the activity with.
            val context = view.cardSubTitle.context
            PostPositiveFeedbackActivity.startActivity(context)
            if (::likeChangedListener.isInitialized) {
                likeChangedListener.invoke(true)
            }
        }

        view.disLikedContainer.setOnClickListener {
            if (::likeChangedListener.isInitialized) {
                likeChangedListener.invoke(false)
            }
            view.mainContainer.hide()
        }
    }

    override fun getDefaultLayout(): Int = R.layout.play_store_rating_card_pre_sub

    /**
     * Its view fields are lateinit, so bind relies on bindView having already run on the inflated
     * layout.
     */
    inner class PlayStoreFeedBackViewHolder : EpoxyHolder() {
        lateinit var likedContainer: UnShadowCard
        lateinit var disLikedContainer: UnShadowCard
        lateinit var mainContainer: ConstraintLayout
        lateinit var likeImage: AppCompatImageView
        lateinit var likeText: AppCompatTextView
        lateinit var cardTitle: AppCompatTextView
        lateinit var cardSubTitle: AppCompatTextView

        override fun bindView(itemView: View) {
            itemView.apply {
                mainContainer = findViewById(R.id.playstore_rating_main_container)
                likedContainer = findViewById(R.id.love_it_container)
                disLikedContainer = findViewById(R.id.not_good_container)
                likeImage = findViewById(R.id.love_it_img)
                likeText = findViewById(R.id.love_it_text)
                cardTitle = findViewById(R.id.feedback_card_title)
                cardSubTitle = findViewById(R.id.feedback_card_subTitle)

            }
        }
    }
}
