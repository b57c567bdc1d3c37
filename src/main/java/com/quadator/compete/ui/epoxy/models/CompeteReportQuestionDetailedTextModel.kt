/*
 * Binds a labelled, multi-line report text field in an Epoxy list and forwards every text change
 * to onTextChange. bind() attaches a text watcher, a focus listener that hides the keyboard when
 * focus is lost, and a touch listener that lets the field keep scroll gestures while it is
 * focused. unbind() removes all three and gives touch interception back to the parent, so a
 * recycled view carries no listeners from an earlier bind.
 */
package com.quadator.compete.ui.epoxy.models

import android.annotation.SuppressLint
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.compete.R
import com.quadator.compete.databinding.LayoutCompeteReportQuestionDetailedTextBinding
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.consumption.basestylemodule.utils.KeyboardUtil

@EpoxyModelClass
internal abstract class CompeteReportQuestionDetailedTextModel :
    EpoxyModelWithHolder<CompeteReportQuestionDetailedTextModel.Holder>() {
    @EpoxyAttribute
    var onTextChange: ((String) -> Unit?)? = null

    @EpoxyAttribute
    var title: String? = null

    /**
     * Kept from bind() so that unbind() can remove exactly this watcher from the edit text.
     */
    private var textWatcher: TextWatcher? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun bind(holder: Holder) = with(holder) {
        super.bind(holder)
        // A null title leaves the label as it is.
        title?.let { holder.binding.root.setLabel(it) }
        binding.reportDetailsEditText.apply {
            // A new watcher is added on each bind, so without the removal in unbind() a recycled
            // view would report each edit more than once.
            textWatcher = afterTextChanged {
                onTextChange?.invoke(it)
            }
        }
        binding.reportDetailsEditText.setOnFocusChangeListener { view, focused ->
            if (!focused) {
                KeyboardUtil.hideSoftKeyboard(view)
            }
        }
        // While focused, keep touch gestures inside the edit text instead of the parent list
        binding.reportDetailsEditText.setOnTouchListener { view, event ->
            if (view.hasFocus()) {
                view.parent.requestDisallowInterceptTouchEvent(true)
                val action = event.action and MotionEvent.ACTION_MASK
                // Lifting or cancelling the gesture gives interception back to the parent; the
                // edit text still receives the event.
                if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    view.parent.requestDisallowInterceptTouchEvent(false)
                    return@setOnTouchListener false
                }
            } else {
                // While unfocused, the parent may take the gesture, for example to scroll the
                // list.
                view.parent.requestDisallowInterceptTouchEvent(false)
            }
            // Returning false means the edit text still handles every touch, including the one
            // that gives it focus.
            return@setOnTouchListener false
        }
        return@with
    }

    override fun unbind(holder: Holder) = with(holder) {
        super.unbind(holder)
        textWatcher?.also { binding.reportDetailsEditText.removeTextChangedListener(it) }
        textWatcher = null
        binding.reportDetailsEditText.setOnFocusChangeListener(null)
        binding.reportDetailsEditText.setOnTouchListener(null)
        // Clears any disallow request left by a gesture that was interrupted before ACTION_UP or
        // ACTION_CANCEL.
        binding.reportDetailsEditText.parent?.requestDisallowInterceptTouchEvent(false)
        return@with
    }

    inner class Holder : EpoxyHolder() {
        lateinit var binding: LayoutCompeteReportQuestionDetailedTextBinding
        override fun bindView(itemView: View) {
            binding = LayoutCompeteReportQuestionDetailedTextBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout() = R.layout.layout_compete_report_question_detailed_text
}
