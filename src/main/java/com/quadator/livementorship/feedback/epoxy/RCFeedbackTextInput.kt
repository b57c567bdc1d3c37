/*
 * Epoxy model for the free-text feedback box and the tip beneath it. Its holder keeps the view
 * binding and the context taken from the root view. Bind sets the hint by feedbackState, fills in
 * the tip, and forwards each text change to feedbackInput, which the controller uses to keep the
 * latest text.
 */
package com.quadator.livementorship.feedback.epoxy

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.livementorship.R
import com.quadator.livementorship.api.data.remote.feedback.FeedbackState
import com.quadator.livementorship.databinding.FeedbackInputTextLayoutBinding

@EpoxyModelClass(layout = R.layout.feedback_input_text_layout)
abstract class RCFeedbackTextInput: EpoxyModelWithHolder<RCFeedbackTextInput.FeedbackTextInputViewHolder>() {

    /**
     * Optional; when null, text changes are still watched but go nowhere.
     */
    @EpoxyAttribute
    var feedbackInput: ((String) -> Unit)? = null

    @EpoxyAttribute
    var feedbackState: FeedbackState? = null

    override fun bind(holder: FeedbackTextInputViewHolder) {
        super.bind(holder)

        with(holder.binding) {
            with(tellUsMoreTextInput) {
                // POSITIVE gets the detailed-feedback hint; every other state, null included, gets
                // the tell-us-more hint.
                hint =
                    if (feedbackState == FeedbackState.POSITIVE)
                        context.getString(R.string.lm_share_detailed_feedback)
                    else
                        context.getString(R.string.lm_tell_us_more)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    // Runs after each edit and sends the whole current text, not only the changed
                    // part.
                    override fun afterTextChanged(editable: Editable?) {
                        feedbackInput?.invoke(editable.toString())
                    }
                })
            }

            with(holder.binding.feedbackTip) {
                text = holder.context.getString(R.string.feedback_tip)
            }
        }
    }

    class FeedbackTextInputViewHolder: EpoxyHolder() {
        lateinit var binding: FeedbackInputTextLayoutBinding
        /**
         * Taken from the root view in bindView, so it can be used only after the holder is bound.
         */
        lateinit var context: Context

        override fun bindView(itemView: View) {
            binding =  FeedbackInputTextLayoutBinding.bind(itemView)
            context = binding.root.context
        }
    }

}
