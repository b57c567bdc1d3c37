/*
 * Shows a fixed "no results found" empty state with a no-result image and no button label, and
 * forwards its retry callback to onBrowseClick. bind sets the data and the listener on the view,
 * and unbind removes the listener when Epoxy releases the holder.
 */
package com.quadator.educatorprofile.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.educatorprofile.R
import com.quadator.educatorprofile.databinding.EmptyStateEducatorProfileBinding

abstract class EmptyStateModel : EpoxyModelWithHolder<EmptyStateModel.ViewHolder>() {

    /**
     * Must be assigned before a retry click arrives, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onBrowseClick:() -> Unit

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.emptyStateView.run {
            // Makes the view visible on every bind, whatever visibility it had before.
            show()
            setData(
                UnEmptyStateView.Data(
                    context.getString(R.string.no_results_found),
                    buttonLabel = null,
                    image = ImageSource.DrawableSource(R.drawable.ic_no_result)
                )
            )
            setListener(object : UnEmptyStateView.EmptyStateViewListener {
                override fun onRetryClicked() {
                    onBrowseClick.invoke()
                }
            })

        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled view from invoking this model's onBrowseClick.
        holder.binding.emptyStateView.setListener(null)
    }

    override fun getDefaultLayout(): Int {
        return R.layout.empty_state_educator_profile
    }

    inner class ViewHolder : EpoxyHolder() {

        lateinit var binding: EmptyStateEducatorProfileBinding

        override fun bindView(itemView: View) {
            binding = EmptyStateEducatorProfileBinding.bind(itemView)
        }
    }
}
