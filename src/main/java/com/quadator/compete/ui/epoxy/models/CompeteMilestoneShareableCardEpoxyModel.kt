/*
 * Epoxy model that builds a full-width, wrap-height milestone card view in code and fills it from
 * its attributes. A bind only acts when data is set: it passes the share callback to the view, and
 * it starts the Lottie animation only if playLottieAnimation is true. Unbind stops that animation
 * before Epoxy releases the view.
 */
package com.quadator.compete.ui.epoxy.models

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.compete.ui.views.milestone.CompeteMilestoneShareableCardView

@EpoxyModelClass
abstract class CompeteMilestoneShareableCardEpoxyModel :
    EpoxyModelWithView<CompeteMilestoneShareableCardView>() {

    @EpoxyAttribute
    var data: CompeteMilestoneShareableCardView.Data? = null

    @EpoxyAttribute
    var onShareWithFriendsClicked: (() -> Unit)? = null

    @EpoxyAttribute
    var playLottieAnimation: Boolean = false

    override fun buildView(parent: ViewGroup): CompeteMilestoneShareableCardView {
        return CompeteMilestoneShareableCardView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: CompeteMilestoneShareableCardView) {
        super.bind(view)
        // When data is null, the view keeps whatever the previous bind left, and no animation
        // starts.
        data?.let {
            view.setData(
                data = it,
                onShareWithFriendsClick = onShareWithFriendsClicked
            )
            if (playLottieAnimation) {
                view.playMilestoneLottie()
            }
        }
    }

    override fun unbind(view: CompeteMilestoneShareableCardView) {
        view.stopMileStoneLottie()
        super.unbind(view)
    }
}
