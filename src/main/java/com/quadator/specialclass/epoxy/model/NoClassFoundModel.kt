/*
 * Shows an empty-state row through a bound UnEmptyStateView. The view receives the data model, and
 * its retry action is routed to onClick. When setLayout is true, the root also gets full-width
 * layout params and padding. All of this happens only when data is non-null.
 */
package com.quadator.specialclass.epoxy.model

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.specialclass.R
import com.quadator.specialclass.databinding.NoClassFoundModelBinding

@EpoxyModelClass
abstract class NoClassFoundModel : EpoxyModelWithHolder<NoClassFoundModel.Holder>() {
    override fun getDefaultLayout(): Int = R.layout.no_class_found_model

    @EpoxyAttribute
    var data: UnEmptyStateView.Data? = null

    /**
     * When true, bind also calls setPadding, which overrides the root's layout params and padding.
     */
    @EpoxyAttribute
    var setLayout = false

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        // With null data, bind leaves the view untouched, including any listener from an earlier
        // bind.
        data?.let { dataModel ->
            holder.binding.root.apply {
                setData(dataModel)
                // A new listener wraps the current onClick on each bind, so a retry reaches this
                // model's callback.
                setListener(object : UnEmptyStateView.EmptyStateViewListener {
                    override fun onRetryClicked() {
                        onClick?.invoke()
                    }
                })
                if (setLayout) {
                    // Inside apply, this call resolves to the model's one-argument setPadding, not
                    // the view's four-int overload.
                    setPadding(holder)
                }
            }
        }
    }

    /**
     * Replaces the root's layout params with new ConstraintLayout params, dropping any margins or
     * constraints set before. It then applies spacing_40 padding on the left and right and
     * spacing_100 on the top and bottom. The holder must already be bound.
     */
    fun setPadding(holder: Holder) {
        val root = holder.binding.root
        root.layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        val resources = root.context.resources
        val horizontalPadding = resources.getDimensionPixelSize(
            R.dimen.spacing_40
        )
        val verticalPadding = resources.getDimensionPixelSize(
            R.dimen.spacing_100
        )
        root.setPadding(
            horizontalPadding,
            verticalPadding,
            horizontalPadding,
            verticalPadding
        )
    }

    /**
     * Uses view binding, so the root is the typed empty-state view that bind configures.
     */
    inner class Holder : EpoxyHolder() {
        lateinit var binding: NoClassFoundModelBinding
        override fun bindView(itemView: View) {
            binding = NoClassFoundModelBinding.bind(itemView)
        }
    }
}
