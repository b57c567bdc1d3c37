/*
 * Epoxy model for the empty-enrollments state. On each bind it makes the empty-state view visible,
 * fills it with fixed strings and a drawable, and routes the view's retry callback to the browse
 * action; unbind detaches that listener.
 */
package com.quadator.enrollments.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.enrollments.R
import com.quadator.enrollments.databinding.ItemEmptyEnrollmentsBinding

@EpoxyModelClass
abstract class EmptyModel : EpoxyModelWithHolder<EmptyModel.ViewHolder>() {

    @EpoxyAttribute
    lateinit var onBrowseClick: () -> Unit

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: ItemEmptyEnrollmentsBinding

        override fun bindView(itemView: View) {
            binding = ItemEmptyEnrollmentsBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_empty_enrollments

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding.emptyStateView) {
            show()
            setData(
                UnEmptyStateView.Data(
                    title = context.getString(R.string.enrollment_no_enrolled_courses),
                    subText = context.getString(R.string.enrollment_no_enrolled_courses_subtext),
                    buttonLabel = context.getString(R.string.enrollment_browse),
                    image = ImageSource.DrawableSource(R.drawable.ic_spot_empty_state),
                    isRetryEnabled = true,
                ),
            )
            // The view's retry callback is the only hook used, so the browse action is delivered
            // through onRetryClicked.
            setListener(object : UnEmptyStateView.EmptyStateViewListener {
                override fun onRetryClicked() {
                    onBrowseClick()
                }
            })
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        holder.binding.emptyStateView.apply {
            // Dropping the listener keeps a recycled view from invoking this model's
            // onBrowseClick.
            setListener(null)
        }
    }
}
