/*
 * Renders one demo-educator class card row in an Epoxy list. The holder creates the view binding
 * once per inflated view, and every later bind reuses it. bind pushes the data attribute into the
 * card and routes taps on the whole row to the optional callback. unbind clears that listener so a
 * recycled view does not keep the previous model's lambda.
 */
package com.quadator.presubscription.offlineCentre.epoxy.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.specialclass.UnSpecialClassLargeCard
import com.quadator.presubscription.R
import com.quadator.presubscription.databinding.OfflineCentreWatchDemoEducatorItemBinding

@EpoxyModelClass
abstract class OfflineCentreWatchDemoEducatorEpoxyModel :
    EpoxyModelWithHolder<OfflineCentreWatchDemoEducatorEpoxyModel.Holder>() {
    /**
     * lateinit with no default, so it must be set before bind runs or reading it throws.
     */
    @EpoxyAttribute
    lateinit var data: UnSpecialClassLargeCard.Data

    @EpoxyAttribute
    var onCardClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            classCard.setData(data)
            // The listener sits on the root rather than the card, so any tap in the row counts. A
            // null onCardClick makes the tap a no-op.
            root.setOnClickListener {
                onCardClick?.invoke()
            }
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        with(holder.binding) {
            root.setOnClickListener(null)
        }
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: OfflineCentreWatchDemoEducatorItemBinding
        override fun bindView(itemView: View) {
            binding = OfflineCentreWatchDemoEducatorItemBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.offline_centre_watch_demo_educator_item
    }
}
