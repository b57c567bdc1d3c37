/*
 * Binds a multi-line feedback field inside an Epoxy list, pushing each text change to onTextChange
 * while keeping focus, keyboard and scroll behaviour consistent as the row is recycled. A
 * TextWatcher is stored per model so it can be detached either when Epoxy rebinds the view to a
 * new model or in unbind. The seeded text is written before the new watcher is attached, so
 * setting it does not report a change. The touch listener temporarily blocks the parent from
 * intercepting touches, and unbind releases that block.
 */
package com.quadator.compete.ui.epoxy.models

import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.databinding.ViewCompeteFeedbackTextInputBinding
import com.quadator.compete.utils.toEditable
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.consumption.basestylemodule.utils.KeyboardUtil

@EpoxyModelClass
abstract class CompeteFeedbackTextInputModel :
    EpoxyModelWithHolder<CompeteFeedbackTextInputModel.Holder>() {

    @EpoxyAttribute
    var feedbackText: String? = null

    val title: String? = null

    @EpoxyAttribute
    var onTextChange: ((String) -> Unit)? = null

    /**
     * Held so the exact watcher attached in bind can later be removed; it is null between unbind
     * and the next bind.
     */
    private var textWatcher: TextWatcher? = null

    /**
     * On a diff-based rebind the previous model's watcher is detached first; otherwise the old
     * callback would keep firing alongside the new one.
     */
    override fun bind(holder: Holder, previouslyBoundModel: EpoxyModel<*>) {
        (previouslyBoundModel as? CompeteFeedbackTextInputModel)?.textWatcher?.let {
            holder.binding.editTextFeedback.removeTextChangedListener(it)
        }
        super.bind(holder, previouslyBoundModel)
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        val binding = holder.binding
        title?.let {
            holder.binding.tvTitle.text = it
        }
        binding.editTextFeedback.text = feedbackText?.toEditable()
        textWatcher = binding.editTextFeedback.afterTextChanged {
            onTextChange?.invoke(it)
        }
        binding.editTextFeedback.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                KeyboardUtil.hideSoftKeyboard(view)
            }
        }
        // While focused, keep the parent from intercepting touches so the field can scroll itself
        binding.editTextFeedback.setOnTouchListener { editText, event ->
            if (editText.hasFocus()) {
                editText.parent.requestDisallowInterceptTouchEvent(true)
                // ACTION_MASK strips the pointer index so multi-touch variants of up and cancel
                // still match.
                when (event.action and MotionEvent.ACTION_MASK) {
                    // Lifting or cancelling the gesture hands interception back to the parent;
                    // the edit text still receives the event.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        editText.parent.requestDisallowInterceptTouchEvent(false)
                        return@setOnTouchListener false
                    }
                }
            } else {
                editText.parent.requestDisallowInterceptTouchEvent(false)
            }
            return@setOnTouchListener false
        }
    }

    override fun unbind(holder: Holder) {
        super.unbind(holder)
        val binding = holder.binding
        textWatcher?.let {
            binding.editTextFeedback.removeTextChangedListener(it)
        }
        textWatcher = null
        binding.editTextFeedback.setOnFocusChangeListener(null)
        binding.editTextFeedback.setOnTouchListener(null)
        // Releases any intercept block left from an unfinished gesture so the recycled view's
        // parent can scroll again.
        binding.editTextFeedback.parent?.requestDisallowInterceptTouchEvent(false)
    }

    override fun getDefaultLayout(): Int = R.layout.view_compete_feedback_text_input

    class Holder : EpoxyHolder() {
        lateinit var binding: ViewCompeteFeedbackTextInputBinding
        override fun bindView(itemView: View) {
            binding = ViewCompeteFeedbackTextInputBinding.bind(itemView)
        }
    }
}
