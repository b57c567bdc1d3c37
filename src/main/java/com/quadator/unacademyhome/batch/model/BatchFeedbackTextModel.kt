/*
 * Renders a free-text feedback field in an Epoxy list and forwards each text change to
 * `onTextChange`. `bind` can open the keyboard and attaches a watcher, and `unbind` removes that
 * same watcher, so a recycled field does not keep firing old callbacks.
 */
package com.quadator.unacademyhome.batch.model

import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.designsystem.platform.utils.showKeyboard
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.LayoutFeedbackTextBinding

@EpoxyModelClass
abstract class BatchFeedbackTextModel : EpoxyModelWithHolder<BatchFeedbackTextModel.ViewHolder>() {

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var onTextChange: ((String) -> Unit)? = null

    /**
     * This holds the watcher added in `bind` so `unbind` can remove exactly that instance. Without
     * it, each rebind would stack another watcher on the reused `EditText`.
     */
    private var textWatcher: TextWatcher? = null

    @EpoxyAttribute
    var requestFocus = false

    override fun getDefaultLayout() = R.layout.layout_feedback_text

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        // The keyboard is shown on every bind while `requestFocus` is true, not only the first
        // time.
        if (requestFocus) {
            holder.binding.feedbackEditText.showKeyboard()
        }

        // A new watcher is attached on each bind, and the returned watcher is kept here for the
        // removal in `unbind`.
        textWatcher = holder.binding.feedbackEditText.afterTextChanged {
            onTextChange?.invoke(it)
        }
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        textWatcher?.let {
            holder.binding.feedbackEditText.removeTextChangedListener(it)
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutFeedbackTextBinding

        override fun bindView(itemView: View) {
            binding = LayoutFeedbackTextBinding.bind(itemView)
        }
    }
}
