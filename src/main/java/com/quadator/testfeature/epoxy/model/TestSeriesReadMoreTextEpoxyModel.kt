/*
 * Renders a trimmed, expandable block of text as an Epoxy list item. Each bind restyles the view,
 * sets uppercased more and less labels, and wires the toggle callback. It then applies the model's
 * text and collapsed state. The inner holder creates the view binding that bind reads.
 */
package com.quadator.testfeature.epoxy.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.customviews.UnReadMoreTextView
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.utils.show
import com.quadator.testfeature.R
import com.quadator.testfeature.databinding.LayoutTestSeriesReadMoreViewBinding
import java.util.Locale

@EpoxyModelClass
abstract class TestSeriesReadMoreTextEpoxyModel : EpoxyModelWithHolder<TestSeriesReadMoreTextEpoxyModel.TestSeriesReadMoreTextViewHolder>() {

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var collapsed: Boolean? = null

    @EpoxyAttribute
    var onClick: ((Boolean) -> Unit)? = null

    override fun getDefaultLayout(): Int {
        return R.layout.layout_test_series_read_more_view
    }

    override fun bind(holder: TestSeriesReadMoreTextViewHolder) {
        super.bind(holder)

        with(holder.binding) {
            unReadMore.apply {
                // A recycled view may have been set GONE by an earlier bind with null text, so it
                // is made visible again before being filled.
                show()
                setTrimMode(0)
                setTrimLines(4)
                setTextAppearance(context, R.style.TextAppearance_Small14)
                setTextColor(getColorFromAttr(context, R.attr.colorTextSecondary))
                setTrimCollapsedText(
                    context.getString(R.string.test_series_more).uppercase(Locale.ROOT)
                )
                setTrimExpandedText(
                    context.getString(R.string.test_series_less).uppercase(Locale.ROOT)
                )
                setColorClickableText(getColorFromAttr(context, R.attr.colorTextPrimary))

                // The listener is replaced on every bind, so a recycled view reports toggles to
                // the current model's onClick and not to a previous model's.
                setOnReadMoreToggleListener(object : UnReadMoreTextView.OnReadMoreToggleListener {
                    override fun onToggle(expandable: Boolean) {
                        onClick?.invoke(expandable)
                    }
                })

                // The view is hidden when the text is not set
                this@TestSeriesReadMoreTextEpoxyModel.text?.let { modelText ->
                    setText(modelText)
                    // A null collapsed leaves the view's expansion state as it is; collapsed =
                    // true calls showExpanded(false).
                    this@TestSeriesReadMoreTextEpoxyModel.collapsed?.let { isCollapsed ->
                        showExpanded(!isCollapsed)
                    }
                } ?: run {
                    unReadMore.visibility = View.GONE
                }
            }
        }
    }

    inner class TestSeriesReadMoreTextViewHolder : EpoxyHolder() {

        /**
         * Assigned in bindView; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var binding: LayoutTestSeriesReadMoreViewBinding

        override fun bindView(itemView: View) {
            binding = LayoutTestSeriesReadMoreViewBinding.bind(itemView)
        }
    }
}
