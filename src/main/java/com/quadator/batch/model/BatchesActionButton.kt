/*
 * Epoxy model for a single action button whose root view takes a UnButtonData, top and bottom
 * margins and a click callback. When data is null, bind only sets the tag and leaves the button as
 * it was last bound.
 */
package com.quadator.batch.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.quadator.batch.R
import com.quadator.batch.databinding.BatchesActionButtonBinding
import com.quadator.designsystem.platform.utils.margin
import com.quadator.designsystem.platform.widget.button.UnButtonData

@EpoxyModelClass
abstract class BatchesActionButton : EpoxyModelWithHolder<BatchesActionButton.ViewHolder>() {

    @EpoxyAttribute
    var tag: String = "do_nothing_tag"
    @EpoxyAttribute
    var data: UnButtonData? = null
    @EpoxyAttribute
    var onClick: (() -> Unit)? = null
    /**
     * Both margins hold dimension resource ids that are passed to margin; the bottom default is
     * dp_0.
     */
    @EpoxyAttribute
    var ctaTopMargin: Int = R.dimen.dp_16
    @EpoxyAttribute
    var ctaBottomMargin: Int = R.dimen.dp_0
    override fun getDefaultLayout() = R.layout.batches_action_button

    override fun bind(holder: ViewHolder) {
        super.bind(holder)
        holder.binding.root.tag = tag
        data?.let {
            holder.binding.root.apply {
                setData(it)
                margin(
                    marginBottom = ctaBottomMargin,
                    marginTop = ctaTopMargin
                )
                // onClick is read at tap time, so a null callback makes the click a no-op.
                setOnClickListener {
                    onClick?.invoke()
                }
            }
        }
    }

    inner class ViewHolder : EpoxyHolder() {
        lateinit var binding: BatchesActionButtonBinding
        override fun bindView(itemView: View) {
            binding = BatchesActionButtonBinding.bind(itemView)
        }
    }
}
