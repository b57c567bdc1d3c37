/*
 * Renders a full-screen status panel for one doubt: an illustration, title and description chosen
 * by solution state, plus an optional ETA line. Epoxy creates the Holder, whose bindView fills the
 * binding, and then calls bind. bind reads the two attributes, asks getEmptyStateData for the
 * panel content and shows or hides the ETA group.
 */
package com.quadator.askadoubt.epoxy.models.doubtsolution

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.ViewItemErrorBinding
import com.quadator.askadoubt.helper.DoubtSolutionState
import com.quadator.askadoubt.model.doubtsolution.Duration
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.widget.UnEmptyStateView

@EpoxyModelClass
abstract class DoubtStateModel : EpoxyModelWithHolder<DoubtStateModel.Holder>() {

    /**
     * Chooses the panel. As an Epoxy attribute it takes part in the generated model's equality, so
     * a new value leads to a rebind.
     */
    @EpoxyAttribute
    var state: DoubtSolutionState? = null

    /**
     * Optional: a null value, or a duration whose string is null, hides the ETA group.
     */
    @EpoxyAttribute
    var eta: Duration? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            val context = root.context
            // When the state has no matching panel, setData is not called at all, so emptyState
            // keeps the data it already had.
            getEmptyStateData(context)?.let(emptyState::setData)
            val etaText = eta?.string
            // For example, eta = null makes etaText null and takes the hide branch. Any non-null
            // text is set on solutionText before the group is made visible.
            if (etaText != null) {
                etaText.let(solutionText::setText)
                group.show()
            } else {
                group.hide()
            }
        }
    }

    override fun getDefaultLayout() = R.layout.view_item_error_fullscreen

    /**
     * Maps five states to fixed copy and artwork, and every branch passes null as the third
     * argument and false as the last. A null state, or a state with no branch here such as
     * TIMEOUT, falls to else and yields null.
     */
    fun getEmptyStateData(context: Context): UnEmptyStateView.Data? =
        when (state) {
            DoubtSolutionState.INVALID_CONTENT -> {
                UnEmptyStateView.Data(
                    context.getString(R.string.invalid_doubt),
                    context.getString(R.string.your_picture_didn_t_contain_a_valid_question_upload_a_different_picture),
                    null,
                    ImageSource.DrawableSource(R.drawable.ic_spot_bs_can_t_change_username),
                    false,
                )
            }
            DoubtSolutionState.UNDER_EDUCATOR_REVIEW -> {
                UnEmptyStateView.Data(
                    context.getString(R.string.educator_is_reviewing_your_feedback),
                    context.getString(R.string.an_educator_is_looking_into_this_desc),
                    null,
                    ImageSource.DrawableSource(R.drawable.ic_request_submitted),
                    false,
                )
            }
            DoubtSolutionState.SOLUTION_IN_PROGRESS -> {
                UnEmptyStateView.Data(
                    context.getString(R.string.educator_is_looking_into_your_feedback),
                    context.getString(R.string.we_ll_let_you_know_once_your_solution_is_available),
                    null,
                    ImageSource.DrawableSource(R.drawable.ic_looking_into_feedback),
                    false,
                )
            }
            DoubtSolutionState.SOLUTION_PENDING -> {
                UnEmptyStateView.Data(
                    context.getString(R.string.your_doubt_has_been_submitted),
                    context.getString(R.string.an_educator_will_look_into_doubt_and_get_back_to_you_shortly),
                    null,
                    ImageSource.DrawableSource(R.drawable.ic_your_doubt_is_submitted),
                    false,
                )
            }
            DoubtSolutionState.NO_ISSUES_FOUND_WHILE_REVIEW -> {
                UnEmptyStateView.Data(
                    context.getString(R.string.aad_your_feedback_has_been_reviewed),
                    context.getString(R.string.aad_we_found_no_issue_with_solution_available),
                    null,
                    ImageSource.DrawableSource(R.drawable.ic_feedback_reviewed),
                    false,
                )
            }
            else -> null
        }

    inner class Holder : EpoxyHolder() {
        /**
         * Assigned in bindView, which Epoxy calls when the holder's view is created and before any
         * bind, so bind can read it without a null check.
         */
        lateinit var binding: ViewItemErrorBinding
        override fun bindView(itemView: View) {
            binding = ViewItemErrorBinding.bind(itemView)
        }
    }
}
