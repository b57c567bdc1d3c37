package com.quadator.referral.epoxy

import android.content.Context
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.referral.R
import com.quadator.referral.databinding.ReferralExitIntentTextInputBinding

abstract class ReferralExitIntentTextInputEpoxyModel :
    EpoxyModelWithHolder<ReferralExitIntentTextInputEpoxyModel.Holder>() {

    private var textWatcher: TextWatcher? = null
    var onTextChange: ((String) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.referral_exit_intent_text_input
    }

    override fun bind(holder: Holder) {
        super.bind(holder)
        with(holder.binding) {
            // The returned watcher is kept so unbind can detach it. Otherwise each rebind would
            // stack another listener on the same EditText.
            textWatcher = rfFeedbackEditText.afterTextChanged {
                onTextChange?.invoke(it)
            }
            // Focus comes first so the forced keyboard targets this field. This runs on every
            // bind.
            rfFeedbackEditText.requestFocus()
            showKeyboardForced(rfFeedbackEditText)
        }
    }

    override fun unbind(holder: Holder) {
        // The watcher must be removed before it is nulled. Dropping the reference alone would
        // leave it attached.
        textWatcher?.run {
            holder.binding.rfFeedbackEditText.removeTextChangedListener(this)
        }
        textWatcher = null
        super.unbind(holder)
    }

    /**
     * The cast assumes the service is an InputMethodManager. showSoftInput shows the keyboard
     * for the given view rather than flipping its current state. It is posted because a view
     * being bound is not yet attached, and showSoftInput ignores a view that is not focused in
     * its window.
     */
    fun showKeyboardForced(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE)
        view.post {
            view.requestFocus()
            (imm as InputMethodManager).showSoftInput(
                view,
                InputMethodManager.SHOW_FORCED
            )
        }
    }

    class Holder : EpoxyHolder() {
        lateinit var binding: ReferralExitIntentTextInputBinding

        override fun bindView(itemView: View) {
            binding = ReferralExitIntentTextInputBinding.bind(itemView)
        }
    }
}
