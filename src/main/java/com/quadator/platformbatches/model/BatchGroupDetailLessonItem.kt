/*
 * Epoxy model that shows one lesson card in a RecyclerView and forwards taps on the card body and
 * on its menu button to the callbacks the controller sets. The card is built in code rather than
 * inflated. Bind pushes the data and callbacks into the view, and unbind removes them so a
 * recycled card cannot fire callbacks from an earlier model.
 */
package com.quadator.platformbatches.model

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyAttribute.Option.DoNotHash
import com.airbnb.epoxy.EpoxyModelWithView
import com.quadator.platformbatches.R
import com.quadator.platformbatches.view.UnBatchGroupLessonCard

@EpoxyModelClass
internal abstract class BatchGroupDetailLessonItem :
    EpoxyModelWithView<UnBatchGroupLessonCard>() {
    @EpoxyAttribute
    var data: UnBatchGroupLessonCard.Data? = null

    /**
     * DoNotHash leaves this lambda out of the model's equals and hashCode, so a new lambda
     * instance alone does not make Epoxy see the item as changed.
     */
    @EpoxyAttribute(DoNotHash)
    var onItemClick: (() -> Unit)? = null

    @EpoxyAttribute(DoNotHash)
    var onMenuButtonClick: (() -> Unit)? = null

    override fun buildView(parent: ViewGroup): UnBatchGroupLessonCard {
        return UnBatchGroupLessonCard(parent.context).apply {
            // Makes the card span the list's full width and take the height of its content.
            this.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT,
            )
        }
    }

    /**
     * This layout id only serves as the view type key. No inflation happens because buildView
     * constructs the view directly.
     */
    override fun getViewType(): Int = R.layout.un_batch_group_lesson

    override fun bind(view: UnBatchGroupLessonCard) {
        super.bind(view)
        // When data is null, setData is skipped and the view keeps whatever it showed before.
        data?.let { view.setData(it) }
        view.setOnClickListener {
            // The callback is read when the tap happens, not when bind runs.
            onItemClick?.invoke()
        }
        view.onMenuClick = onMenuButtonClick
    }

    override fun unbind(view: UnBatchGroupLessonCard) {
        super.unbind(view)
        view.setOnClickListener(null)
        view.onMenuClick = null
    }
}
