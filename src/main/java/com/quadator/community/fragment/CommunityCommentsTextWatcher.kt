/*
 * Reacts to edits in the comment box by hiding the error text and clearing the view model's error
 * state. It then enables the send button only for non-blank text when no file upload is running,
 * and raises the soft keyboard if it is hidden.
 */
package com.quadator.community.fragment

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.quadator.community.R
import com.quadator.community.databinding.FragmentCommunityCommentsBinding
import com.quadator.consumption.basestylemodule.extensions.setDrawable

class CommunityCommentsTextWatcher(
    private val binding: FragmentCommunityCommentsBinding,
    private val fragment: CommunityCommentsFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        binding.tvErrorMessage.visibility = View.GONE
        fragment.commentsViewModel.clearErrorState()

        // The button state is only updated while the fragment has a context.
        fragment.context?.let {
            // Trimming makes whitespace-only text count as empty, so send stays disabled. A
            // running file upload also disables it.
            if (s.toString().trim().isNullOrEmpty() || fragment.isFileUploading) {
                binding.imgSendComment.isEnabled = false
                binding.imgSendComment.setDrawable(R.drawable.ic_send_disabled_arrow, it)
            } else {
                binding.imgSendComment.isEnabled = true
                binding.imgSendComment.setDrawable(R.drawable.ic_send_arrow, it)
            }
        }

        // Without a context or an input method service, the keyboard step is skipped.
        val imm = fragment.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager ?: return
        if (!fragment.isKeyboardShowing) {
            imm.showSoftInput(binding.etAddComment, 0)
        }
    }
}
