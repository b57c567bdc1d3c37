/*
 * Epoxy row holding a labelled free-text feedback field. bind attaches a text watcher that
 * forwards each edit to onTextChange, hides the keyboard when focus leaves, and manages touch
 * interception so the field can scroll. unbind removes all three and releases the parent, so a
 * recycled view keeps no callbacks from this model.
 */
package com.quadator.feedback.learner.epoxy.model

import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.consumption.basestylemodule.utils.KeyboardUtil
import com.quadator.feedback.R
import com.quadator.feedback.databinding.ItemLearningUserFeedbackBinding

@EpoxyModelClass
abstract class LearnerUserFeedbackModel : EpoxyModelWithHolder<LearnerUserFeedbackModel.Holder>() {
    @EpoxyAttribute
    var title: String? = null

    /**
     * Kept so unbind can remove the exact watcher added in bind; otherwise a new watcher would be
     * added on every rebind and edits would be forwarded several times.
     */
    private var textWatcher: TextWatcher? = null
    /**
     * Excluded from the model hash, so a new lambda instance alone does not make Epoxy treat the
     * model as changed and rebind the row.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onTextChange: ((String) -> Unit)? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        // A null title leaves whatever label the view already shows.
        title?.let {
            holder.binding.root.setLabel(it)
        }
        binding.feedbackEditText.afterTextChanged { text ->
            onTextChange?.invoke(text)
        }.also { watcher ->
            textWatcher = watcher
        }

        binding.feedbackEditText.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                KeyboardUtil.hideSoftKeyboard(v)
            }
        }

        // While focused, the parent is told not to intercept touches, so the EditText can scroll
        // its own text inside the list. Lifting or cancelling the gesture hands control back to
        // the parent.
        binding.feedbackEditText.setOnTouchListener { view, motionEvent ->
            if (view.hasFocus()) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                // ACTION_MASK strips the pointer index bits, so multi-touch forms of up and cancel
                // still match.
                when (motionEvent.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        view.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener false
                    }
                }
            } else {
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false lets the EditText go on handling the touch itself, such as cursor
            // placement and scrolling.
            false
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        val binding = holder.binding
        textWatcher?.let {
            binding.feedbackEditText.removeTextChangedListener(it)
        }
        textWatcher = null
        binding.feedbackEditText.onFocusChangeListener = null
        binding.feedbackEditText.setOnTouchListener(null)
        // Clears any disallow request left by an unfinished gesture before the view is reused.
        binding.feedbackEditText.parent?.requestDisallowInterceptTouchEvent(false)
    }

    override fun getDefaultLayout() = R.layout.item_learning_user_feedback

    inner class Holder : EpoxyHolder() {
        lateinit var binding: ItemLearningUserFeedbackBinding
        override fun bindView(itemView: View) {
            binding = ItemLearningUserFeedbackBinding.bind(itemView)
        }
    }
}
