/*
 * An Epoxy model for the planner's empty or error row. bind copies the image, title, subtext and
 * button label from an optional UnEmptyStateView.Data into the layout, and a button click calls
 * onClick when one is set. When data is null, each text is set to null.
 */
package com.quadator.planner.ui.epoxy.model

import android.view.View

import androidx.core.view.isVisible

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.widget.UnEmptyStateView
import com.quadator.planner.R
import com.quadator.planner.databinding.NoPlannerSessionModelBinding

@EpoxyModelClass
abstract class NoPlannerSessionModel : EpoxyModelWithHolder<NoPlannerSessionModel.Holder>() {
    @EpoxyAttribute
    var data: UnEmptyStateView.Data? = null

    @EpoxyAttribute
    var onClick: (() -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        holder.binding.imgError.setImageSource(data?.image)
        holder.binding.tvTitle.text = data?.title
        holder.binding.tvSubtext.text = data?.subText
        holder.binding.btnRetry.text = data?.buttonLabel
        // Elvis binds tighter than &&, so the button shows only when the label is non-empty and
        // isRetryEnabled is not false. When data is null, the label check fails and the button is
        // hidden.
        holder.binding.btnRetry.isVisible =
            data?.buttonLabel.isNullOrEmpty().not() && data?.isRetryEnabled ?: true
        holder.binding.btnRetry.setOnClickListener { onClick?.invoke() }
    }

    override fun getDefaultLayout(): Int = R.layout.no_planner_session_model

    inner class Holder : EpoxyHolder() {
        lateinit var binding: NoPlannerSessionModelBinding
        override fun bindView(itemView: View) {
            binding = NoPlannerSessionModelBinding.bind(itemView)
        }
    }
}
