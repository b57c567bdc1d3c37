/*
 * A question header that inflates its layout into itself and drives a status icon, a title, a
 * bookmark toggle and a more-options button. Properties and setters write directly to the bound
 * views. The bookmark flag is held locally so the bookmark click handler can flip it, redraw the
 * icon and report the new value. The visibility of the two action icons is set apart from their
 * click handlers, so callers control both.
 */
package com.quadator.practice.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.practice.R
import com.quadator.practice.databinding.LayoutCurrentQuestionHeaderViewBinding

class CurrentQuestionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutCurrentQuestionHeaderViewBinding =
        LayoutCurrentQuestionHeaderViewBinding.inflate(LayoutInflater.from(context), this)

    var statusIcon: Int? = null
        set(value) {
            field = value
            // A null id hides the status image instead of clearing it; any non-null id sets the
            // drawable and makes the image visible again.
            if(value != null) {
                binding.ivQuestionStatus.setDrawable(value, context)
                binding.ivQuestionStatus.show()
            } else {
                binding.ivQuestionStatus.hide()
            }
        }

    /**
     * The getter reads the text view, not the backing field, so it returns whatever the view
     * currently shows, including text set on the view directly.
     */
    var title: String = ""
        get() = binding.tvTitle.text.toString()
        set(value) {
            field = value
            binding.tvTitle.text = value
        }

    /**
     * Mirrors the state drawn in the bookmark icon so the click handler can toggle from it.
     */
    private var isBookmarked = false

    fun setBookmarked(isBookmarked: Boolean) {
        this.isBookmarked = isBookmarked
        binding.ivBookmark.setDrawable(
            if (isBookmarked) R.drawable.ic_save_selected_24 else R.drawable.ic_save_unselected_24,
            context)
    }

    fun setViewsVisibility(showBookmark: Boolean, showMoreOptions: Boolean) {
        if (showBookmark) binding.ivBookmark.show() else binding.ivBookmark.hide()
        if (showMoreOptions) binding.ivMoreOptions.show() else binding.ivMoreOptions.hide()
    }

    fun setOnClickListeners(onClickBookmark: ((Boolean) -> Unit)?, onClickMoreOptions: (() -> Unit)?) {
        // The state is flipped before the callback runs, so the callback receives the new value.
        // Starting from false, a tap draws ic_save_selected_24 and invokes onClickBookmark(true).
        // With a null callback the icon still toggles.
        binding.ivBookmark.setOnClickListener {
            setBookmarked(!isBookmarked)
            onClickBookmark?.invoke(isBookmarked)
        }
        binding.ivMoreOptions.setOnClickListener {
            onClickMoreOptions?.invoke()
        }
    }
}
