/*
 * Epoxy model showing text trimmed to four lines with clickable more and less labels, and
 * reporting each toggle to onClick. bind restyles the UnReadMoreTextView every time and wires the
 * toggle listener. It then applies the text and the expanded state. Together, the model's text and
 * collapsed decide whether the view stays visible.
 */
package com.quadator.unacademyhome.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.consumption.basestylemodule.customviews.UnReadMoreTextView
import com.quadator.consumption.basestylemodule.utils.getColorFromAttr
import com.quadator.designsystem.platform.utils.show
import com.quadator.unacademyhome.R
import com.quadator.unacademyhome.databinding.BatchReadMoreItemBinding

@EpoxyModelClass
abstract class BatchesExpandableTextLayoutV2: EpoxyModelWithHolder<BatchesExpandableTextLayoutV2.ViewHolder>() {

    @EpoxyAttribute
    var text: String?= null

    /**
     * A null value hides the view even when text is present. True shows the text collapsed and
     * false shows it expanded.
     */
    @EpoxyAttribute
    var collapsed: Boolean? = null

    @EpoxyAttribute
    var onClick: ((Boolean) -> Unit)?= null

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        with(holder.binding.tvExpandable) {
            // show() comes first so a view hidden by an earlier bind on a recycled holder becomes
            // visible again; the end of bind may still hide it.
            show()
            setTrimMode(0)
            setTrimLines(4)
            setTextAppearance(context, R.style.TextAppearance_Small14)
            setTextColor(context.getColorFromAttr(R.attr.colorTextSecondary))
            setTrimCollapsedText(context.getString(R.string.more_caps))
            setTrimExpandedText(context.getString(R.string.less_caps))
            setColorClickableText(context.getColorFromAttr(R.attr.colorTextPrimary))
            // The listener is replaced on every bind, so each toggle reaches the current model's
            // onClick with the view's collapsed value.
            setOnReadMoreToggleListener(
                object : UnReadMoreTextView.OnReadMoreToggleListener {
                    override fun onToggle(collapsed: Boolean) {
                        onClick?.invoke(collapsed)
                    }
                }
            )
            // The model's text, not the view's own text property
            val modelText = this@BatchesExpandableTextLayoutV2.text
            if (modelText != null) {
                setText(modelText)
                // For example, collapsed = true calls showExpanded(false), and collapsed = null
                // calls hide().
                collapsed?.let { showExpanded(!it) } ?: hide()
            } else {
                hide()
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.batch_read_more_item

    /**
     * Because ViewHolder is an inner class, each holder keeps a reference to the model instance
     * that created it.
     */
    inner class ViewHolder: EpoxyHolder() {
        lateinit var binding: BatchReadMoreItemBinding
        override fun bindView(itemView: View) {
            binding = BatchReadMoreItemBinding.bind(itemView)
        }
    }
}
