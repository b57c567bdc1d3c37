/*
 * Renders a doubt's solution state as an info card, plus an optional ETA line. Epoxy creates the
 * Holder, whose bindView fills the binding, and then calls bind. bind takes the card content from
 * getEmptyStateData and shows or hides the ETA group depending on whether eta yields text. It
 * covers the same five states as the full-screen model, with the same strings and drawables, and
 * adds a TIMEOUT case.
 */
package com.quadator.askadoubt.epoxy.models.doubtsolution

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.askadoubt.R
import com.quadator.askadoubt.databinding.AadItemInfoCardBinding
import com.quadator.askadoubt.helper.DoubtSolutionState
import com.quadator.askadoubt.model.doubtsolution.Duration
import com.quadator.designsystem.platform.infocard.UnInfoCard
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show

@EpoxyModelClass
abstract class DoubtStateWithInfoCardModel : EpoxyModelWithHolder<DoubtStateWithInfoCardModel.Holder>() {

    /**
     * Selects the card content; when it is null, no card data is set.
     */
    @EpoxyAttribute
    var state: DoubtSolutionState? = null

    @EpoxyAttribute
    var eta: Duration? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            val context = root.context
            // A null result skips setData, so infoCard keeps whatever data it already held.
            getEmptyStateData(context)?.let(infoCard::setData)
            val etaText = eta?.string
            // Showing or hiding depends only on eta.string, not on state, so a TIMEOUT card can
            // still show an ETA if one is supplied.
            if (etaText != null) {
                etaText.let(solutionText::setText)
                group.show()
            } else {
                group.hide()
            }
        }
    }

    /**
     * Open so that a subclass can supply its own mapping. Each branch builds a Normal card from a
     * title, a description and an image only. A null state, or a state with no branch, returns
     * null.
     */
    open fun getEmptyStateData(context: Context): UnInfoCard.Data? =
        when (state) {
            DoubtSolutionState.INVALID_CONTENT -> {
                UnInfoCard.Data.Normal(
                    context.getString(R.string.invalid_doubt),
                    context.getString(R.string.your_picture_didn_t_contain_a_valid_question_upload_a_different_picture),
                    ImageSource.DrawableSource(R.drawable.ic_spot_bs_can_t_change_username),
                )
            }
            DoubtSolutionState.UNDER_EDUCATOR_REVIEW -> {
                UnInfoCard.Data.Normal(
                    context.getString(R.string.educator_is_reviewing_your_feedback),
                    context.getString(R.string.an_educator_is_looking_into_this_desc),
                    ImageSource.DrawableSource(R.drawable.ic_request_submitted),
                )
            }
            DoubtSolutionState.SOLUTION_IN_PROGRESS -> {
                UnInfoCard.Data.Normal(
                    context.getString(R.string.educator_is_looking_into_your_feedback),
                    context.getString(R.string.we_ll_let_you_know_once_your_solution_is_available),
                    ImageSource.DrawableSource(R.drawable.ic_looking_into_feedback),
                )
            }
            DoubtSolutionState.SOLUTION_PENDING -> {
                UnInfoCard.Data.Normal(
                    context.getString(R.string.your_doubt_has_been_submitted),
                    context.getString(R.string.an_educator_will_look_into_doubt_and_get_back_to_you_shortly),
                    ImageSource.DrawableSource(R.drawable.ic_your_doubt_is_submitted),
                )
            }
            DoubtSolutionState.NO_ISSUES_FOUND_WHILE_REVIEW -> {
                UnInfoCard.Data.Normal(
                    context.getString(R.string.aad_your_feedback_has_been_reviewed),
                    context.getString(R.string.aad_we_found_no_issue_with_solution_available),
                    ImageSource.DrawableSource(R.drawable.ic_feedback_reviewed),
                )
            }
            // Only this model has a branch for TIMEOUT; the full-screen model returns null for it.
            DoubtSolutionState.TIMEOUT -> {
                UnInfoCard.Data.Normal(
                    context.getString(R.string.no_solution_found),
                    context.getString(R.string.no_solution_found_desc),
                    ImageSource.DrawableSource(R.drawable.no_solution_avaialble),
                )
            }
            else -> null
        }

    override fun getDefaultLayout() = R.layout.aad_item_info_card

    inner class Holder : EpoxyHolder() {
        /**
         * Filled by bindView from the aad_item_info_card layout before bind runs.
         */
        lateinit var binding: AadItemInfoCardBinding
        override fun bindView(itemView: View) {
            binding = AadItemInfoCardBinding.bind(itemView)
        }
    }
}
