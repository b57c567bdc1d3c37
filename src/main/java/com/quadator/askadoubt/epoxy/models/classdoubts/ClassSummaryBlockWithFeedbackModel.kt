/*
 * Renders a class summary card with the educator avatar, the class name, a session-position line,
 * and a feedback area that switches between a two-button prompt and a follow-up message. bind
 * reads the response and the two flags to fill the views held by the nested holder. It also wires
 * the combo button's start and end buttons to the feedback callback, passing true and false.
 * unbind removes both listeners, so a recycled view no longer calls back into this model.
 */
package com.quadator.askadoubt.epoxy.models.classdoubts

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.quadator.askadoubt.R
import com.quadator.askadoubt.model.classdoubts.ClassFeedbackDetailResponse
import com.quadator.consumption.basestylemodule.epoxy.KotlinEpoxyHolder
import com.quadator.designsystem.platform.utils.ImageSource
import com.quadator.designsystem.platform.utils.setImageSource
import com.quadator.designsystem.platform.utils.showIf
import com.quadator.designsystem.platform.widget.button.UnComboButton

@EpoxyModelClass
abstract class ClassSummaryBlockWithFeedbackModel : EpoxyModelWithHolder<ClassSummaryBlockWithFeedbackModel.ClassSummaryBlockWithFeedbackViewHolder>() {

    /**
     * Source of the avatar, name, rank and session count; any of them may be missing, and the
     * views then get null values.
     */
    @EpoxyAttribute
    var response: ClassFeedbackDetailResponse? = null

    /**
     * Receives true from the start button and false from the end button of the combo button.
     */
    @EpoxyAttribute
    var feedbackClickListener: ((Boolean) -> Unit)? = null

    /**
     * Chooses between the feedback prompt state and the thank-you state.
     */
    @EpoxyAttribute
    var feedbackSubmitted: Boolean = false

    @EpoxyAttribute
    var hasRecordedClass: Boolean = false

    override fun bind(holder: ClassSummaryBlockWithFeedbackViewHolder) {
        super.bind(holder)
        val avatar = response?.author?.avatar
        // A null or empty avatar falls back to the bundled drawable, and CircleCrop is applied in
        // both cases.
        val imageSource = if(avatar.isNullOrEmpty())
            ImageSource.DrawableSource(R.drawable.ic_aad_avatar)
        else{
            ImageSource.UrlSource(response?.author?.avatar)
        }
        holder.educatorImage.setImageSource(
            imageSource,
            listOf(CircleCrop())
        )
        holder.classSummaryTitle.text = response?.name
        // The rank and the programme's sessions count are passed as the two format arguments of
        // aad_session_of.
        holder.sessionText.text = holder.sessionText.resources.getString(
            R.string.aad_session_of,
            response?.rank,
            response?.programme?.sessionsCount
        )
        // Before submission the combo button is shown; after submission only the post-feedback
        // text is shown.
        holder.feedbackComboButton.showIf(!feedbackSubmitted)
        holder.postFeedbackText.showIf(feedbackSubmitted)
        // The text is set even while the view is hidden, so it is already correct when
        // feedbackSubmitted becomes true.
        holder.postFeedbackText.text = if (hasRecordedClass)
            holder.postFeedbackText.context.getString(R.string.aad_class_doubt_post_feedback_text) else
            holder.postFeedbackText.context.getString(R.string.aad_class_doubt_post_live_class_feedback_text)

        // The title follows the same flag as the visibility toggle above, so the thank-you title
        // appears together with the post-feedback text.
        holder.feedbackTitle.text = if (feedbackSubmitted)
            holder.feedbackTitle.context.getString(R.string.aad_thank_you) else
            holder.feedbackTitle.context.getString(R.string.aad_how_was_your_experience)
        // Listeners are set again on every bind, so they call the feedbackClickListener of the
        // model currently bound.
        with(holder.feedbackComboButton){
            setStartButtonClickListener { feedbackClickListener?.invoke(true) }
            setEndButtonClickListener { feedbackClickListener?.invoke(false) }
        }
    }

    /**
     * Nulling both listeners undoes the wiring done in bind.
     */
    override fun unbind(holder: ClassSummaryBlockWithFeedbackViewHolder) {
        super.unbind(holder)
        with(holder.feedbackComboButton){
            setStartButtonClickListener(null)
            setEndButtonClickListener(null)
        }
    }

    override fun getDefaultLayout(): Int = R.layout.layout_class_summary_block_with_feedback

    class ClassSummaryBlockWithFeedbackViewHolder : KotlinEpoxyHolder() {
        val educatorImage by bind<AppCompatImageView>(R.id.educator_image)
        val classSummaryTitle by bind<AppCompatTextView>(R.id.class_summary_title)
        val sessionText by bind<AppCompatTextView>(R.id.session_text)
        val feedbackComboButton by bind<UnComboButton>(R.id.feedback_combo_button)
        val postFeedbackText by bind<AppCompatTextView>(R.id.post_feedback_text)
        val feedbackTitle by bind<AppCompatTextView>(R.id.feedback_title)
        val composeView by bind<ComposeView>(R.id.composeView)
    }
}
