/*
 * Shows a free-text feedback box in an Epoxy list row and hands every edit to `onTextChange`.
 * `bind` attaches three hooks to the edit text: a text watcher, a focus listener that hides the
 * keyboard when focus leaves, and a touch listener that stops the parent from taking touches while
 * the field is focused. `unbind` removes all three, so a recycled view no longer reports to this
 * model.
 */
package com.quadator.featureactivation.offlinecentresubscription.epoxy.model

import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.consumption.basestylemodule.utils.KeyboardUtil
import com.quadator.featureactivation.R
import com.quadator.featureactivation.databinding.ItemOfflineSubscriptionUserFeedbackBinding

@EpoxyModelClass
abstract class LearnerOfflineSubscriptionFeedbackModel : EpoxyModelWithHolder<LearnerOfflineSubscriptionFeedbackModel.Holder>() {

    var onTextChange: ((String) -> Unit)? = null
    /**
     * Holds the watcher that `bind` attaches so that `unbind` can remove that same instance.
     */
    private var textWatcher: TextWatcher? = null

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            // The lambda reads `onTextChange` at each change, so a callback assigned after `bind`
            // still receives the text.
            textWatcher = feedbackEditText.afterTextChanged {
                onTextChange?.invoke(it)
            }
            feedbackEditText.setOnFocusChangeListener { view, hasFocus ->
                if (!hasFocus) KeyboardUtil.hideSoftKeyboard(view)
            }
            // While focused, keep the parent from intercepting touches so the text field can scroll
            feedbackEditText.setOnTouchListener { view, motionEvent ->
                if (view.hasFocus()) {
                    // This is asked again on every event while focused, so the parent cannot take
                    // over the gesture midway.
                    view.parent.requestDisallowInterceptTouchEvent(true)
                    // Masking drops the pointer-index bits, so multi-touch actions compare equal
                    // to the plain constants.
                    when (motionEvent.action and MotionEvent.ACTION_MASK) {
                        // Lifting or cancelling the gesture hands interception back to the
                        // parent; the edit text still receives the event.
                        MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                            view.parent.requestDisallowInterceptTouchEvent(false)
                            return@setOnTouchListener false
                        }
                    }
                } else view.parent.requestDisallowInterceptTouchEvent(false)
                // Returning false leaves the event unconsumed, so the edit text still handles
                // taps, cursor placement and its own scrolling.
                false
            }
        }
    }

    override fun unbind(holder: Holder) {
        with(holder.binding) {
            // Clearing the field after removal makes a second `unbind` do nothing.
            textWatcher?.let { feedbackEditText.removeTextChangedListener(it) }
            textWatcher = null
            feedbackEditText.setOnFocusChangeListener(null)
            feedbackEditText.setOnTouchListener(null)
            // Resets the flag in case the view is unbound mid-gesture while the parent was told to
            // stand aside; the safe call covers a view with no parent.
            feedbackEditText.parent?.requestDisallowInterceptTouchEvent(false)
        }
        super.unbind(holder)
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: ItemOfflineSubscriptionUserFeedbackBinding
        override fun bindView(itemView: View) {
            binding = ItemOfflineSubscriptionUserFeedbackBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_offline_subscription_user_feedback
    }
}
