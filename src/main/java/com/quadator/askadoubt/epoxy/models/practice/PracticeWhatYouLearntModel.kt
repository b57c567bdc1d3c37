/*
 * Builds an UnInfoCard in code instead of inflating a layout. On each bind it applies the optional
 * margin, passes in the card data and forwards the card's start button to a callback.
 */
package com.quadator.askadoubt.epoxy.models.practice

import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.askadoubt.R
import com.quadator.consumption.basestylemodule.extensions.margin
import com.quadator.designsystem.platform.infocard.UnInfoCard

abstract class PracticeWhatYouLearntModel : EpoxyModelWithView<UnInfoCard>() {

    @EpoxyAttribute
    var startPracticeClick: (() -> Unit)? = null
    @EpoxyAttribute
    var data: UnInfoCard.Data? = null
    @EpoxyAttribute
    var showMargin: Boolean = false

    /**
     * Epoxy calls this when it needs a new view. The card spans the parent's width and wraps its
     * height.
     */
    override fun buildView(parent: ViewGroup): UnInfoCard {
        return UnInfoCard(parent.context).apply {
            this.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun bind(view: UnInfoCard) {
        super.bind(view)
        view.margin(
            view.context,
            R.dimen.dp_0,
            if (showMargin) {
                R.dimen.spacing_8
            } else {
                R.dimen.dp_0
            },
            R.dimen.dp_0,
            R.dimen.dp_0,
        )
        // When data is null, setData is skipped and the card keeps whatever content it already
        // had.
        data?.let {
            view.setData(it)
        }
        view.setStartButtonClickListener {
            startPracticeClick?.invoke()
        }
    }
}
