/*
 * Epoxy model for a read-more text block. bind styles the UnReadMoreTextView, sets its more and
 * less labels and its toggle listener, then shows text in the state given by collapsed. A user
 * toggle is reported through onClick with the toggle flag. The model never changes collapsed
 * itself, so the owner must pass the new state back in for the next bind to keep it. ViewHolder
 * creates the binding when Epoxy attaches the view.
 */
package com.quadator.batch.model

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.BatchReadMoreItemBinding
import com.quadator.consumption.basestylemodule.customviews.UnReadMoreTextView
import com.quadator.consumption.basestylemodule.extensions.getColorFromAttr
import com.quadator.designsystem.platform.utils.show
import android.view.View

@EpoxyModelClass
abstract class BatchesExpandableTextLayoutV2 : EpoxyModelWithHolder<BatchesExpandableTextLayoutV2.ViewHolder>() {

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var collapsed: Boolean? = null

    @EpoxyAttribute
    var onClick: ((Boolean) -> Unit)? = null

    @EpoxyAttribute
    var tag: String = "do_nothing_tag"

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.run {
            root.tag = tag
            tvExpandable.run {
                // The view is shown first on every bind, so a recycled view left GONE by an
                // earlier model without text becomes visible again when this model has text.
                show()
                setTrimMode(0)
                setTrimLines(4)
                setTextAppearance(context, R.style.TextAppearance_Small14)
                setTextColor(getColorFromAttr(context, R.attr.colorTextSecondary))
                setTrimCollapsedText(context.getString(R.string.more_caps))
                setTrimExpandedText(context.getString(R.string.less_caps))
                setColorClickableText(
                    getColorFromAttr(
                        context,
                        R.attr.colorTextPrimary
                    )
                )
                setOnReadMoreToggleListener(object :
                    UnReadMoreTextView.OnReadMoreToggleListener {
                    override fun onToggle(isToggled: Boolean) {
                        onClick?.invoke(isToggled)
                    }
                })
                // Without text or collapsed state the text view is hidden
                this@BatchesExpandableTextLayoutV2.text?.run {
                    tvExpandable.text = this
                    this@BatchesExpandableTextLayoutV2.collapsed?.run {
                        // Expanded is the inverse of collapsed: collapsed = true calls
                        // showExpanded(false), and collapsed = false calls showExpanded(true).
                        tvExpandable.showExpanded(!this)
                    } ?: run {
                        // The text is already assigned before this check, so with text but a null
                        // collapsed the view holds the text yet stays GONE.
                        tvExpandable.visibility = View.GONE
                    }
                } ?: run {
                    tvExpandable.visibility = View.GONE
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.batch_read_more_item

    inner class ViewHolder() : EpoxyHolder() {

        lateinit var binding: BatchReadMoreItemBinding

        override fun bindView(itemView: View) {
            binding = BatchReadMoreItemBinding.bind(itemView)
        }
    }
}
