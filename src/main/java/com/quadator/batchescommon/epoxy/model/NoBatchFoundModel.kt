/*
 * Shows an empty-state row in an Epoxy list. The holder creates the no_batches_found view binding,
 * and bind passes data and a retry listener to its root view. When setLayout is true, bind also
 * resets the root's layout params and padding through setPadding.
 */
package com.quadator.batchescommon.epoxy.model

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batchescommon.R
import com.quadator.batchescommon.databinding.NoBatchesFoundBinding
import com.quadator.designsystem.platform.widget.UnEmptyStateView

abstract class NoBatchFoundModel :
    EpoxyModelWithHolder<NoBatchFoundModel.Holder>() {

    var data: UnEmptyStateView.Data? = null
    var onClick: (() -> Unit)? = null

    var setLayout = false

    override fun getDefaultLayout(): Int = R.layout.no_batches_found

    inner class Holder : EpoxyHolder() {
        lateinit var binding: NoBatchesFoundBinding

        override fun bindView(itemView: View) {
            binding = NoBatchesFoundBinding.bind(itemView)
        }
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        // Copied to a local so the null check holds. When data is null, bind sets nothing on the
        // view: no data, no listener and no padding.
        val data = data
        if (data != null) {
            holder.binding.root.apply {
                setData(data)
                setListener(object : UnEmptyStateView.EmptyStateViewListener {
                    override fun onRetryClicked() {
                        // onClick is read when retry is tapped, not when bind runs, so whatever is
                        // assigned last is what gets invoked.
                        onClick?.invoke()
                    }
                })
                if (setLayout) {
                    setPadding(holder)
                }
            }
        }
    }

    fun setPadding(holder: Holder) {
        val root = holder.binding.root
        // Replaces the existing layout params with full-width, wrap-height ConstraintLayout
        // params, then pads spacing_40 on the sides and spacing_100 on top and bottom.
        root.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        root.setPadding(
            root.context.resources.getDimensionPixelSize(R.dimen.spacing_40),
            root.context.resources.getDimensionPixelSize(R.dimen.spacing_100),
            root.context.resources.getDimensionPixelSize(R.dimen.spacing_40),
            root.context.resources.getDimensionPixelSize(R.dimen.spacing_100)
        )
    }
}
