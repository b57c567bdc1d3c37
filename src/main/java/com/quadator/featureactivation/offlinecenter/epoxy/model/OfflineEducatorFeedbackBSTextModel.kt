/*
 * Binds a free-text feedback field and reports each edit through onTextChange. bind shows the
 * header only for a non-empty label and opens or closes the keyboard according to requestFocus. It
 * then swaps the field's text watcher: the holder remembers the watcher on its view, and the model
 * remembers the last one it created.
 */
package com.quadator.featureactivation.offlinecenter.epoxy.model

import android.text.TextWatcher
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.extensions.afterTextChanged
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.hideKeyboard
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showKeyboard
import com.quadator.featureactivation.R
import com.quadator.featureactivation.databinding.LayoutOfflineFeedbackTextBinding

@EpoxyModelClass
abstract class OfflineEducatorFeedbackBSTextModel :
    EpoxyModelWithHolder<OfflineEducatorFeedbackBSTextModel.ViewHolder>() {

    val label: String = ""

    @EpoxyAttribute
    var requestFocus: Boolean = false

    @EpoxyAttribute
    var onTextChange: ((String) -> Unit)? = null

    /**
     * Watcher created by the latest bind; unbind removes it from the holder's field.
     */
    private var textWatcher: TextWatcher? = null

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: LayoutOfflineFeedbackTextBinding
        /**
         * Watcher currently attached to this holder's field, kept so the next bind can remove it
         * before adding another.
         */
        var boundWatcher: TextWatcher? = null
        override fun bindView(itemView: View) {
            binding = LayoutOfflineFeedbackTextBinding.bind(itemView)
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.layout_offline_feedback_text
    }

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        if (label.isNotEmpty()) {
            holder.binding.feedbackHeaderTitle.text = label
            holder.binding.feedbackHeaderTitle.show()
        } else {
            holder.binding.feedbackHeaderTitle.hide()
        }

        // Runs on every bind, so a rebind with requestFocus false also hides the keyboard.
        if (requestFocus) {
            holder.binding.ratingEditText.showKeyboard()
        } else {
            holder.binding.ratingEditText.hideKeyboard()
        }

        // Removing first keeps one watcher on the field; without it each rebind would add another,
        // and onTextChange would fire repeatedly per edit.
        holder.boundWatcher?.let {
            holder.binding.ratingEditText.removeTextChangedListener(it)
        }
        textWatcher = holder.binding.ratingEditText.afterTextChanged {
            onTextChange?.invoke(it)
        }
        holder.boundWatcher = textWatcher
    }

    override fun unbind(holder: ViewHolder) {
        super.unbind(holder)
        textWatcher?.let {
            holder.binding.ratingEditText.removeTextChangedListener(it)
        }
    }
}
