/*
 * Shows the large "how it works" card, building the HowItWorksCard view in code instead of
 * inflating it. A tap on the card or on its button goes to the same onClick callback. unbind
 * removes the card's click listener.
 */
package com.quadator.discover.epoxy.model

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.discover.R
import com.quadator.discover.customview.HowItWorksCard
import com.quadator.discover.data.local.HowItWorksCardUiData

@EpoxyModelClass(layout = R.layout.how_it_works_card)
abstract class HowItWorksCardModel : EpoxyModelWithView<HowItWorksCard>() {

    @EpoxyAttribute
    var data: HowItWorksCardUiData.Large? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): HowItWorksCard {
        return HowItWorksCard(parent.context).apply {
            // RecyclerView.LayoutParams are used because Epoxy adds this view to a RecyclerView;
            // the width wraps the card and the height fills the row.
            val layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            this.layoutParams = layoutParams
        }
    }

    override fun bind(view: HowItWorksCard) {
        super.bind(view)
        // While data is null, nothing is bound, not even the listeners.
        data?.let { card ->
            view.setData(card)
            view.setOnClickListener {
                onClick?.invoke()
            }
            view.setButtonClick {
                onClick?.invoke()
            }
        }
    }

    override fun unbind(view: HowItWorksCard) {
        view.setOnClickListener(null)
        super.unbind(view)
    }

}
