/*
 * A reusable header view that holds a question title, an optional status icon and a report button.
 * It inflates its layout directly into itself. Each property setter pushes its value straight into
 * the matching child view. The report button's visibility and its click handler are set through
 * two separate calls, so callers can apply them in either order.
 */
package com.quadator.compete.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quadator.compete.databinding.LayoutCompeteSolutionQuestionHeaderBinding
import com.quadator.consumption.basestylemodule.extensions.setDrawable
import com.quadator.designsystem.platform.utils.hide
import com.quadator.designsystem.platform.utils.show
import com.quadator.designsystem.platform.utils.showIf

class CompeteSolutionQuestionHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The getter reads back the text view itself, not the backing field, so text written directly
     * to tvTitle is what callers receive.
     */
    var title: String = ""
        get() = binding.tvTitle.text.toString()
        set(value) {
            field = value
            binding.apply {
                tvTitle.text = value
            }
        }

    var statusIcon: Int? = null
        set(value) {
            field = value
            // A null icon hides the image view; any other value is passed to setDrawable with the
            // view's context and then shown.
            if (value != null) {
                binding.apply {
                    ivQuestionStatus.setDrawable(value, context)
                    ivQuestionStatus.show()
                }
            } else {
                binding.ivQuestionStatus.hide()
            }
        }

    /**
     * Property initializers assign backing fields without running their setters, so declaring
     * binding after title and statusIcon does not touch it before inflation.
     */
    private val binding = LayoutCompeteSolutionQuestionHeaderBinding.inflate(
        LayoutInflater.from(context),
        this,
    )

    fun setViewsVisibility(isVisible: Boolean) {
        binding.apply {
            ivReport.showIf(isVisible)
        }
    }

    fun setOnClickListeners(onReportClicked: (() -> Unit)?) {
        binding.apply {
            // The listener is attached even when the callback is null; a tap then does nothing.
            ivReport.setOnClickListener { onReportClicked?.invoke() }
        }
    }
}
